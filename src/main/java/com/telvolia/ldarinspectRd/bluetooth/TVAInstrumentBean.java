/*
 * Keeps the live reading state of one Bluetooth instrument and passes its traffic on to registered
 * UI handlers. The constructor creates a BluetoothHardware and a device object, and both report to
 * the private bluetoothHandler. Each MESSAGE_READ goes to analyzeReadData, which has the device
 * split the raw string. While a read session runs, it updates the current values, the maxima and a
 * five-sample rolling average, then forwards the message to every registered Handler.
 * startReadData and stopReadData bracket a session: they reset maxima and history and stamp begin
 * and end times, and most other public methods delegate straight to the current device object.
 */
package com.telvolia.ldarinspectRd.bluetooth;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds one BluetoothHardware and one device object at a time. Both are created through the
 * constructor, so the getters and command methods below use them without null checks.
 */
public class TVAInstrumentBean
{

    //*** 常量区 ***
    public static final String TAG = "TVAInstrumentBean";
    //指派小数点位数：1，2
    public static final int dotLength_inspection = 1;
    /**
     * Inspection values are shown with one decimal and calibration values with two;
     * processDataWithDot rounds with the larger of the two.
     */
    public static final int dotLength_calibrationValue = 2;

    //*** 变量、对象区 ***
    private String instrumentCode = "";
    private String instrumentName = "";
    private String instrumentType = "";
    private String curFID = "";
    private String maxFID = "";
    private String curPID = "";
    private String maxPID = "";
    /**
     * The clamps in analyzeReadData and stopReadDataWithValue apply only while these limits are
     * greater than 0.
     */
    private float limitMaxFID = BluetoothUtil.DEFAULT_FLOAT;
    private float limitMaxPID = BluetoothUtil.DEFAULT_FLOAT;
    private boolean alwaysReadCurrentData;
    private boolean isRunning;
    //蓝牙连接与读取数据
    private BaseTVADevice tvaDevice;
    //计算最后5次的平均浓度
    protected final int lastAvaTimes = 5;
    /**
     * Holds trimmed current-value strings captured during a session. analyzeReadData trims the
     * front so that at most lastAvaTimes entries remain.
     */
    private ArrayList<String> lastFIDs = new ArrayList<String>();
    private ArrayList<String> lastPIDs = new ArrayList<String>();
    private String lastAvarageFID = "";
    private String lastAvaragePID = "";
    private String beginTime = "";
    private String endTime = "";
    private int duration = 0;
    private BluetoothHardware bluetoothDevice;

    public String getInstrumentName()
    {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName)
    {
        this.instrumentName = instrumentName;
    }

