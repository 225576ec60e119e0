/*
 * Drives an FID3 instrument over a Bluetooth link by sending text commands of the form cmd[_arg]
 * followed by a blank line, then matching the device's underscore-separated replies. Incoming text
 * passes through analyzeReadData, which rebuilds complete items, sends GPS sentence groups to
 * refreshGPSData, and turns every other valid item into an FID3CmdResult. Each such result is
 * cached in cmdResultList and used to update pump, ignite, warning, battery, device info and
 * calibration state. execCommandSync sends a command and waits on that shared cache for the
 * matching reply. A monitor thread, started in the constructor and stopped by stopAutoTasks, polls
 * the device, prunes old replies and tracks whether the device still answers; state changes reach
 * the UI as Handler messages.
 */
package com.telvolia.ldarinspectRd.bluetooth.fid3;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telvolia.ldarinspectRd.ApplicationData;
import com.telvolia.ldarinspectRd.bluetooth.BaseTVADevice;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothHardware;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.entity.GPSInfoBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.GPSUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class FID3Device extends BaseTVADevice {
    //命令格式：【命令】_【参数】\r\n\r\n

    //无开始符号
    public static final String End_Flag = "\r\n\r\n";
    /**
     * Separator between GPS sentences; analyzeReadData inserts one more after the $GNGLL line so
     * the GPS group ends with End_Flag like a command reply.
     */
    public static final String GPS_Split = "\r\n";
    /**
     * An item starting with this prefix is treated as GPS data, not as a command reply.
     */
    public static final String GPS_First_Data_Flag = "$GNRMC";
    /**
     * Marks the last sentence of a GPS group; its line end is where analyzeReadData closes the
     * group.
     */
    public static final String GPS_Last_Data_Flag = "$GNGLL";

    //GPS读取状态
    public static final int GPS_STATUS_NOT_SEND_CMD = 0;
    public static final int GPS_STATUS_NOT_RECEIVED = 1;
    public static final int GPS_STATUS_NO_VALID = 2;
    public static final int GPS_STATUS_HAS_VALID = 3;

    //启动采集
    public static final String CMD_LogStart = "logstart";
    //停止采集
    public static final String CMD_LogStop = "logstop";
    //保存数据（读采）
    public static final String CMD_SaveData = "savekb";
    //读取数据（读采）
    public static final String CMD_LoadData = "readkb";
    //读取仪器信息，如本机ID和已运行时间等
    public static final String CMD_ID = "id";
    //零点校准
    public static final String CMD_ZeroCalibration = "zero";
    //启动泵
    public static final String CMD_PumpON = "pumpon";
    //关闭泵
    public static final String CMD_PumpOff = "pumpoff";
    //启动点火
    public static final String CMD_Ignite = "fidon";
    //停止点火
    public static final String CMD_Extinguish = "fidoff";
    //清除GLM使用时间
    public static final String CMD_ClearTimeOfGLM = "cln";
    //清除GLP使用时间
    public static final String CMD_ClearTimeOfGLP = "clm";
    //清除ZHP使用时间
    public static final String CMD_ClearTimeOfZHP = "clo";

    /**
     * Reply timeouts in seconds used by execCommandSync; readkb and savekb get the longer 40 s,
     * and every other command except ignite uses 10 s.
     */
    public static int timeoutCommon = 10;
    public static int timeoutLoadData = 40;
    public static int timeoutSaveData = 40;
    /**
     * Returned to the base class by getReadBufferSize.
     */
    private static final int FID3_BUFFER_SIZE = 1;

    //命令发送时间
    private Date lastSendCMDTime = new Date();
    //命令接收时间
    private Date lastReceiveDataTime = new Date();
    //判断设备有效时间
    private int deviceInvalidCheckTime = 60;
    //点火超时时间
    private int timeoutIgnite = 50;
    //轮询电池电量时间
    private int queryBatteryTime = 50;
    //最后一次电池电量读取、仪器信息读取时间
    private Date lastBatteryDateTime = null;
    //最后一次发送读采命令的时间
    private Date lastSendLoadDataDateTime = null;
    //最后一次发送查询ID命令的时间
    private Date lastSendIDDateTime = null;
    //命令结果缓存时间（用于进行事务性操作），如发一个命令，但没收到对应回发信息，则将超过这个时间的记录删除
    private int cmdResultCacheTime = 30;

    //是否已读取校准数据
    private volatile boolean calibrationReaded = false;
    //是否已读取仪器信息
    private boolean deviceInfoReaded = false;

    //返回命令结果
    private ArrayList<FID3CmdResult> cmdResultList = new ArrayList<>();
    //接收到的尚未解析完的数据字符串
    private String receivedDataString = "";

    //设备ID
    private String deviceID = "";
    //终端版本
    private String version = "";
    //电池电量
    private String battery = "";
    //已使用时间
    private int timeOfGLM = 0;
    private int timeOfGLP = 0;
    private int timeOfZHP = 0;
    //总共运行时间
    private int timeOfDevice = 0;
    //泵状态，默认关闭
    private boolean pumpSateOn = false;
    //点火器状态，默认关闭
    private boolean igniteStateOn = false;
    //最后一次报警信息,空表示无报警
    private String lastWaringMessage = "";
    //设备是否有效
    private boolean deviceValid = true;
    //设备是第一次连接，用于第一次连接时停止数据接收
    private boolean firstConnected = true;
    //最后一次收到的GPS信息
    private GPSInfoBean lastReceivedGPS = null;
    //最后一次有效的GPS信息
    private GPSInfoBean lastValidGPS = null;
    //启用gps标记（是否记录）
    private boolean enableGPS = true;

    /**
     * Started in the constructor and set to null by stopAutoTasks after it is interrupted.
     */
    private FID3MonitorThread monitorThread = null;

    //是否已发送启动采集（GPS）命令
    private boolean bGpsCmdSended = false;

    //校准列表数据
    private FID3CalibrationInfoListBean calibrationListBean;

    public FID3Device(Handler activityHandler, BluetoothHardware curDevice) {
        deviceHandler = activityHandler;
        bluetoothDevice = curDevice;
        // The calibration bean gets a back reference to this device.
        calibrationListBean = new FID3CalibrationInfoListBean(this);
        // Polling begins as soon as the object exists, before any connection; the thread idles
        // until the Bluetooth state is connected.
        monitorThread = new FID3MonitorThread();
        monitorThread.start();
    }

    @Override
    public void stopAutoTasks(){
        if(monitorThread!=null){
            // Interrupting makes the monitor loop exit at its next interrupted() check or at its
            // next sleep.
            monitorThread.interrupt();
            monitorThread = null;
        }
        super.stopAutoTasks();
    }

    @Override
    public int getReadBufferSize() {
        return FID3_BUFFER_SIZE;
    }

    /**
     * 重载后的发送数据，以更新启动停止GPS命令
     */
    @Override
    protected boolean sendCommand(String strData) {
        // The flag is updated only after a successful send, so a failed logstart leaves the GPS
        // status at "command not sent".
        boolean bResult = super.sendCommand(strData);
        //如果发送成功则更新GPS命令状态
        if (bResult) {
            if (strData.startsWith(CMD_LogStart)) {
                bGpsCmdSended = true;
            } else if (strData.startsWith(CMD_LogStop)) {
                bGpsCmdSended = false;
            }
        }
        return bResult;
    }


    //region 实现基类BaseTVADevice中的命令操作
    //判断命令与结果的对应，清除命令需要对id的结果进行解析，特将其抽出
    private boolean isResultOfCMD(FID3CmdResult resultItem, String cmdStr) {
        // Both names are lower-case once parsed, but the comparison ignores case, so a caller's
        // spelling does not matter.
        if (resultItem.getCmd().equalsIgnoreCase(cmdStr)) {
            return true;
        } else if (resultItem.getCmd().equalsIgnoreCase(CMD_ID)) {
            // The clear-time commands are answered with an id reply. An id result therefore also
            // completes a pending cln, clm or clo wait, and whichever waiter scans first consumes
            // it.
            return cmdStr.equalsIgnoreCase(CMD_ClearTimeOfGLM) || cmdStr.equalsIgnoreCase(CMD_ClearTimeOfGLP) ||
                    cmdStr.equalsIgnoreCase(CMD_ClearTimeOfZHP);
        }
        return false;
    }

    /**
     * Sends "cmd[_arg]" + End_Flag, then polls the result cache every 500 ms for a matching valid
     * reply. Returns "0|content" on success and "1|message" on busy (E00), timeout, interrupt or
     * send failure. The lock on this lets only one caller wait at a time, so UI calls and the monitor
     * thread run one after another.
     */
    private String execCommandSync(String cmdStr, String cmdArg) {
        synchronized (this) {
            String strCMD = "";
            if (CommonUtil.isBlankString(cmdArg)) {
                // A blank argument gives e.g. "logstart\r\n\r\n"; otherwise an underscore joins
                // them, as in "savekb_<arg>\r\n\r\n".
                strCMD = cmdStr + End_Flag;
            } else {
                strCMD = cmdStr + "_" + cmdArg + End_Flag;
            }

            if (this.sendCommand(strCMD)) {
                Date sendCMDTime = new Date();
                // Recording the send time here lets the monitor's validity check measure how long
                // the device has gone without answering.
                lastSendCMDTime = sendCMDTime;
                while (true) {
                    try {
                        // The scan reads the shared list without its lock. Any exception thrown
                        // meanwhile, for example by a reply being added concurrently, is ignored,
                        // and the scan runs again after the next sleep.
                        for (FID3CmdResult curCMDResultItem : cmdResultList) {
                            if (curCMDResultItem.isValid() && isResultOfCMD(curCMDResultItem, cmdStr)) {
                                // Removing the matched reply first keeps a later wait for the same
                                // command from reusing it.
                                removeCmdResult(curCMDResultItem);
                                // E00 is treated as "busy": the reply is consumed but reported as
                                // failure, with the message that the previous command has not
                                // finished.
                                if (curCMDResultItem.getCode().equalsIgnoreCase("E00")) {
                                    return "1|" + "仪器前一命令尚未执行完毕，无法完成当前操作";
                                } else {
                                    return "0|" + curCMDResultItem.getContent();
                                }
                            }
                        }
                    } catch (Exception ex) {

                    }
                    Date nowTime = new Date();
                    // The timeout is picked on every pass. For example, ignite waits up to 50 s,
                    // which is about 100 polls at 500 ms, and readkb waits up to 40 s.
                    int timeoutTime = timeoutCommon;
                    if (cmdStr.equalsIgnoreCase(CMD_Ignite)) {
                        //点火命令需要单独考虑其超时时间
                        timeoutTime = timeoutIgnite;
                    } else if (cmdStr.equalsIgnoreCase(CMD_LoadData)) {
                        timeoutTime = timeoutLoadData;
                    } else if (cmdStr.equalsIgnoreCase(CMD_SaveData)) {
                        timeoutTime = timeoutSaveData;
                    }

                    // The comparison is strict, so the command fails only once elapsed time
                    // exceeds the limit, as in 10 001 ms against 10 s.
                    if (nowTime.getTime() - sendCMDTime.getTime() > timeoutTime * 1000) {
                        return "1|" + "命令发送超时";
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // 保留中断标记，让监控线程在下一次检查时退出
                            Thread.currentThread().interrupt();
                            return "1|" + "命令已中断";
                        }
                    }
                }
            } else {
                // Even a failed send moves lastSendCMDTime forward, so repeated failures with no
                // replies eventually mark the device invalid.
                lastSendCMDTime = new Date();
                return "1|" + "操作执行失败";
            }
        }
    }

    /**
     * Fire-and-forget variant: it separates the argument with a space instead of an underscore and
     * does not wait for a reply.
     */
    private String execCommand(String cmdStr, String cmdArg) {
        String strCMD = "";
        if (CommonUtil.isBlankString(cmdArg)) {
            strCMD = cmdStr + End_Flag;
        } else {
            // Space separator here, unlike the underscore in execCommandSync.
            strCMD = cmdStr + " " + cmdArg + End_Flag;
        }

        if (this.sendCommand(strCMD)) {
            lastSendCMDTime = new Date();
            return "0|";
        }
        lastSendCMDTime = new Date();
        return "1|" + "操作执行失败";
    }

    @Override
    public String queryState() {
        return execCommandSync(CMD_ID, "");
    }

    @Override
    public String ignite() {
        // Relies on the cached pump state from the last E01–E03 status code; no command is sent
        // when the pump is off.
        if (!pumpSateOn) {
            return "1|" + "泵尚未打开，无法点火";
        }
        return execCommandSync(CMD_Ignite, "");
    }

    @Override
    public String extinguish() {
        return execCommandSync(CMD_Extinguish, "");
    }

    @Override
    public String pumpOn() {
        return execCommandSync(CMD_PumpON, "");
    }

    @Override
    public String pumpOff() {
        return execCommandSync(CMD_PumpOff, "");
    }

    @Override
    public String clearTimeOfGLM() {
        return execCommandSync(CMD_ClearTimeOfGLM, "");
    }

    @Override
    public String clearTimeOfGLP() {
        return execCommandSync(CMD_ClearTimeOfGLP, "");
    }

    @Override
    public String clearTimeOfZHP() {
        return execCommandSync(CMD_ClearTimeOfZHP, "");
    }

    @Override
    public String startReadData() {
        return execCommandSync(CMD_LogStart, "");
    }

    @Override
    public String stopReadData() {
        //直接返回成功
        return "0|";
    }

    @Override
    public String saveDataToDevice(String strKWc) {
        return execCommandSync(CMD_SaveData, strKWc);
    }

    @Override
    public String loadDataFromDevice() {
        return execCommandSync(CMD_LoadData, "");
    }

    @Override
    //[0]:ppm,[1]:最大ppm,[2]:kw,[3]:最大kw
    public String[] analyzeReadData(String strData) {
        //将接收到的数据拼接上
        receivedDataString += strData;
        String[] curResultItem = null;

        float maxKWValue = 0f;
        float maxPPMValue = 0f;
        boolean bHasItem = false;
        //整合最后的GPS数据格式（用GPS的最后标志字符串进行尝试整合）
        int lastGPSIndex = receivedDataString.indexOf(GPS_Last_Data_Flag);
        if (lastGPSIndex >= 0) {
            String lastGpsFullString = receivedDataString.substring(lastGPSIndex);
            int splitIndex = lastGpsFullString.indexOf(GPS_Split);
            if (splitIndex >= 0) {
                receivedDataString = receivedDataString.substring(0, lastGPSIndex) + lastGpsFullString.substring(0, splitIndex) + GPS_Split + lastGpsFullString.substring(splitIndex);
            }
        }

        //对于数据：这一次刚好最后一个数据不完整，则将其以后的放到下一个数据解析中
        String[] resultListStrings = receivedDataString.split(End_Flag);

        for (int i = 0; i < resultListStrings.length; i++) {
            String curResultString = resultListStrings[i];
            // The last piece is complete only if the buffer ended on End_Flag. For example,
            // "logstart_1.5_80_E02\r\n\r\nlogs" keeps "logs" for the next call and parses only the
            // first piece.
            if (i == resultListStrings.length - 1) {
                if (receivedDataString.endsWith(End_Flag)) {
                    receivedDataString = "";
                } else {
                    receivedDataString = curResultString;
                    curResultString = "";
                }
            }

            String[] oneResultItem = analyzeOneDataItem(curResultString);
            if (oneResultItem != null) {
                curResultItem = oneResultItem;
                bHasItem = true;
                // Unparseable values count as 0, so the maxima never go below zero.
                maxKWValue = Math.max(maxKWValue, CommonUtil.strToFloatDef(curResultItem[1], 0f));
                maxPPMValue = Math.max(maxPPMValue, CommonUtil.strToFloatDef(curResultItem[0], 0f));
            }
        }

        if (bHasItem) {
            // Reorders to ppm, max ppm, kW, max kW, the layout noted above; the maxima are float
            // strings such as "1.5".
            return new String[]{curResultItem[0], "" + maxPPMValue, curResultItem[1], "" + maxKWValue};
        } else {
            return null;
        }
    }

    /**
     * Parses one complete item, updates device state from it, and returns {ppm, kW} only for a
     * four-part logstart reply; every other item returns null.
     */
    private String[] analyzeOneDataItem(String curResultString) {
        if (CommonUtil.isBlankString(curResultString)) {
            return null;
        }
        Log.e(getClass().getName(), "返回命令：" + curResultString);

        //GPS数据刷新
        if (curResultString.startsWith(GPS_First_Data_Flag)) {
            // Receiving GPS data also counts as contact with the device for the validity check.
            lastReceiveDataTime = new Date();
            refreshGPSData(curResultString);
            return null;
        } else {
            //新命令进行处理，并加入缓存列表
            FID3CmdResult fid3CmdItem = new FID3CmdResult(curResultString);
            // Items with fewer than two underscore parts are dropped without touching the cache or
            // the receive time.
            if (!fid3CmdItem.isValid()) {
                //命令结果非法，也直接返回处理
                return null;
            }
            try {
                // Adding under the list lock keeps this in step with removeCmdResult;
                // execCommandSync's unlocked scan may still see the list change.
                synchronized (cmdResultList) {
                    cmdResultList.add(fid3CmdItem);
                }
                lastReceiveDataTime = new Date();
            } catch (Exception e) {

            }

            //命令结果分析完成后自动更新设备状态信息
            //匹配状态码返回
            analyzeDeviceState(fid3CmdItem.getCode());

            //根据返回的命令字符串，进行对应处理
            if (fid3CmdItem.getCmd().equalsIgnoreCase(CMD_ID)) {
                // A ten-part id reply such as cmd_?_id_version_battery_t1_t2_t3_t4_code gives the
                // ID, version, battery and four usage times. The version field is divided by 10,
                // so "12" becomes "1.2".
                if (fid3CmdItem.getCmdResultArr().length == 10 && !fid3CmdItem.getCode().equalsIgnoreCase("E00")) {
                    deviceInfoReaded = true;
                    refreshDeviceInfo(fid3CmdItem.getCmdResultArr()[2],
                            (CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[3], 0) / 10f) + "",
                            CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[5], 0),
                            CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[6], 0),
                            CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[7], 0),
                            CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[8], 0));
                    refreshBattery(fid3CmdItem.getCmdResultArr()[4]);
                } else if (fid3CmdItem.getCmdResultArr().length == 6 && !fid3CmdItem.getCode().equalsIgnoreCase("E00")) {
                    deviceInfoReaded = true;
                    refreshDeviceInfo(fid3CmdItem.getCmdResultArr()[2],
                            (CommonUtil.strToIntDef(fid3CmdItem.getCmdResultArr()[3], 0) / 10f) + "",
                            0,
                            0,
                            0,
                            0);
                    refreshBattery(fid3CmdItem.getCmdResultArr()[4]);
                }
            } else if (fid3CmdItem.getCmd().equalsIgnoreCase(CMD_LogStart)) {
                // A reading is cmd_kW_battery_code. If the kW field fails to parse, both values
                // are reported as undefined; ppm is computed only once calibration is loaded and
                // the bean can compute from kW.
                if (fid3CmdItem.getCmdResultArr().length == 4) {
                    refreshBattery(fid3CmdItem.getCmdResultArr()[2]);
                    String curKW = fid3CmdItem.getCmdResultArr()[1];
                    String curFID = BluetoothUtil.UNDEFINED_READ_DATA;
                    if (CommonUtil.strToFloatDef(curKW, BluetoothUtil.DEFAULT_FLOAT) == BluetoothUtil.DEFAULT_FLOAT) {
                        curKW = BluetoothUtil.UNDEFINED_READ_DATA;
                    } else if (calibrationReaded && calibrationListBean.isCanCalcKB()) {
                        curFID = calibrationListBean.calcPpmByKw(CommonUtil.strToFloatDef(curKW, 0));
                    }
                    return new String[]{curFID, curKW};
                }
            } else if (fid3CmdItem.getCmd().equalsIgnoreCase(CMD_LoadData)) {
                if (fid3CmdItem.getCmdResultArr().length >= 3 && !fid3CmdItem.getCode().equalsIgnoreCase("E00")) {
                    // The calibration payload is the concatenated middle fields. Only a successful
                    // load sets calibrationReaded, which stops the monitor's retries, and notifies
                    // the UI.
                    if (calibrationListBean.initWithCalibrationData(fid3CmdItem.getContent(), false)) {
                        calibrationReaded = true;
                        if (deviceHandler != null) {
                            Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_CALIBRATION_READED);
                            deviceHandler.sendMessage(fid3Message);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * E00 clears the warning and leaves pump and ignite unchanged. E01, E02 and E03 clear the
     * warning and set pump/ignite to off/off, on/off and on/on. Any other code becomes a warning
     * and leaves pump and ignite as they were.
     */
    private void analyzeDeviceState(String code) {
        //根据终端返回的状态码更新设备状态，其余状态码变为对应的报警信息
        String strCode = code.toUpperCase();
        if (strCode.equals("E00")) {
            refreshDeviceWarning("");
        } else if (strCode.equals("E01")) {
            refreshDeviceStateAndWarn("", false, false);
        } else if (strCode.equals("E02")) {
            refreshDeviceStateAndWarn("", true, false);
        } else if (strCode.equals("E03")) {
            refreshDeviceStateAndWarn("", true, true);
        } else {
            refreshDeviceWarning(strCode);
        }
    }

    //endregion

    private void refreshDeviceStateAndWarn(String warnCode, boolean pumpSate, boolean igniteState) {
        // The warning is refreshed before the state, so with a handler attached a warning-clear
        // message precedes a state-change message.
        refreshDeviceWarning(warnCode);
        refreshDeviceState(pumpSate, igniteState);
    }

    private void refreshDeviceState(boolean pumpSate, boolean igniteState) {
        boolean bStateChanged = false;
        // A message goes out only on change, so repeated identical status codes stay silent.
        if (this.pumpSateOn != pumpSate || this.igniteStateOn != igniteState) {
            bStateChanged = true;
        }

        this.pumpSateOn = pumpSate;
        this.igniteStateOn = igniteState;

        if (bStateChanged && deviceHandler != null) {
            Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_STATE_CHANGE);
            // arg1 carries the pump state and arg2 the ignite state, each as 1 or 0.
            fid3Message.arg1 = this.pumpSateOn ? 1 : 0;
            fid3Message.arg2 = this.igniteStateOn ? 1 : 0;
            fid3Message.obj = null;
            deviceHandler.sendMessage(fid3Message);
        }
    }

    private void refreshDeviceWarning(String warnCode) {
        String strWarn = getWarnMessageByCode(warnCode);
        // The comparison uses the built message, so a repeated code or repeated clearing sends
        // nothing. An empty string means no warning.
        if (this.lastWaringMessage.equalsIgnoreCase(strWarn)) {
            return;
        }

        this.lastWaringMessage = strWarn;
        if (deviceHandler != null) {
            Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_WARNING_STATE_CHANGE);
            fid3Message.arg1 = 1;
            fid3Message.obj = this.lastWaringMessage;
            deviceHandler.sendMessage(fid3Message);
        }
    }

    private void refreshDeviceValid(boolean deviceValid) {
        // The UI is notified only on transitions between valid and invalid.
        if (this.deviceValid == deviceValid) {
            return;
        }

        this.deviceValid = deviceValid;
        //更新界面
        if (deviceHandler != null) {
            Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_VALID_STATE_CHANGE);
            fid3Message.arg1 = this.deviceValid ? 1 : 0;
            fid3Message.obj = null;
            deviceHandler.sendMessage(fid3Message);
        }
    }

    private void refreshBattery(String battery) {
        // The timestamp is taken before the equality check, so an unchanged reading still
        // postpones the monitor's next id query by queryBatteryTime.
        lastBatteryDateTime = new Date();

        //无变化，不需要刷新
        if (this.battery.equalsIgnoreCase(battery)) {
            return;
        }

        this.battery = battery;
        //更新界面
        if (deviceHandler != null) {
            Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_BATTERY_CHANGE);
            // arg1 is the battery as an int; a non-numeric value is sent as 0.
            fid3Message.arg1 = CommonUtil.strToIntDef(this.battery, 0);
            fid3Message.obj = null;
            deviceHandler.sendMessage(fid3Message);
        }
    }

    private void refreshDeviceInfo(String id, String version, int timeOfGLM, int timeOfGLP, int timeOfZHP, int timeOfDevice) {
        boolean bNeedInvokeDeviceInfoChange = false;
        // The stored ID is the current instrument type, a hyphen and the reported ID. It is
        // compared in that form so that an unchanged device does not trigger a message.
        if (!this.deviceID.equalsIgnoreCase(ApplicationData.getInstance().getCurTVAInstrument().getInstrumentType() + "-" + id)
                || !this.version.equalsIgnoreCase(version)) {
            bNeedInvokeDeviceInfoChange = true;
        }
        boolean bNeedInvokeTimeChange = false;
        if (this.timeOfGLM != timeOfGLM || this.timeOfGLP != timeOfGLP || this.timeOfZHP != timeOfZHP || this.timeOfDevice != timeOfDevice) {
            bNeedInvokeTimeChange = true;
        }


        this.deviceID = ApplicationData.getInstance().getCurTVAInstrument().getInstrumentType() + "-" + id;
        this.version = version;
        this.timeOfGLM = timeOfGLM;
        this.timeOfGLP = timeOfGLP;
        this.timeOfZHP = timeOfZHP;
        this.timeOfDevice = timeOfDevice;


        if (deviceHandler != null) {
            if (bNeedInvokeDeviceInfoChange) {
                Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_DEVICEINFO_CHANGE);
                fid3Message.arg1 = 1;
                fid3Message.obj = this.deviceID;
                deviceHandler.sendMessage(fid3Message);
            }

            if (bNeedInvokeTimeChange) {
                Message fid3Message = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_USEDTIME_CHANGE);
                fid3Message.arg1 = 1;
                // obj carries only the total running time. Listeners read the other usage times
                // through the getters.
                fid3Message.obj = this.timeOfDevice;
                deviceHandler.sendMessage(fid3Message);
            }
        }
    }

    /**
     * 刷新GPS信息
     *
     * @param gpsInfoString GPS信息字符串
     */
    private void refreshGPSData(String gpsInfoString) {
        //判断新获取的GPS信息是否相同
        GPSInfoBean preGpsBean = lastReceivedGPS;
        //解析GPS信息
        lastReceivedGPS = GPSUtil.gpsAnalysis(gpsInfoString);
        // A fix that is not valid still becomes lastReceivedGPS, but lastValidGPS keeps the
        // previous valid fix.
        if (lastReceivedGPS.isValid()) {
            lastValidGPS = lastReceivedGPS;
        }

        // The UI is told only when the reported GPS text differs, case ignored, from the previous
        // one; the first fix always triggers a message.
        if (preGpsBean == null || !preGpsBean.gpsInfoString().equalsIgnoreCase(lastReceivedGPS.gpsInfoString())) {
            Message fid3GPSMessage = deviceHandler.obtainMessage(BluetoothUtil.MESSAGE_FID3_GPS_CHANGE);
            fid3GPSMessage.arg1 = 1;
            fid3GPSMessage.obj = lastReceivedGPS;
            deviceHandler.sendMessage(fid3GPSMessage);
        }
    }

    //根据终端返回的的故障码，返回故障描述字符串
    private String getWarnMessageByCode(String code) {
        // Blank input yields an empty string, which refreshDeviceWarning treats as clearing the
        // warning.
        if (CommonUtil.isBlankString(code)) {
            return "";
        }

        String strWarn = "未知错误";
        if (code.equalsIgnoreCase("E04")) {
            strWarn = "点火传感器故障";
        } else if (code.equalsIgnoreCase("E10")) {
            strWarn = "AD转换故障";
        } else if (code.equalsIgnoreCase("E11")) {
            strWarn = "内存芯片故障";
        } else if (code.equalsIgnoreCase("E12")) {
            strWarn = "校零失败故障";
        } else if (code.equalsIgnoreCase("E20")) {
            strWarn = "熄火报警";
        } else if (code.equalsIgnoreCase("E30")) {
            strWarn = "泵流量异常";
        } else if (code.equalsIgnoreCase("E40")) {
            strWarn = "当前电量过低";
        }

        // Every non-blank code, known or not, gets a prefix with the code in brackets. An unlisted
        // code keeps the generic unknown-error text.
        strWarn = "FID3仪器警报（" + code + "）: " + strWarn;
        return strWarn;
    }

    //region 对外接口
    public boolean saveCalibrationInfoToDevice(String calInfoString) {
        // Sends savekb with the calibration text and blocks for up to 40 s. A busy, timeout or
        // send failure gives false.
        String saveResultString = execCommandSync(CMD_SaveData, calInfoString);
        if (!BluetoothUtil.isSucesssOfCMD(saveResultString)) {
            return false;
        }

        return true;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getVersion() {
        return version;
    }

    public String getBattery() {
        return battery;
    }

    public int getTimeOfGLM() {
        return timeOfGLM;
    }

    public int getTimeOfGLP() {
        return timeOfGLP;
    }

    public int getTimeOfZHP() {
        return timeOfZHP;
    }

    public int getTimeOfDevice() {
        return timeOfDevice;
    }

    public FID3CalibrationInfoListBean getCalibrationListBean() {
        return calibrationListBean;
    }

    public void setCalibrationListBean(FID3CalibrationInfoListBean calibrationListBean) {
        this.calibrationListBean = calibrationListBean;
    }

    public boolean isPumpSateOn() {
        return pumpSateOn;
    }

    public boolean isIgniteStateOn() {
        return igniteStateOn;
    }

    public String getLastWaringMessage() {
        return lastWaringMessage;
    }

    public boolean isDeviceValid() {
        return deviceValid;
    }

    public boolean isCalibrationReaded() {
        return calibrationReaded;
    }

    public boolean isDeviceInfoReaded() {
        return deviceInfoReaded;
    }

    public boolean isEnableGPS() {
        return enableGPS;
    }

    public void setEnableGPS(boolean enableGPS) {
        this.enableGPS = enableGPS;
    }

    public GPSInfoBean getLastReceivedGPS() {
        return lastReceivedGPS;
    }

    public GPSInfoBean getLastValidGPS() {
        return lastValidGPS;
    }

    /**
     * Checks run from most to least progress. A valid fix wins even if logstop was sent later,
     * because neither GPS field is ever cleared.
     */
    public int getGPSReadStatus() {
        if (lastValidGPS != null) {
            return GPS_STATUS_HAS_VALID;
        }

        if (lastReceivedGPS != null) {
            return GPS_STATUS_NO_VALID;
        }

        //判断是否已发送GPS命令，如果已发送则表示已打开GPS，只是还未获取到数据而已
        if (!bGpsCmdSended) {
            return GPS_STATUS_NOT_SEND_CMD;
        }

        return GPS_STATUS_NOT_RECEIVED;
    }

    /**
     * Sets the ID as given, without the instrument-type prefix that refreshDeviceInfo adds, and
     * sends a battery message if the value changed.
     */
    public void manualInputDeviceInfo(String deviceSN, String batteryVal) {
        deviceID = deviceSN;
        refreshBattery(batteryVal);
    }

    /**
     * Removes only the first entry equal to the item. Because equals is not overridden here, that
     * is the same instance, not an equal reply.
     */
    private void removeCmdResult(FID3CmdResult removeItem) {
        synchronized (cmdResultList) {
            final Iterator<FID3CmdResult> iterator = cmdResultList.iterator();
            FID3CmdResult curResultItem = null;
            while (iterator.hasNext()) {
                curResultItem = iterator.next();
                if(curResultItem.equals(removeItem)){
                    iterator.remove();
                    break;
                }
            }
        }
    }

    //endregion

    private class FID3CmdResult {
        //执行的命令字符串
        private String cmd = "";
        //返回结果
        private String code = "";
        //返回内容
        private String content = "";
        //命令结果接收时间
        private Date date;
        //返回数组
        private String[] cmdResultArr = null;
        //原始字符串
        private String cmdResult;
        //是否有效
        private boolean isValid = true;

        /**
         * Splits on underscores. For example, "readkb_a_b_E00" gives cmd "readkb", code "E00" and
         * content "ab", with the middle fields joined without separators.
         */
        public FID3CmdResult(String cmdResultString) {
            cmdResult = cmdResultString;
            date = new Date();
            cmdResultArr = cmdResultString.split("_");

            // A reply without an underscore stays invalid, with empty cmd, code and content.
            if (cmdResultArr.length < 2) {
                //命令结果无效
                isValid = false;
                return;
            }

            cmd = cmdResultArr[0].toLowerCase();
            code = cmdResultArr[cmdResultArr.length - 1].toUpperCase();
            content = "";

            //除去首尾，中间的都是结果
            for (int i = 1; i < cmdResultArr.length - 1; i++) {
                content += cmdResultArr[i];
            }
        }

        public String getCmdResult() {
            return cmdResult;
        }

        public Date getDate() {
            return date;
        }

        public String getCode() {
            return code;
        }

        public String getCmd() {
            return cmd;
        }

        public String getContent() {
            return content;
        }

        public boolean isValid() {
            return isValid;
        }

        public String[] getCmdResultArr() {
            return cmdResultArr;
        }


    }

    /**
     * 监控线程
     */
    private class FID3MonitorThread extends Thread {
        /**
         * Marks the start of the cache-pruning window.
         */
        private Date preTime = new Date();

        @Override
        public void run() {
            while (true) {
                if (interrupted()) {
                    break;
                }

                // Work runs only while connected. Otherwise the loop just sets firstConnected
                // again, so the next connection repeats the start-up sequence.
                if (bluetoothDevice != null && bluetoothDevice.getState() == BluetoothUtil.STATE_CONNECTED) {
                    try {
                        if (firstConnected) {
                            // On each new connection it waits 2 s, then sends logstop once, so
                            // readings that were running before are stopped.
                            this.sleep(2000);
                            execCommandSync(CMD_LogStop, "");
                        }

                        firstConnected = false;

                        //1、循环读取电池电量和仪器信息
                        if (!deviceInfoReaded || lastBatteryDateTime == null
                                || new Date().getTime() - lastBatteryDateTime.getTime() >= queryBatteryTime * 1000
                                || lastSendIDDateTime == null
                                || new Date().getTime() - lastSendIDDateTime.getTime() >= queryBatteryTime * 1000) {
                            lastSendIDDateTime = new Date();
                            // The id query runs until device info is read, and after that every 50
                            // s measured from either the last battery update or the last id send.
                            execCommandSync(CMD_ID, "");
                        }

                        //2、校准信息
                        if (!calibrationReaded) {
                            //发送读采命令
                            if (lastSendLoadDataDateTime == null) {
                                lastSendLoadDataDateTime = new Date();
                                // The first readkb is sent at once; after that it is retried at
                                // most every 40 s until calibration is loaded.
                                execCommandSync(CMD_LoadData, "");
                            } else if (new Date().getTime() - lastSendLoadDataDateTime.getTime() < timeoutLoadData * 1000) {
                                //尚未达到发送读取命令的时间
                            } else {
                                lastSendLoadDataDateTime = new Date();
                                execCommandSync(CMD_LoadData, "");
                            }
                        }

                        //3、清理缓存命令
                        if (new Date().getTime() - preTime.getTime() >= cmdResultCacheTime * 1000) {
                            try {
                                // It walks a copy in arrival order and stops at the first reply
                                // younger than 30 s, since all later ones are younger still.
                                for (FID3CmdResult curResultItem : new ArrayList<>(cmdResultList)) {
                                    //删除多于cmdResultCacheTime秒的命令结果
                                    if (new Date().getTime() - curResultItem.getDate().getTime() > cmdResultCacheTime * 1000) {
                                        removeCmdResult(curResultItem);
                                    } else {
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //4、判断设备是否无效
                        if (lastSendCMDTime.getTime() - lastReceiveDataTime.getTime() > deviceInvalidCheckTime * 1000) {
                            //超时判断为无效
                            refreshDeviceValid(false);
                        } else {
                            refreshDeviceValid(true);
                        }

                        // This one-second pause sets the polling rate while connected; an
                        // interrupt during it ends the thread.
                        this.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    //设备未连接时，重置连接标记
                    firstConnected = true;
                }
            }
        }
    }
}
