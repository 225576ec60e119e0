/*
 * Displays and controls the instrument currently selected in the app when it is an FID3 or FID4
 * device: its ID, versions, battery, usage counters, calibration time and pump and ignite states,
 * plus buttons to start and stop an inspection run, clear usage time, open GPS info, shut the
 * device down, and connect or disconnect bluetooth through a popup. All device data is read fresh
 * from app.getCurTVAInstrument() on each refresh. initViewWithBluetoothStatus rebuilds the whole
 * detail view, and smaller refresh methods redraw single parts. The base class pushes inspection
 * and device events into refreshUIOfInspection by state ID. Shutdown is split across showConfirm,
 * confirmOK and doAfterCMD, which share two flags that carry the request between those callbacks.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.view.BatteryView;
import com.telvolia.ldarinspectRd.view.ThreadHandler;

import java.util.Date;

public class FID3DeviceInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgPopup;
    private TextView txtDeviceID;
    private TextView txtDeviceAppVer;
    private TextView txtDeviceVer;
    private TextView txtDeviceBattery;
    private TextView txtDeviceCalibrationTime;
    private TextView txtTimeGLM;
    private TextView txtTimeGLP;
    private TextView txtTimeZHP;
    private TextView txtTimeDevice;
    private ImageView imgDevicePumpStatus;
    private ImageView imgDeviceIgniteStatus;

    private TextView txtReadValuePaneltitle;
    private TextView txtPPMReadValue;
    private TextView txtKWReadValue;
    private TextView txtMaxValue;

    private LinearLayout llDeviceInfoDetail;
    private RelativeLayout rlDeviceInfoValuePanel;
    private Button btnDeviceRunStop;
    private Button btnClearUsedTime;
    private Button btnGPSInfo;
    private Button btnDeviceShutdownQuick;
    private Button btnDeviceShutdownNormal;

    private BatteryView viewBattery;

    /**
     * The popup from the most recent showPop call; a new one is built on each call, and the field
     * is set back to null once a popup button has been handled.
     */
    private PopupWindow popCommand;

    /**
     * True while the read-value panel shows the device ID instead of live readings. Only
     * refreshReadValuePanel sets it, and the device-info-change event reads it, so that a changed
     * ID is shown again only when the panel is already showing the ID.
     */
    private boolean isShowingDeviceID = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fid3_device_info);
        setTitleOfNav("仪器信息");
        // These base-class flags are set before any view setup, so they are in place before the
        // first refresh runs.
        isSupportManualMode = false;
        isInspectionMode = false;
        // The order matters: initView binds the view fields that the next call writes to, and
        // refreshReadValuePanel(true) copies the text that initViewWithBluetoothStatus has just
        // placed in txtDeviceID.
        initView();
        initViewWithBluetoothStatus(false);
        refreshReadValuePanel(true);
    }

    private void initView() {
        imgPopup = findViewById(R.id.title_ble_pop);
        imgPopup.setOnClickListener(this);
        llDeviceInfoDetail = findViewById(R.id.llDeviceInfoDetail);
        txtDeviceID = findViewById(R.id.txtDeviceID);
        txtDeviceAppVer = findViewById(R.id.txtDeviceAppVer);
        txtDeviceVer = findViewById(R.id.txtDeviceVer);
        txtDeviceBattery = findViewById(R.id.txtDeviceBattery);
        viewBattery = findViewById(R.id.viewBattery);
        txtTimeGLM = findViewById(R.id.txtTimeGLM);
        txtTimeGLP = findViewById(R.id.txtTimeGLP);
        txtTimeZHP = findViewById(R.id.txtTimeZHP);
        txtTimeDevice = findViewById(R.id.txtTimeDevice);
        txtDeviceCalibrationTime = findViewById(R.id.txtDeviceCalibrationTime);
        imgDevicePumpStatus = findViewById(R.id.imgDevicePumpStatus);
        imgDeviceIgniteStatus = findViewById(R.id.imgDeviceIgniteStatus);
        imgDevicePumpStatus.setOnClickListener(this);
        imgDeviceIgniteStatus.setOnClickListener(this);

        txtReadValuePaneltitle = findViewById(R.id.txtReadValuePaneltitle);
        txtPPMReadValue = findViewById(R.id.txtPPMReadValue);
        txtKWReadValue = findViewById(R.id.txtKWReadValue);
        txtMaxValue = findViewById(R.id.txtMaxValue);
        rlDeviceInfoValuePanel = findViewById(R.id.rlDeviceInfoValuePanel);

        btnDeviceRunStop = findViewById(R.id.btnDeviceRunStop);
        btnDeviceRunStop.setOnClickListener(this);
        btnClearUsedTime = findViewById(R.id.btnClearUsedTime);
        btnClearUsedTime.setOnClickListener(this);
        btnGPSInfo = findViewById(R.id.btnGPSInfo);
        btnGPSInfo.setOnClickListener(this);
        btnDeviceShutdownQuick = findViewById(R.id.btnDeviceShutdownQuick);
        btnDeviceShutdownQuick.setOnClickListener(this);
        btnDeviceShutdownNormal = findViewById(R.id.btnDeviceShutdownNormal);
        btnDeviceShutdownNormal.setOnClickListener(this);

        // The value shown here comes from CommonUtil.getCurrentVersion on this app's context, not
        // from the device.
        txtDeviceAppVer.setText(CommonUtil.getCurrentVersion(baseContext));
        // The max-value line starts empty; it is filled only when a run starts.
        txtMaxValue.setText("");
    }

    /**
     * A blank value is shown as the "unread" string in red, and any other value is shown as it is
     * in blue, so missing device fields stand out.
     */
    private void showDeviceProperty(TextView target, String value) {
        if (CommonUtil.isBlankString(value)) {
            target.setText(R.string.device_info_unreaded);
            target.setTextColor(getResources().getColor(R.color.repair_red));
        } else {
            target.setText(value);
            target.setTextColor(getResources().getColor(R.color.blue_text));
        }
    }

    /**
     * Checks three cases in order: bluetooth not connected, instrument type neither FID3 nor FID4,
     * and device not valid. Each failure hides both panels behind the no-data hint with its own
     * message. Only when all three checks pass are the panels shown and every device field
     * redrawn. The boolean parameter is not read in the body.
     */
    private void initViewWithBluetoothStatus(boolean needWaitForRefreshFID3) {

        // bluetooth state 3 means connected
        if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
            showNoDataHint(llDeviceInfoDetail, false);
            showNoDataHint(rlDeviceInfoValuePanel, false);
            // The hint view is a base-class field, so it is checked for null before its text is
            // set.
            if (txtNoDataHint != null) {
                txtNoDataHint.setText(R.string.no_data_hint_unconnect_dev);
            }
        } else {
            // The type is compared without regard to case. Both FID3 and FID4 instruments are read
            // through the same getFID3Device() object.
            if (!((app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3))
                    || (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)))) {
                showNoDataHint(llDeviceInfoDetail, false);
                showNoDataHint(rlDeviceInfoValuePanel, false);
                if (txtNoDataHint != null) {
                    txtNoDataHint.setText(R.string.no_data_hint_invalid_devtype);
                }
            } else if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                showNoDataHint(llDeviceInfoDetail, false);
                showNoDataHint(rlDeviceInfoValuePanel, false);
                if (txtNoDataHint != null) {
                    txtNoDataHint.setText(R.string.no_data_hint_invalid_dev);
                }
            } else {
                // Passing true to showNoDataHint here, where the error branches pass false, brings
                // the detail and value panels back into view.
                showNoDataHint(llDeviceInfoDetail, true);
                showNoDataHint(rlDeviceInfoValuePanel, true);
                showDeviceProperty(txtDeviceID, app.getCurTVAInstrument().getFID3Device().getDeviceID());
                if ((!CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) && (!app.getCurTVAInstrument().getFID3Device().isDeviceValid())) {
                    showDeviceProperty(txtDeviceID, app.getCurTVAInstrument().getFID3Device().getDeviceID() + "(" + getString(R.string.hint_status_fid3_unreachable) + ")");
                    txtDeviceID.setTextColor(getResources().getColor(R.color.repair_red));
                }
                showDeviceProperty(txtDeviceVer, app.getCurTVAInstrument().getFID3Device().getVersion());
                // The calibration time comes from the last-calibration entry of the device's
                // calibration list.
                showDeviceProperty(txtDeviceCalibrationTime, app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().getLastCalTime());
                // Battery, usage counters and pump/ignite icons each have their own refresh
                // method, because device events also call them one at a time.
                refreshBatteryInfo();
                refreshUsedTime();
                refreshDeviceStatus();

                CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getVersion());
            }
        }
    }

    /**
     * Passes showNewMaxValue as false, so when readings are shown this overload leaves the
     * max-value line as it is.
     */
    private void refreshReadValuePanel(boolean showDeviceID) {
        refreshReadValuePanel(showDeviceID, false, "");
    }

    /**
     * showDeviceID takes effect only while bluetooth is connected; otherwise the panel falls back
     * to reading mode with placeholder values. For example, start passes a max string ending in
     * "0" plus the unit, stop passes "" to clear it, and the one-argument overload leaves it
     * untouched.
     */
    private void refreshReadValuePanel(boolean showDeviceID, boolean showNewMaxValue, String maxValue) {
        if (showDeviceID && app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED) {
            isShowingDeviceID = true;
            txtReadValuePaneltitle.setText(getString(R.string.dev_text_device_id));
            // The ID is copied from txtDeviceID rather than from the device, so this shows
            // whatever showDeviceProperty put there, including the "unread" text.
            txtPPMReadValue.setText(txtDeviceID.getText().toString());
            txtKWReadValue.setText("");
            txtMaxValue.setText("");
        } else {
            isShowingDeviceID = false;
            txtReadValuePaneltitle.setText(getString(R.string.device_read_title));
            txtPPMReadValue.setText(BluetoothUtil.UNDEFINED_READ_DATA);
            txtKWReadValue.setText(BluetoothUtil.UNDEFINED_READ_DATA);
            if(showNewMaxValue)
                txtMaxValue.setText(maxValue);
        }
    }

    /**
     * The same two icons serve as tap targets in onClick, where their current state decides
     * whether the next command turns the feature on or off.
     */
    private void refreshDeviceStatus() {
        if (app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
            imgDevicePumpStatus.setImageResource(R.drawable.ble_enable);
        } else {
            imgDevicePumpStatus.setImageResource(R.drawable.ble_disable);
        }

        if (app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
            imgDeviceIgniteStatus.setImageResource(R.drawable.ble_enable);
        } else {
            imgDeviceIgniteStatus.setImageResource(R.drawable.ble_disable);
        }
    }

    private void refreshBatteryInfo() {
        showDeviceProperty(txtDeviceBattery, app.getCurTVAInstrument().getFID3Device().getBattery());
        // A blank or unparsable battery string becomes -1 and takes the "unchecked" branch. A
        // reading of "0" parses to 0, which is not below zero, so it takes the normal branch.
        float battery = CommonUtil.strToFloatDef(app.getCurTVAInstrument().getFID3Device().getBattery(), -1f);
        if (battery < 0) {
            viewBattery.setText(getString(R.string.battery_unchecked));
            // With no reading, the gauge is given a current value of 100 against a low mark of 101
            // and a high mark of 150, so the value sits below both marks while the "unchecked"
            // text is shown.
            viewBattery.setCurValue(100);
            viewBattery.setHighValue(150);
            viewBattery.setLowValue(101);
        } else {
            viewBattery.setText(null);
            // With a real reading, the gauge uses the parsed value and the app-wide high and low
            // battery limits from AppConstans.
            viewBattery.setCurValue(battery);
            viewBattery.setHighValue(AppConstans.batteryHignValue);
            viewBattery.setLowValue(AppConstans.batteryLowValue);
        }
    }

    /**
     * Each of the four usage counters is shown with the usage-time unit appended, through the same
     * red/blue display rule.
     */
    private void refreshUsedTime() {
        showDeviceProperty(txtTimeGLM, app.getCurTVAInstrument().getFID3Device().getTimeOfGLM()
                + getString(R.string.dev_used_time_unit));
        showDeviceProperty(txtTimeGLP, app.getCurTVAInstrument().getFID3Device().getTimeOfGLP()
                + getString(R.string.dev_used_time_unit));
        showDeviceProperty(txtTimeZHP, app.getCurTVAInstrument().getFID3Device().getTimeOfZHP()
                + getString(R.string.dev_used_time_unit));
        showDeviceProperty(txtTimeDevice, app.getCurTVAInstrument().getFID3Device().getTimeOfDevice()
                + getString(R.string.dev_used_time_unit));
    }

    /**
     * Shows a progress hint, then, inside the ThreadHandler's background callback, checks the
     * device version repeatedly until it is non-blank (result true) or more than 10000 ms have
     * passed since beginTime (result false).
     */
    private void waitForRefreshDeviceInfo() {
        showProgress(R.string.hint_refreshing_fid3_device_info);
        new ThreadHandler(0) {
            @Override
            public boolean doInBackGroundThread() {
                // Captured once before the loop, so the 10-second limit counts from the start of
                // the wait and not from each check.
                Date beginTime = new Date();
                // poll until the version is read or 10 seconds pass
                while (true) {
                    if (!CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getVersion())) {
                        return true;
                    } else {
                        Date nowTime = new Date();
                        if (nowTime.getTime() - beginTime.getTime() > 10000) {
                            return false;
                        }
                    }
                }
            }

            @Override
            public void refreshUIWhenDone(boolean result) {
                // The progress hint is hidden on both outcomes, but the view is rebuilt only when
                // the version arrived; on timeout the screen keeps its previous content.
                hideProgress();
                if (result) {
                    initViewWithBluetoothStatus(false);
                    refreshReadValuePanel(true);
                }
            }

        };
    }

    @Override
    public void onClick(View v) {
        // Any view id not handled here goes to the base class's onClick.
        switch (v.getId()) {
            case R.id.title_ble_pop:
                showPop();
                break;
            case R.id.imgDeviceIgniteStatus:
                // The current ignite state decides the command: lit means extinguish, unlit means
                // ignite. The pump icon below follows the same rule.
                if (app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
                    extinguish();
                } else {
                    ignite();
                }
                break;
            case R.id.imgDevicePumpStatus:
                if (app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
                    pumpOff();
                } else {
                    pumpOn();
                }
                break;
            case R.id.btnClearUsedTime:
                doClearUsedTime();
                break;
            case R.id.btnGPSInfo:
                showGPSInfo();
                break;

            case R.id.btnDeviceShutdownNormal:
                shutDownDevice(false);
                break;
            case R.id.btnDeviceShutdownQuick:
                shutDownDevice(true);
                break;
            case R.id.btnDeviceRunStop:
                doInspection();
                break;
            default:
                super.onClick(v);
        }
    }

    private void showPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_device_info_ble, null);
        // The fourth argument makes the popup focusable. Together with outside touch and a
        // background drawable, a tap outside the popup closes it.
        popCommand = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        ImageView imgBleStatus = contentView.findViewById(R.id.imgBluetoothStatus);
        TextView txtDeviceMac = contentView.findViewById(R.id.txtDeviceMac);
        TextView txtDeviceName = contentView.findViewById(R.id.txtDeviceName);
        TextView txtDeviceUnconnect = contentView.findViewById(R.id.txtDeviceUnconnect);
        Button btnBleOper = contentView.findViewById(R.id.btnBleConnectOper);
        btnBleOper.setOnClickListener(popupClickListener);
        popCommand.setOutsideTouchable(true);
        popCommand.setBackgroundDrawable(new BitmapDrawable());
        // When connected, the popup shows the MAC address and name of the current device, or empty
        // text if there is no current device, and the button offers disconnect. Otherwise both
        // fields are hidden and the button offers connect.
        if (app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED) {
            imgBleStatus.setImageResource(R.drawable.ble_conn);
            txtDeviceMac.setVisibility(View.VISIBLE);
            txtDeviceName.setVisibility(View.VISIBLE);
            txtDeviceUnconnect.setVisibility(View.GONE);
            btnBleOper.setBackgroundResource(R.drawable.btn_gray_blue_selector);
            btnBleOper.setText(R.string.disconnect_ble);
            if (app.getCurTVAInstrument().getBluetoothDevice().getCurDevice() != null) {
                txtDeviceMac.setText(app.getCurTVAInstrument().getBluetoothDevice().getCurDevice().getAddress());
                txtDeviceName.setText(app.getCurTVAInstrument().getBluetoothDevice().getCurDevice().getName());
            } else {
                txtDeviceMac.setText("");
                txtDeviceName.setText("");
            }
        } else {
            imgBleStatus.setImageResource(R.drawable.ble_unconn);
            txtDeviceMac.setVisibility(View.GONE);
            txtDeviceName.setVisibility(View.GONE);
            txtDeviceUnconnect.setVisibility(View.VISIBLE);
            btnBleOper.setBackgroundResource(R.drawable.read_start_selector);
            btnBleOper.setText(R.string.connect_ble);
        }
        popCommand.showAsDropDown(imgPopup, 0, 0);// 显示在给定视图的下方
    }

    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnBleConnectOper:
                    // The action follows the live bluetooth state at the moment of the click, not
                    // the state when the popup was built.
                    if (app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED) {
                        disconnectBluetooth();
                    } else {
                        connectInstrument(0);
                    }
                    break;
            }
            // The popup is dismissed and released after every click on this listener, whatever
            // view was clicked.
            if (popCommand != null) {
                popCommand.dismiss();
                popCommand = null;
            }
        }
    };

    @Override
    protected boolean refreshUIOfInspection(int curRefreshID, int times, boolean isStopReadByCancel) {
        switch (curRefreshID) {
            case UI_STATE_CHECK_START_READ: // check whether inspection may start
                // Instrument types other than FID3 and FID4 skip every check and may start. For
                // FID3 and FID4, the device must be valid, the pump on, the flame lit and the ID
                // non-blank, and only the first failing check produces an alert.
                if ((app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3))
                        || (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4))) {
                    if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                        showAlert(R.string.hint_invalid_device_fid3_unreachable);
                        return false;
                    } else if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
                        showAlert(R.string.hint_invalid_device_fid3_not_pumpon);
                        return false;
                    } else if (!app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
                        showAlert(R.string.hint_invalid_device_fid3_not_ignite);
                        return false;
                    } else if (CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) {
                        showAlert(R.string.hint_invalid_device_fid3);
                        return false;
                    }
                }
                break;
            case UI_STATE_START_READ: // inspection started
                btnDeviceRunStop.setBackgroundResource(R.drawable.btn_yellow_selector);
                btnDeviceRunStop.setText(baseContext.getString(R.string.dev_text_stop));
                // The max line starts at 0 so that it has a value before the first reading
                // arrives.
                refreshReadValuePanel(false,true,baseContext.getString(R.string.max_read_value) + "\r\n0 "+ baseContext.getString(R.string.value_unit_nor));
                break;
            case UI_STATE_READING_TIME: // inspection running
                if(app.getCurTVAInstrument().isRunning()) {
                    // The elapsed seconds are appended to the stop label; for example, times = 12
                    // gives the stop text followed by "   (12s)".
                    btnDeviceRunStop.setText(baseContext.getString(R.string.dev_text_stop) + "   (" + times + "s)");
                }
                break;
            case UI_STATE_READING_DATA: // new read value
                // The FID reading goes into the PPM field and the PID reading into the second
                // field. The max line below is updated only while a run is active, so a stopped
                // run keeps its last value.
                txtPPMReadValue.setText(app.getCurTVAInstrument().getCurFID());
                txtKWReadValue.setText(app.getCurTVAInstrument().getCurPID());
                if(app.getCurTVAInstrument().isRunning()) {
                    txtMaxValue.setText(baseContext.getString(R.string.max_read_value) + "\r\n" + app.getCurTVAInstrument().getMaxFID() + " "+ baseContext.getString(R.string.value_unit_nor));
                }
                break;
            case UI_STATE_STOP_READ: // inspection stopped
                btnDeviceRunStop.setText(baseContext.getString(R.string.dev_text_run), null);
                btnDeviceRunStop.setBackgroundResource(R.drawable.read_start_selector);
                // Passing "" with showNewMaxValue true clears the max line when a run stops.
                refreshReadValuePanel(false,true, "");
                break;
            case UI_STATE_BLUETOOTH_STATE_CHANGE: // bluetooth state changed
                initViewWithBluetoothStatus(true);
                // After a bluetooth change, the panel shows the device ID if the link is up, and
                // placeholders with a cleared max line if it is down.
                refreshReadValuePanel(app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED,true,"");
                // A run cannot continue without bluetooth, so it is stopped and the stop event is
                // replayed through this same method to reset the button and panel. The times
                // argument is not read in the stop branch.
                if (app.getCurTVAInstrument().isRunning() && app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
                    showToast(R.string.hint_ble_not_connect);
                    app.getCurTVAInstrument().stopReadData();
                    refreshUIOfInspection(UI_STATE_STOP_READ, 10000,false);
                }
                break;
            case UI_STATE_FID3_STATE_CHANGE: // ignite state changed
                // If the flame goes out during a run, the run is stopped in the same way. The
                // status icons are redrawn on every ignite-state event.
                if (app.getCurTVAInstrument().isRunning() && !app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
                    showToast(R.string.hint_invalid_device_fid3_not_ignite);
                    app.getCurTVAInstrument().stopReadData();
                    refreshUIOfInspection(UI_STATE_STOP_READ, 10000,false);
                }
                refreshDeviceStatus();
                break;
            case UI_STATE_FID3_VALID_STATE_CHANGE: // device status changed
                if (app.getCurTVAInstrument().isRunning() && !app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                    showToast(R.string.hint_invalid_device_fid3_unreachable);
                    app.getCurTVAInstrument().stopReadData();
                    refreshUIOfInspection(UI_STATE_STOP_READ, 10000,false);
                }
                // The view is rebuilt on every validity change, whether the device became valid or
                // invalid.
                initViewWithBluetoothStatus(false);
                if(!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) { //设备无效，不仅需要取消拓展检测，还需要断开蓝牙
                    showAlert(R.string.hint_invalid_device_status_change);
                    disconnectBluetooth();
                }
                break;
            case UI_STATE_FID3_BATTERY_CHANGE: // battery info
                refreshBatteryInfo();
                break;
            case UI_STATE_FID3_USEDTIME_CHANGE: // used time
                refreshUsedTime();
                break;
            case UI_STATE_FID3_DEVICEINFO_CHANGE:
                initViewWithBluetoothStatus(false);
                // The ID is redrawn in the panel only if the panel was already showing it, so live
                // readings are not replaced.
                if (isShowingDeviceID)
                    refreshReadValuePanel(isShowingDeviceID);
                break;

        }
        return true;
    }

    /**
     * Set when a shutdown button is pressed and read later in confirmOK, because the confirm
     * dialog answers through a separate callback.
     */
    private boolean isQuickShutdown = false;
    /**
     * True only between sending the extinguish command for a normal shutdown and its result, so
     * that doAfterCMD can tell this extinguish apart from one started by a tap on the ignite icon.
     */
    private boolean isShutdownExtinguish = false;

    /**
     * Shutdown needs a valid device with the pump running; otherwise a toast or alert explains why
     * and no confirmation is shown.
     */
    private void shutDownDevice(boolean isQuickShutdown) {
        if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
            showToast(R.string.device_shutdown_err_fid3_unreachable);
        } else {
            if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
                showAlert(R.string.device_shutdown_not_pumpon);
            } else {
                // The parameter has the same name as the field, so "this." is needed to store the
                // choice for confirmOK.
                this.isQuickShutdown = isQuickShutdown;
                showConfirm("关机", getString(R.string.hint_shutdown_closefm), AppConstans.DIALOG_REQUEST_SHUTDOWN_DEVICE);
            }
        }
    }

    /**
     * For the shutdown confirmation, a running inspection is stopped and the UI reset, then the
     * shutdown is sent: quick turns the pump off, normal extinguishes first and turns the pump off
     * once that succeeds (doAfterCMD).
     */
    @Override
    protected void confirmOK(Intent data, int confirmType) {
        // 405: shutdown confirmation
        if (confirmType == AppConstans.DIALOG_REQUEST_SHUTDOWN_DEVICE) {
            // A running inspection is stopped before any shutdown command is sent.
            if (app.getCurTVAInstrument().isRunning()) {
                app.getCurTVAInstrument().stopReadData();
                refreshUIOfInspection(UI_STATE_STOP_READ, 10000, false);
            }
            // The flag is set before the command is sent, so it is already in place when the
            // extinguish result reaches doAfterCMD.
            isShutdownExtinguish = !isQuickShutdown;
            execCmdOfdevice(isQuickShutdown ? CMD_PUMP_OFF : CMD_Extinguish);
        }
        // The base class handles every confirmation type, including this one.
        super.confirmOK(data, confirmType);
    }

    @Override
    protected void doAfterCMD(int cmdid, boolean success, String errMessage) {
        // The base handling runs first for every command; the shutdown follow-up is added after
        // it.
        super.doAfterCMD(cmdid, success, errMessage);
        // 正常关机：熄火成功后关泵
        if (cmdid == CMD_Extinguish && isShutdownExtinguish) {
            // The flag is cleared before the pump-off command is sent, so no later extinguish
            // result can trigger another pump-off. If extinguishing fails, the pump is left
            // running and the flag is still cleared.
            isShutdownExtinguish = false;
            if (success) execCmdOfdevice(CMD_PUMP_OFF);
        }
    }

    private void doClearUsedTime() {
        // Opens the clear-usage dialog as an activity, started for a result with the
        // clear-used-time request code.
        Intent it = new Intent(baseContext, ClearUsedTimeDialog.class);
        startActivityForResult(it, AppConstans.DIALOG_REQUEST_CLEAR_USED_TIME);
    }

    private void showGPSInfo() {
        // If there is no device object, an alert is shown and the GPS dialog is not opened.
        if (app.getCurTVAInstrument().getFID3Device() == null) {
            showAlert("设备初始化异常，无法查看");
        } else {
            // Only the "command not sent" status blocks the dialog; every other GPS status opens
            // it.
            switch (app.getCurTVAInstrument().getFID3Device().getGPSReadStatus()) {
                case FID3Device.GPS_STATUS_NOT_SEND_CMD: // GPS command not sent yet
                    showAlert(R.string.gps_not_send_cmd);
                    break;
                default:
                    Intent it = new Intent(baseContext, GpsInfoDialog.class);
                    startActivityForResult(it, AppConstans.DIALOG_REQUEST_GPS_INFO);
                    break;
            }
        }
    }

}