    public String getInstrumentCode()
    {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode)
    {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentType()
    {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType)
    {
        // Returning early on the same type keeps the existing device object. The initial ""
        // differs from every type, so the first call always builds one. The argument must be
        // non-null, because the checks below call a method on it.
        if (this.instrumentType.equalsIgnoreCase(instrumentType)) return;
        this.instrumentType = instrumentType;
        if (instrumentType.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3))
        {
            tvaDevice = new FID3Device(this.bluetoothHandler, this.bluetoothDevice);
        }
        else if (instrumentType.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4))
        {
            // The FID4 type is also served by an FID3Device.
            tvaDevice = new FID3Device(this.bluetoothHandler, this.bluetoothDevice);
        }
        else
        {
            // Any unrecognised type is stored as TVA2020, so getInstrumentType never reports the
            // unknown string.
            this.instrumentType = BluetoothUtil.INSTRUMENT_TVA2020;
            tvaDevice = new TVA2020Device(this.bluetoothHandler);
        }
        // Hands the hardware to the new device and sizes the hardware's read buffer to that
        // device's needs. bluetoothDevice must already exist, which initTVAInstrument ensures.
        tvaDevice.setBluetoothDevice(this.bluetoothDevice);
        this.bluetoothDevice.setReadBufferSize(tvaDevice.getReadBufferSize());
    }

    public BluetoothHardware getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getMaxFID()
    {
        return getMaxFID(true);
    }

    public String getMaxFID(boolean inspectionMode)
    {
        // Only the initial "" gives "0". After startReadData the field holds the undefined marker
        // and goes through the parser like any other string.
        if (this.maxFID.equalsIgnoreCase("")) return "0";
        if (inspectionMode)
            return parseToInspectionValue(this.maxFID);
        else
            return parseToCalibrationValue(this.maxFID);
    }

    public String getMaxPID()
    {
        return getMaxPID(true);
    }

    public String getMaxPID(boolean inspectionMode)
    {
        if (this.maxPID.equalsIgnoreCase("")) return "0";
        if (inspectionMode)
            return parseToInspectionValue(this.maxPID);
        else
            return parseToCalibrationValue(this.maxPID);
    }

    public String getCurFID()
    {
        return getCurFID(true);
    }

    /**
     * Unlike the max getters, a blank current value comes back as "" instead of "0".
     */
    public String getCurFID(boolean inspectionMode)
    {
        if (inspectionMode)
            return parseToInspectionValue(this.curFID);
        else
            return parseToCalibrationValue(this.curFID);
    }

    public String getCurPID()
    {
        return getCurPID(true);
    }

    public String getCurPID(boolean inspectionMode)
    {
        if (inspectionMode)
            return parseToInspectionValue(this.curPID);
        else
            return parseToCalibrationValue(this.curPID);
    }

    public String getLastAvarageFID()
    {
        return getLastAvarageFID(true);
    }

    public String getLastAvarageFID(boolean inspectionMode)
    {
        if (inspectionMode)
            return parseToInspectionValue(this.lastAvarageFID);
        else
            return parseToCalibrationValue(this.lastAvarageFID);
    }

    public String getLastAvaragePID()
    {
        return getLastAvaragePID(true);
    }

    public String getLastAvaragePID(boolean inspectionMode)
    {
        if (inspectionMode)
            return parseToInspectionValue(this.lastAvaragePID);
        else
            return parseToCalibrationValue(this.lastAvaragePID);
    }

    public String calcLastAvarageFID()
    {
        // With fewer than five samples this returns the raw current string, unformatted. Otherwise
        // it averages the newest five, and an unparseable entry counts as 0. For example,
        // "1","2","3","4","5" sum to 15, and 15/5 = 3.0 goes to processDataWithDot as "3.0".
        if (lastFIDs.size() < lastAvaTimes) return this.curFID;
        float value = 0;
        for (int r = lastFIDs.size() - lastAvaTimes; r < lastFIDs.size(); r++)
            value += CommonUtil.strToFloatDef(lastFIDs.get(r), 0f);
        return processDataWithDot(value / lastAvaTimes + "");
    }

    public String calcLastAvaragePID()
    {
        if (lastPIDs.size() < lastAvaTimes) return this.curPID;
        float value = 0;
        for (int r = lastPIDs.size() - lastAvaTimes; r < lastPIDs.size(); r++)
            value += CommonUtil.strToFloatDef(lastPIDs.get(r), 0f);
        return processDataWithDot(value / lastAvaTimes + "");
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isAlwaysReadCurrentData() {
        return alwaysReadCurrentData;
    }

    public void setAlwaysReadCurrentData(boolean alwaysReadCurrentData) {
        this.alwaysReadCurrentData = alwaysReadCurrentData;
    }

    public float getLimitMaxFID() {
        return limitMaxFID;
    }

    public void setLimitMaxFID(float limitMaxFID) {
        this.limitMaxFID = limitMaxFID;
    }

    public float getLimitMaxPID() {
        return limitMaxPID;
    }

    public void setLimitMaxPID(float limitMaxPID) {
        this.limitMaxPID = limitMaxPID;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public BaseTVADevice getTvaDevice() {
        return tvaDevice;
    }

    public FID3Device getFID3Device() {
        if (this.tvaDevice == null || !(this.tvaDevice instanceof FID3Device)) return null;
        return (FID3Device) this.tvaDevice;
    }

    public TVA2020Device getTVA2020Device() {
        if (this.tvaDevice == null || !(this.tvaDevice instanceof TVA2020Device)) return null;
        return (TVA2020Device) this.tvaDevice;
    }

    public TVAInstrumentBean()
    {
        initTVAInstrument(true);
    }

  

    public TVAInstrumentBean(boolean alwaysReadCurrentData)
    {
        initTVAInstrument(alwaysReadCurrentData);
    }

    public int getDuration()
    {
        if(isRunning)
        {
            // While running, the duration is computed live from beginTime. The difference is
            // divided by 1000 and truncated to an int.
            return (int)(CommonUtil.getDateTimeDiff(CommonUtil.getCurrentDateTime(), this.beginTime) / 1000);
        }
        else
        {
            return this.duration;
        }
    }

    private void initTVAInstrument(boolean alwaysReadCurrentData)
    {
        // Order matters here: the hardware must exist before setInstrumentType reads it.
        // bluetoothHandler is a field initialiser, so it is already set when this runs from the
        // constructor.
        this.bluetoothDevice = new BluetoothHardware(this.bluetoothHandler);
        this.alwaysReadCurrentData = alwaysReadCurrentData;
        setInstrumentType(BluetoothUtil.INSTRUMENT_TVA2020); //默认是TVA2020
    }

   
    /**
     * Snapshots only the scalar fields. The sample lists, the limits, the running flag and the
     * device object are not saved.
     */
    public void backInspectionData()
    {
        if (mapBackupData != null) mapBackupData = null;
        mapBackupData = new HashMap<String, String>();
        mapBackupData.put("instrumentCode", this.instrumentCode);
        mapBackupData.put("instrumentName", this.instrumentName);
        mapBackupData.put("instrumentType", this.instrumentType);
        mapBackupData.put("curFID", this.curFID);
        mapBackupData.put("maxFID", this.maxFID);
        mapBackupData.put("curPID", this.curPID);
        mapBackupData.put("maxPID", this.maxPID);
        mapBackupData.put("beginTime", this.beginTime);
        mapBackupData.put("endTime", this.endTime);
        mapBackupData.put("duration", this.duration + "");
        mapBackupData.put("lastAvarageFID", this.lastAvarageFID);
        mapBackupData.put("lastAvaragePID", this.lastAvaragePID);
    }

    /**
     * Restores the fields directly rather than through setInstrumentType, so tvaDevice is not
     * rebuilt to match a restored type. The backup stays in place, so it can be recovered
     * repeatedly until clearBackupInspectionData runs.
     */
    public void recoverInspectionData()
    {
        if (mapBackupData == null) return;
        this.instrumentCode = mapBackupData.get("instrumentCode");
        this.instrumentName = mapBackupData.get("instrumentName");
        this.instrumentType = mapBackupData.get("instrumentType");
        this.curFID = mapBackupData.get("curFID");
        this.maxFID = mapBackupData.get("maxFID");
        this.curPID = mapBackupData.get("curPID");
        this.maxPID = mapBackupData.get("maxPID");
        this.beginTime = mapBackupData.get("beginTime");
        this.endTime = mapBackupData.get("endTime");
        // duration was stored as text; an unparseable value restores as 0.
        this.duration = CommonUtil.strToIntDef(mapBackupData.get("duration"), 0);
        this.lastAvarageFID = mapBackupData.get("lastAvarageFID");
        this.lastAvaragePID = mapBackupData.get("lastAvaragePID");
    }

    public void clearBackupInspectionData()
    {
        this.mapBackupData = null;
    }

    private Map<String, String> mapBackupData = null;

    //***** 蓝牙处理函数区 *****
    private List<Handler> activityHandlers = new ArrayList<Handler>();

  

    /**
     * Null and duplicate handlers are ignored. Registration order is the order in which
     * bluetoothHandler forwards messages.
     */
    public void registerHandler(Handler handler)
    {
        if (handler == null) return;
        if (activityHandlers.indexOf(handler) >= 0) return;
        activityHandlers.add(handler);
    }

    public void unRegisterHandler(Handler handler)
    {
        if (handler == null) return;
        if (activityHandlers.indexOf(handler) < 0) return;
        activityHandlers.remove(handler);
    }

    public void connect(String address)
    {
        this.bluetoothDevice.connect(address);
    }

    public void disConnect()
    {
        this.bluetoothDevice.stop();
    }

    /**
     * All command methods from here on forward to whichever device object setInstrumentType or a
     * connect event last created.
     */
    public String queryState()
    {
        return this.tvaDevice.queryState();
    }

    public String ignite()
    {
        return this.tvaDevice.ignite();
    }

    public String extinguish()
    {
        return this.tvaDevice.extinguish();
    }

    public String pumpOn()
    {
        return this.tvaDevice.pumpOn();
    }

    public String pumpOff()
    {
        return this.tvaDevice.pumpOff();
    }

    public String clearTimeOfGLM()
    {
        return this.tvaDevice.clearTimeOfGLM();
    }

    public String clearTimeOfGLP()
    {
        return this.tvaDevice.clearTimeOfGLP();
    }

    public String clearTimeOfZHP()
    {
        return this.tvaDevice.clearTimeOfZHP();
    }

    public String saveDataToDevice(String data)
    {
        return this.tvaDevice.saveDataToDevice(data);
    }

    public String loadDataFromDevice()
    {
        return this.tvaDevice.loadDataFromDevice();
    }

    public String startReadData()
    {
        return startReadData(false);
    }

    public String startReadData(boolean isManualMode) {

        // A second start while running is reported as success and changes nothing, so the
        // session's maxima and history are kept.
        if (this.isRunning) return "0|";
        // Manual mode skips the instrument command and only resets local state. In device mode a
        // failed command returns its result and leaves all state untouched.
        if (!isManualMode)
        {
            String rst = this.tvaDevice.startReadData();
            if (!BluetoothUtil.isSucesssOfCMD(rst)) return rst;
        }
        this.maxFID = BluetoothUtil.UNDEFINED_READ_DATA;
        this.maxPID = BluetoothUtil.UNDEFINED_READ_DATA;
        lastFIDs.clear();
        lastPIDs.clear();
        // In always-read mode the last current values stay visible across the session start.
        if (!this.alwaysReadCurrentData)
        {
            this.curFID = BluetoothUtil.UNDEFINED_READ_DATA;
            this.curPID = BluetoothUtil.UNDEFINED_READ_DATA;
        }
        // The millisecond pattern here must match the pattern stopReadData passes when it computes
        // the duration.
        this.beginTime = CommonUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss.SSS");
        this.endTime = "";
        this.duration = 0;
        this.isRunning = true;
        return "0|";
    }

    public String stopReadData()
    {
        if (!this.isRunning) return "0|";
        this.endTime = CommonUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss.SSS");
        this.duration = (int)(CommonUtil.getDateTimeDiff(this.endTime, this.beginTime, "yyyy-MM-dd HH:mm:ss.SSS") / 1000);
        this.isRunning = false;
        // The local state is already marked stopped before the device command is sent, so
        // isRunning is false even if the command's result reports failure.
        return this.tvaDevice.stopReadData();
    }

    /**
     * Same bookkeeping as stopReadData, but no command is sent to the device.
     */
    public String stopReadVocData()
    {
        if (!this.isRunning) return "0|";
        this.endTime = CommonUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss.SSS");
        this.duration = (int)(CommonUtil.getDateTimeDiff(this.endTime, this.beginTime, "yyyy-MM-dd HH:mm:ss.SSS") / 1000);
        this.isRunning = false;
        return "0|";
    }

    public String stopReadDataWithValue(String fid, String pid)
    {
        // The result of stopReadData is discarded; this method always returns "0|".
        stopReadData();
        //超过指定范围取最大值
        if (limitMaxFID > 0 && CommonUtil.strToFloatDef(fid, BluetoothUtil.DEFAULT_FLOAT) > limitMaxFID)
            fid = limitMaxFID + "";
        if (limitMaxPID > 0 && CommonUtil.strToFloatDef(pid, BluetoothUtil.DEFAULT_FLOAT) > limitMaxPID)
            pid = limitMaxPID + "";
        // The supplied values replace the maxima and averages, and each history becomes a single
        // sample. For example, with limitMaxFID 50000 and fid "62000", every FID field becomes
        // "50000.0", since float-to-string concatenation keeps the ".0".
        this.maxFID = fid;
        this.maxPID = pid;
        lastFIDs.clear();
        lastFIDs.add(fid);
        lastPIDs.clear();
        lastPIDs.add(pid);
        this.lastAvarageFID = fid;
        this.lastAvaragePID = pid;
        return "0|";
    }


    public String setcaiyang(){
        return  this.tvaDevice.setcaiyang();
    }

    public String setcaiyang2(){
        return  this.tvaDevice.setcaiyang2();
    }

    public String setjifen(){
        return  this.tvaDevice.setjifen();
    }

    public String setjifen2(){
        return  this.tvaDevice.setjifen2();
    }

    public String sethead(){
        return  this.tvaDevice.sethead();
    }

    public String sethy(){
        return  this.tvaDevice.sethy();
    }

    public String setread(){
        return this.tvaDevice.setread();
    }

    public String setStartFire(){
        return this.tvaDevice.setStartFire();
    }

    public String setStartFire2(){
        return this.tvaDevice.setStartFire2();
    }

    public String setCloseFire(){
        return this.tvaDevice.setCloseFire();
    }

    public String startFire(){
        return this.tvaDevice.startFire();
    }

    public String stopFire(){
        return this.tvaDevice.stopFire();
    }

    public String setCalibration(String rowno,String targetPpm){
        return this.tvaDevice.setCalibration(rowno,targetPpm);
    }


    /**
     * The device's parser decides the layout. This code reads index 0 as current FID, 1 as max
     * FID, 2 as current PID and 3 as max PID. A false return stops bluetoothHandler from
     * forwarding the message.
     */
    private boolean analyzeReadData(String strData)
    {
        Log.e(TAG, "命令返回：" + strData);
        String[] anaValues = this.tvaDevice.analyzeReadData(strData);
        if (anaValues == null) return false;
        boolean rst = true;
        // Outside a session, when always-read is off, the readings are discarded and the message
        // is suppressed.
        if (!this.alwaysReadCurrentData && !this.isRunning)
        {
            rst = false;
            this.curFID = BluetoothUtil.UNDEFINED_READ_DATA;
            this.curPID = BluetoothUtil.UNDEFINED_READ_DATA;
        }
        else
        {
            // Shorter arrays leave the missing values as the undefined marker, which later skips
            // the clamp and the history.
            this.curFID = anaValues.length >= 1 ? CommonUtil.trim0(anaValues[0]) : BluetoothUtil.UNDEFINED_READ_DATA;
            this.curPID = anaValues.length >= 3 ? CommonUtil.trim0(anaValues[2]) : BluetoothUtil.UNDEFINED_READ_DATA;
            //超过指定范围取最大值
            if (limitMaxFID > 0 && !this.curFID.equalsIgnoreCase(BluetoothUtil.UNDEFINED_READ_DATA)
                    && CommonUtil.strToFloatDef(curFID, BluetoothUtil.DEFAULT_FLOAT) > limitMaxFID)
                this.curFID = limitMaxFID + "";
            if (limitMaxPID > 0 && !this.curPID.equalsIgnoreCase(BluetoothUtil.UNDEFINED_READ_DATA)
                    && CommonUtil.strToFloatDef(curPID, BluetoothUtil.DEFAULT_FLOAT) > limitMaxPID)
                this.curPID = limitMaxPID + "";
        }
        // The ".0" pattern keeps one decimal with half-even rounding and no leading zero, e.g. 0.5
        // gives ".5" and 12.34 gives "12.3". The clamp above covers only the current values, not
        // these maxima. The point is always ".", whatever the locale, so the maxima parse back.
        DecimalFormat decimalFormat = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US)); // 格式化类
        if (this.isRunning)
        {
            if (anaValues.length >= 2)
            {
                // The new maximum is the larger of the device-reported maximum and the stored one,
                // with an unparseable side counting as 0. For example, device "12.34" against
                // stored "8.5" gives 12.34, which formats to "12.3".
                this.maxFID = CommonUtil.trim0(decimalFormat.format(Math.max(CommonUtil.strToFloatDef(anaValues[1], 0f),
                        CommonUtil.strToFloatDef(this.maxFID, 0f))));
            }
            if (anaValues.length >= 4)
            {
                this.maxPID = CommonUtil.trim0(decimalFormat.format(Math.max(CommonUtil.strToFloatDef(anaValues[3], 0f),
                        CommonUtil.strToFloatDef(this.maxPID, 0f))));
            }
            //记录最后5次的FID值，用于计算平均值
            if (lastFIDs.size() >= lastAvaTimes)
            {
                // Removes size - 5 + 1 entries from the front, leaving room for exactly one more.
                // For example, five entries drop to four. If the new sample is undefined it is not
                // added, so the list stays at four and the average falls back to the current
                // value.
                for (int r = 1; r <= lastFIDs.size() - lastAvaTimes + 1; r++)
                    lastFIDs.remove(0);
            }
            if (!curFID.equalsIgnoreCase(BluetoothUtil.UNDEFINED_READ_DATA)) lastFIDs.add(curFID);
            this.lastAvarageFID = this.calcLastAvarageFID();
            //记录最后5次的PID值，用于计算平均值
            if (lastPIDs.size() >= lastAvaTimes)
            {
                for (int r = 1; r <= lastPIDs.size() - lastAvaTimes + 1; r++)
                    lastPIDs.remove(0);
            }
            if (!curPID.equalsIgnoreCase(BluetoothUtil.UNDEFINED_READ_DATA)) lastPIDs.add(curPID);
            this.lastAvaragePID = this.calcLastAvaragePID();
        }
        return rst;
    }


    public static float processDataWithDot(float data)
    {
        int dotLength = 0;
        // With the current constants this is always 2 decimals.
        dotLength = Math.max(dotLength_calibrationValue, dotLength_inspection);
        if (dotLength <= 0) return Math.round(data);
        return CommonUtil.getValueOfDotLength(data, dotLength).floatValue();
    }

    public static String processDataWithDot(String data)
    {
        if (CommonUtil.isBlankString(data)) return "";
        return processDataWithDot(CommonUtil.strToFloatDef(data, 0f)) + "";
    }

    /**
     * Values of 100 or more are rounded to whole numbers, so 123.6 gives "124", while 12.34 keeps
     * one decimal.
     */
    public static String parseToInspectionValue(float data)
    {
        if (data >= 100) return CommonUtil.trim0(Math.round(data) + "");
        return CommonUtil.trim0KeepDotLength(data, dotLength_inspection);
    }

    /**
     * A blank string gives "", and an unparseable one is treated as 0.
     */
    public static String parseToInspectionValue(String data)
    {
        if (CommonUtil.isBlankString(data)) return "";
        return parseToInspectionValue(CommonUtil.strToFloatDef(data, 0f));
    }

    public static String parseToCalibrationValue(float data)
    {
        return CommonUtil.trim0KeepDotLength(data, dotLength_calibrationValue);
    }

    public static String parseToCalibrationValue(String data)
    {
        if (CommonUtil.isBlankString(data)) return "";
        return parseToCalibrationValue(CommonUtil.strToFloatDef(data, 0f));
    }



    /**
     * A Handler made with the no-argument constructor binds to the Looper of the thread that
     * creates it. The bean must therefore be constructed on a Looper thread, and messages are
     * handled there.
     */
    private Handler bluetoothHandler = new Handler()
    {

        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            boolean bNeedSendMessage = true;
            switch (msg.what)
            {
                case BluetoothUtil.MESSAGE_STATE_CHANGE: //蓝牙状态改变
                    // On connect for an FID3 or FID4 type, the old device's automatic tasks are
                    // stopped and a fresh FID3Device replaces it. setBluetoothDevice and
                    // setReadBufferSize are not called again here.
                    if (msg.arg1 == BluetoothUtil.STATE_CONNECTED &&
                            (instrumentType.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
                                    || instrumentType.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)))
                    {
                        if (tvaDevice != null) tvaDevice.stopAutoTasks();
                        tvaDevice = new FID3Device(bluetoothHandler, bluetoothDevice);
                    }
                    else if (msg.arg1 == BluetoothUtil.STATE_NONE && tvaDevice != null)
                    {
                        tvaDevice.stopAutoTasks();
                    }
                    break;
                // State changes and unrecognised message types are always forwarded. Only read
                // messages can be suppressed.
                case BluetoothUtil.MESSAGE_READ: //读取到数据
                    bNeedSendMessage = analyzeReadData((String) msg.obj);
                    break;
            }
            //广播给已注册的Handler
            if (!bNeedSendMessage || activityHandlers.size() <= 0) return;
            for (Handler actHandler : activityHandlers)
            {
                if (actHandler == null) continue;
                // Each handler gets its own Message, because a single Message cannot be queued to
                // several targets. Only what, arg1 and obj are copied, so arg2 is not forwarded.
                Message newMsg = actHandler.obtainMessage(msg.what);
                newMsg.arg1 = msg.arg1;
                newMsg.obj = msg.obj;
                actHandler.sendMessage(newMsg);
            }
        }
    };

}
