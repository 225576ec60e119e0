/*
 * Base activity for screens that drive the shared gas-inspection instrument held by
 * ApplicationData. onCreate stops any read still running, then registers mHandler so instrument
 * messages reach this screen, and onDestroy undoes both. Device commands go through
 * execCmdOfdevice, which checks the Bluetooth link, runs the instrument call on a ThreadHandler
 * and hands the outcome to doAfterCMD. doInspection checks FID3/FID4 readiness before toggling
 * logging, and a one-second Timer relayed through timerHandler reports elapsed time to
 * refreshUIOfInspection. Dialog activities are started for a result, and onActivityResult routes
 * their outcome to empty hooks such as confirmOK and alertOK.
 */
package com.telvolia.ldarinspectRd;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvolia.ldarinspectRd.activity.ConnBLEActivity;
import com.telvolia.ldarinspectRd.activity.SearchActivity;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.dialog.WarnDialogNew;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.ToastUtils;
import com.telvolia.ldarinspectRd.view.NoBackProgress;
import com.telvolia.ldarinspectRd.view.ThreadHandler;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so that setTitleOfNav can register the activity itself as the
 * back arrow's handler; subclasses that override onClick need to call super to keep the back arrow
 * working.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * Set to this in onCreate and used for intents, toasts and dialogs, so it is null until
     * onCreate has run.
     */
    protected Context baseContext;
    /**
     * Process-wide singleton from ApplicationData.getInstance(); it holds the current instrument
     * and the shared list used by finishAll, so state seen here is shared with every other
     * activity using it.
     */
    protected ApplicationData app;

    protected boolean isSupportManualMode = true;
    /**
     * When true, doInspection also requires the FID3/FID4 calibration to have been read and passed
     * before logging may start or stop.
     */
    protected boolean isInspectionMode = true;
    /**
     * When set, the next successful CMD_LogStart only clears this flag and skips starting the
     * timer and the START_READ UI update.
     */
    private boolean isGPSCmd = false;

    /**
     * Command ids that execCmdOfdevice's switch maps to instrument calls (0 to 11); an id outside
     * this set reaches no instrument method and leaves the result as an empty string.
     */
    protected static final int CMD_QUERY = 0;
    protected static final int CMD_PUMP_ON = 1;
    protected static final int CMD_PUMP_OFF = 2;
    protected static final int CMD_IGNITE = 3;
    protected static final int CMD_Extinguish = 4;

    protected static final int CMD_LoadData = 5;
    protected static final int CMD_SaveData = 6;
    protected static final int CMD_LogStart = 7;
    protected static final int CMD_LogStop = 8;

    protected static final int CMD_Clear_GLM = 9;
    protected static final int CMD_Clear_GLP = 10;
    protected static final int CMD_Clear_ZHP = 11;

    /**
     * Codes passed to refreshUIOfInspection; the two CHECK_ codes are questions whose boolean
     * answer decides whether startOrStopTVAInstrument sends the log command, while the others are
     * notifications whose return value is ignored.
     */
    protected static final int UI_STATE_CHECK_START_READ = 0;
    protected static final int UI_STATE_START_READ = 1;
    protected static final int UI_STATE_READING_TIME = 2;
    protected static final int UI_STATE_READING_DATA = 3;
    protected static final int UI_STATE_STOP_READ = 4;
    protected static final int UI_STATE_CHECK_STOP_READ = 5;

    /**
     * Codes 6 to 14 are produced only by mHandler, one per instrument message type it receives.
     */
    protected static final int UI_STATE_BLUETOOTH_STATE_CHANGE = 6;
    protected static final int UI_STATE_FID3_STATE_CHANGE = 7;
    protected static final int UI_STATE_FID3_WARNING_STATE_CHANGE = 8;
    protected static final int UI_STATE_FID3_VALID_STATE_CHANGE = 9;
    protected static final int UI_STATE_FID3_BATTERY_CHANGE = 10;
    protected static final int UI_STATE_FID3_DEVICEINFO_CHANGE = 11;
    protected static final int UI_STATE_FID3_CALIBRATION_READED = 12;
    protected static final int UI_STATE_FID3_USEDTIME_CHANGE = 13;

    protected static final int UI_STATE_FID3_GPS_CHANGE = 14;

    /**
     * Adds the activity to the list shared through app, so that a later finishAll from any screen
     * can close it together with the others.
     */
    protected void setDestroyActivity(Activity activity) {
        app.getDestroyActivities().add(activity);
    }

    /**
     * Finishes each registered activity, then clears the list so finished activities are not kept
     * or finished again; a null or empty list does nothing.
     */
    protected void finishAll() {
        if (app.getDestroyActivities() != null && app.getDestroyActivities().size() > 0) {
            for (Activity activity : app.getDestroyActivities()) {
                activity.finish();
            }
            app.getDestroyActivities().clear();
        }
    }

    /**
     * Both views are optional: a layout without title_text or title_back is tolerated, and the
     * back arrow, when present, goes to onClick, which finishes this activity.
     */
    protected void setTitleOfNav(String title) {
        TextView titleText = findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
        ImageView titleBack = findViewById(R.id.title_back);
        if (titleBack != null) {
            titleBack.setOnClickListener(this);
        }
    }

    /**
     * The chosen option travels as the "selectInstrumentOption" extra; the result comes back under
     * ACTIVITY_CONNECT_BLUETOOTH, which this class's onActivityResult has no branch for, so a
     * subclass must override it to react.
     */
    protected void connectInstrument(int selectInstrumentOption) {
        Intent it = new Intent(baseContext, ConnBLEActivity.class);
        it.putExtra("selectInstrumentOption", selectInstrumentOption);
        startActivityForResult(it, AppConstans.ACTIVITY_CONNECT_BLUETOOTH);
    }

    /**
     * A bare null argument binds to the String overload because String implements Serializable and
     * is the more specific type; the blank check there then leaves out the extra.
     */
    protected void gotoSearchActivity(int dataType) {
        gotoSearchActivity(dataType, null);
    }

    /**
     * dataType is also the request code, so onActivityResult receives the search type back as
     * requestCode; a null or blank extInfo omits "extDataInfo".
     */
    protected void gotoSearchActivity(int dataType, String extInfo) {
        Intent it = new Intent(baseContext, SearchActivity.class);
        it.putExtra("searchDataType", dataType);

        if (!CommonUtil.isBlankString(extInfo)) {
            it.putExtra("extDataInfo", extInfo);
        }
        startActivityForResult(it, dataType);
    }

    /**
     * Same as the String version but for any Serializable payload; only null omits the extra, so
     * an empty collection or empty string object is still sent.
     */
    protected void gotoSearchActivity(int dataType, Serializable extInfo) {
        Intent it = new Intent(baseContext, SearchActivity.class);
        it.putExtra("searchDataType", dataType);

        if (extInfo != null) {
            it.putExtra("extDataInfo", extInfo);
        }
        startActivityForResult(it, dataType);
    }

    /**
     * Looked up lazily on the first showNoDataHint call and cached; if that lookup finds nothing
     * it is retried on the next call.
     */
    protected TextView txtNoDataHint;

    /**
     * Shows exactly one of the content view and the hint; when either view is missing the call
     * returns without changing any visibility.
     */
    protected void showNoDataHint(View toHideView, boolean hasData) {
        if (txtNoDataHint == null) {
            txtNoDataHint = findViewById(R.id.txtNoDataHint);
        }
        if (txtNoDataHint == null || toHideView == null) {
            return;
        }

        if (hasData) {
            toHideView.setVisibility(View.VISIBLE);
            txtNoDataHint.setVisibility(View.GONE);
        } else {
            toHideView.setVisibility(View.GONE);
            txtNoDataHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three outcomes: permission already granted calls startCamera directly; a previously denied
     * request shows a fixed toast and requests nothing; otherwise the system dialog is requested.
     */
    protected void checkPermission() {
        int permissionNum = ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CAMERA);
        if (permissionNum != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.CAMERA)) {
                showToast("\u62cd\u7167\u6743\u9650\u88ab\u7981\u6b62\uff0c\u65e0\u6cd5\u62cd\u7167\uff0c\u8bf7\u8fdb\u5165\u624b\u673a\u8bbe\u7f6e\u5f00\u653e\u6743\u9650\uff01");
            } else {
                // The grant result arrives in onRequestPermissionsResult with code 100; this class
                // does not override it, so startCamera is not called after the user grants
                // permission unless a subclass does so.
                int requestCode = 100;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
            }
        } else {
            startCamera();
        }
    }

    /**
     * The resource-id variant uses a plain Toast, while the String variant goes through
     * ToastUtils, so the two can look or behave differently.
     */
    public void showToast(int resid) {
        Toast.makeText(baseContext, resid, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String msg) {
        ToastUtils.toast(baseContext, msg);
    }

    /**
     * Does nothing here; checkPermission calls it once camera permission is granted, so a subclass
     * that needs the camera overrides it.
     */
    protected void startCamera() {

    }

    /**
     * The int overloads resolve the string resource first and end in showAlert(String, int);
     * overloads without a request code pass 0.
     */
    protected void showAlert(int resid) {
        showAlert(baseContext.getString(resid));
    }

    protected void showAlert(int resid, int requestCode) {
        showAlert(baseContext.getString(resid), requestCode);
    }

    protected void showAlert(String message) {
        showAlert(message, 0);
    }

    /**
     * The request code is sent as "DIALOG_EXTRA_REQUESTCODE" and onActivityResult reads that extra
     * from the result intent to tell callers which alert closed, while the activity result itself
     * always uses ACTIVITY_REQUEST_DIALOG_WARN.
     */
    protected void showAlert(String message, int requestCode) {
        Intent it = new Intent(baseContext, WarnDialogNew.class);
        it.putExtra("DIALOG_EXTRA_MESSAGE", message);
        it.putExtra("DIALOG_EXTRA_REQUESTCODE", requestCode);
        startActivityForResult(it, AppConstans.ACTIVITY_REQUEST_DIALOG_WARN);
    }

    /**
     * Returns true whatever needShowMessage is; a subclass overrides it to block finishing.
     */
    protected boolean canFinish(boolean needShowMessage) {
        return true;
    }

    /**
     * Holds at most one dialog; showProgress dismisses the previous one before creating the next.
     */
    protected ProgressDialog progressDialog = null;

    public void showProgress(int resid) {
        showProgress(getString(resid));
    }

    /**
     * Calling hideProgress first keeps repeated calls from stacking dialogs. NoBackProgress is
     * used and outside touches are ignored, so the dialog stays until hideProgress runs.
     */
    public void showProgress(String message) {
        hideProgress();
        progressDialog = new NoBackProgress(baseContext);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * The field is cleared only when the dialog was showing; a dialog that is no longer showing
     * stays referenced until the next showProgress replaces it.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * baseContext and app must be set before the instrument is touched, since every helper below
     * uses them; stopping a read left running by a previous screen happens before this screen's
     * handler is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContext = this;
        app = ApplicationData.getInstance();

        if (app.getCurTVAInstrument().isRunning()) {
            app.getCurTVAInstrument().stopReadData();
        }
        app.getCurTVAInstrument().registerHandler(mHandler);

    }

    /**
     * These wrappers use the default empty data and the standard "executing command" hint, so each
     * shows a progress dialog while it runs.
     */
    protected void pumpOn() {
        execCmdOfdevice(CMD_PUMP_ON);
    }

    protected void pumpOff() {
        execCmdOfdevice(CMD_PUMP_OFF);
    }

    protected void ignite() {
        execCmdOfdevice(CMD_IGNITE);
    }

    public void extinguish() {
        execCmdOfdevice(CMD_Extinguish);
    }

    public void queryState() {
        execCmdOfdevice(CMD_QUERY);
    }

    /**
     * Equivalent to execCmdOfdevice(cmdid, "", getString(R.string.hint_execing_cmd)).
     */
    protected void execCmdOfdevice(final int cmdid) {
        execCmdOfdevice(cmdid, "");
    }


    protected void execCmdOfdevice(final int cmdid, final String data) {
        execCmdOfdevice(cmdid, data, getString(R.string.hint_execing_cmd));
    }

    /**
     * Precondition: the instrument's Bluetooth device must be connected, or a toast is shown and
     * nothing runs. A null or blank processingHint runs the command without a progress dialog and,
     * to match, without hiding one afterwards.
     */
    protected void execCmdOfdevice(final int cmdid, final String data, final String processingHint) {
        // 3 is the connected state of the bluetooth device
        if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
            showToast(R.string.hint_ble_not_connect);
            return;
        }

        if (!CommonUtil.isBlankString(processingHint)) {
            showProgress(processingHint);
        }
        // The instrument call runs inside doInBackGroundThreadWithMessage, off the UI thread, and
        // ThreadHandler then calls refreshUIWhenDone with a success flag and a message.
        new ThreadHandler(0) {
            @Override
            public String doInBackGroundThreadWithMessage() {
                String result = "";
                switch (cmdid) {
                    case CMD_QUERY:
                        result = app.getCurTVAInstrument().queryState();
                        break;
                    case CMD_PUMP_ON:
                        result = app.getCurTVAInstrument().pumpOn();
                        break;
                    case CMD_PUMP_OFF:
                        result = app.getCurTVAInstrument().pumpOff();
                        break;
                    case CMD_IGNITE:
                        result = app.getCurTVAInstrument().ignite();
                        break;
                    case CMD_Extinguish:
                        result = app.getCurTVAInstrument().extinguish();
                        break;

                    case CMD_LoadData:
                        result = app.getCurTVAInstrument().loadDataFromDevice();
                        break;
                    case CMD_SaveData:
                        result = app.getCurTVAInstrument().saveDataToDevice(data);
                        break;

                    case CMD_LogStart:
                        result = app.getCurTVAInstrument().startReadData();
                        break;
                    case CMD_LogStop:
                        result = app.getCurTVAInstrument().stopReadData();
                        break;

                    case CMD_Clear_GLM:
                        result = app.getCurTVAInstrument().clearTimeOfGLM();
                        break;
                    case CMD_Clear_GLP:
                        result = app.getCurTVAInstrument().clearTimeOfGLP();
                        break;
                    case CMD_Clear_ZHP:
                        result = app.getCurTVAInstrument().clearTimeOfZHP();
                        break;
                }
                // BluetoothUtil.isSucesssOfCMD decides the outcome: on failure the device's
                // message is returned; on success an empty string is returned, except for
                // CMD_LoadData, where the message is kept with a "1|||" prefix.
                if (!BluetoothUtil.isSucesssOfCMD(result)) {
                    return BluetoothUtil.getMessageOfCMD(result);
                } else {
                    if (cmdid == CMD_LoadData) {
                        return "1|||" + BluetoothUtil.getMessageOfCMD(result);
                    } else {
                        return "";
                    }
                }
            }

            @Override
            public void refreshUIWhenDone(boolean success, String errMessage) {
                if (!success) {
                    BaseActivity.this.showToast(errMessage);
                }
                BaseActivity.this.doAfterCMD(cmdid, success, errMessage);

                if (!CommonUtil.isBlankString(processingHint)) {
                    BaseActivity.this.hideProgress();
                }
            }
        };
    }

    /**
     * Checks run in order and the first failure shows an alert and returns: Bluetooth link, device
     * id, device reachable, pump on, flame lit, then calibration read and passed when
     * isInspectionMode is set. Instrument types other than FID3/FID4 skip straight to toggling.
     */
    protected void doInspection() {
        if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
            showToast(R.string.hint_ble_not_connect);
            return;
        }

        if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
                || app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {
            if (CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) {
                showAlert(R.string.hint_invalid_device_fid3);
                return;
            }

            if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                showAlert(R.string.hint_invalid_device_fid3_unreachable);
                return;
            }

            if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
                showAlert(R.string.hint_invalid_device_fid3_not_pumpon);
                return;
            }

            if (!app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
                showAlert(R.string.hint_invalid_device_fid3_not_ignite);
                return;
            }

            if (isInspectionMode) {
                if (!app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()) {
                    showAlert(R.string.hint_invalid_device_fid3_not_read_calInfo);
                    return;
                }

                if (!app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().isPassed()) {
                    showAlert(R.string.hint_invalid_device_fid3_invalid_calinfo);
                    return;
                }
            }
        }

        startOrStopTVAInstrument();
    }

    /**
     * isRunning picks the direction, and the matching CHECK_ state lets a subclass veto the
     * command; the base refreshUIOfInspection returns true for both, so by default the command is
     * always sent.
     */
    private void startOrStopTVAInstrument() {
        if (!app.getCurTVAInstrument().isRunning()) {
            if (refreshUIOfInspection(UI_STATE_CHECK_START_READ, 0, false)) {
                execCmdOfdevice(CMD_LogStart);
            }
        } else {
            if (refreshUIOfInspection(UI_STATE_CHECK_STOP_READ,0, false)) {
                execCmdOfdevice(CMD_LogStop);
            }
        }
    }

    /**
     * The timer is stopped and reading ended only for an instrument set to always read current
     * data; the Bluetooth device is stopped in every case.
     */
    protected void disconnectBluetooth() {
        if (app.getCurTVAInstrument().isAlwaysReadCurrentData()) {
            stopTimer();
            app.getCurTVAInstrument().stopReadData();
        }
        app.getCurTVAInstrument().getBluetoothDevice().stop();
    }

    /**
     * Reading is stopped and the timer cancelled before the handler is unregistered, so no timer
     * tick or instrument message reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (app.getCurTVAInstrument().isRunning()) {
            app.getCurTVAInstrument().stopReadData();
        }
        stopTimer();

        app.getCurTVAInstrument().unRegisterHandler(mHandler);

        super.onDestroy();
    }

    /**
     * Failures return at once because refreshUIWhenDone has already shown the error. A successful
     * start begins the one-second timer and reports START_READ; a successful stop cancels it and
     * reports STOP_READ.
     */
    protected void doAfterCMD(int cmdid, boolean success, String errMessage) {
        if (!success) {
            return;
        }
        if (cmdid == CMD_LogStart) {
            if (isGPSCmd) {
                isGPSCmd = false;
            } else {
                startTimer();
                refreshUIOfInspection(UI_STATE_START_READ,0, false);
            }
        } else if (cmdid == CMD_LogStop) {
            stopTimer();
            refreshUIOfInspection(UI_STATE_STOP_READ,0, false);
        }
    }

    /**
     * Created by startTimer and cancelled and cleared by stopTimer.
     */
    private Timer timerInspection;
    private TimerTask timerTask;
    /**
     * Registered with the instrument in onCreate; translates each instrument message into a UI
     * state code. The MESSAGE_STATE_CHANGE inner switch has only a default branch, so every
     * connection state arg1 gives the same BLUETOOTH_STATE_CHANGE update.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BluetoothUtil.MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {

                        default:
                            refreshUIOfInspection(UI_STATE_BLUETOOTH_STATE_CHANGE,0, false);
                            break;

                    }
                    break;
                case BluetoothUtil.MESSAGE_FID3_STATE_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_STATE_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_WARNING_STATE_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_WARNING_STATE_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_VALID_STATE_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_VALID_STATE_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_BATTERY_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_BATTERY_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_DEVICEINFO_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_DEVICEINFO_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_CALIBRATION_READED:
                    refreshUIOfInspection(UI_STATE_FID3_CALIBRATION_READED,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_USEDTIME_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_USEDTIME_CHANGE,0, false);
                    break;
                case BluetoothUtil.MESSAGE_FID3_GPS_CHANGE:
                    refreshUIOfInspection(UI_STATE_FID3_GPS_CHANGE,0, false);
                    break;
                // Each received data packet reports READING_DATA with 0 seconds; elapsed time is
                // reported separately by timerHandler.
                case BluetoothUtil.MESSAGE_READ:
                    refreshUIOfInspection(UI_STATE_READING_DATA,0, false);
                    break;
            }
        }
    };

    /**
     * Existing Timer and TimerTask objects are reused; the first tick comes 100 ms after
     * scheduling, then one every 1000 ms.
     */
    private void startTimer() {
        if (timerInspection == null) {
            timerInspection = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread, so it only posts message 2 and the
                    // UI update happens on timerHandler's thread.
                    timerHandler.sendEmptyMessage(2);
                }
            };
        }
        // Timer.schedule throws IllegalStateException when the task is already scheduled or the
        // timer was cancelled; the catch discards it, so a second start while the timer runs keeps
        // the existing schedule.
        try {
            if (timerInspection != null && timerTask != null) {
                timerInspection.schedule(timerTask, 100, 1000);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled so that the
     * next startTimer creates fresh ones.
     */
    private void stopTimer() {
        if (timerInspection != null) {
            timerInspection.cancel();
            timerInspection = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Handles the what 2 messages from the timer task; ticks after reading has stopped are
     * ignored, and while it runs the instrument's getDuration value goes in as the seconds
     * argument.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    if (app.getCurTVAInstrument().isRunning()) {
                        refreshUIOfInspection(UI_STATE_READING_TIME, app.getCurTVAInstrument().getDuration(), false);
                    }
                    break;
            }
        }
    };

    /**
     * Hook for subclasses: it returns true for every state, including both CHECK_ states, and
     * updates no views. Only the CHECK_ states use the return value, and senconds carries data
     * only for READING_TIME.
     */
    protected boolean refreshUIOfInspection(int uiState, int senconds, boolean isStopReadByCancel) {
        switch (uiState) {
            case UI_STATE_CHECK_START_READ:

                return true;
            case UI_STATE_START_READ:

                break;
            case UI_STATE_READING_TIME:

                break;
            case UI_STATE_READING_DATA:

                break;
            case UI_STATE_CHECK_STOP_READ:

                break;
            case UI_STATE_STOP_READ:

                break;
            case UI_STATE_BLUETOOTH_STATE_CHANGE:

                break;
            case UI_STATE_FID3_STATE_CHANGE:

                break;
            case UI_STATE_FID3_WARNING_STATE_CHANGE:

                break;
            case UI_STATE_FID3_VALID_STATE_CHANGE:

                break;
            case UI_STATE_FID3_CALIBRATION_READED:

                break;
            case UI_STATE_FID3_USEDTIME_CHANGE:

                break;
            case UI_STATE_FID3_DEVICEINFO_CHANGE:
                break;
			case UI_STATE_FID3_GPS_CHANGE:
				break;
        }
        return true;
    }

    /**
     * Title and message resources are resolved here before the String overload runs.
     */
    protected void showConfirm(int residTitle, int residMessage, int requestCode) {
        showConfirm(baseContext.getString(residTitle), baseContext.getString(residMessage), requestCode);
    }

    /**
     * Like showAlert, the caller's request code travels in "DIALOG_EXTRA_REQUESTCODE" while the
     * activity result uses ACTIVITY_REQUEST_DIALOG_CONFIRM.
     */
    protected void showConfirm(String title, String message, int requestCode) {
        Intent it = new Intent(baseContext, ConfirmDialogNew.class);
        it.putExtra("DIALOG_EXTRA_TITLE", title);
        it.putExtra("DIALOG_EXTRA_MESSAGE", message);
        it.putExtra("DIALOG_EXTRA_REQUESTCODE", requestCode);
        startActivityForResult(it, AppConstans.ACTIVITY_REQUEST_DIALOG_CONFIRM);
    }

    /**
     * Empty hooks that onActivityResult calls with the dialog's own request code; subclasses
     * override the ones they need.
     */
    protected void confirmOK(Intent data, int requestCode) {

    }

    protected void confirmCancel(Intent data, int requestCode) {

    }

    protected void inputOK(Intent data, String resultStr, int requestCode) {

    }

    protected void inputCancel(Intent data, int requestCode) {

    }

    protected void alertOK(Intent data, int requestCode) {

    }

    /**
     * The caller's code comes from the result intent and stays 0 when the intent or extra is
     * missing. Confirm and both input dialogs report OK or cancel, while a cancelled warning
     * dialog calls no hook.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int dialogRequestCode = 0;
        if (data != null && data.hasExtra("DIALOG_EXTRA_REQUESTCODE")) {
            dialogRequestCode = data.getIntExtra("DIALOG_EXTRA_REQUESTCODE", 0);
        }
        if (requestCode == AppConstans.ACTIVITY_REQUEST_DIALOG_CONFIRM) {
            if (resultCode == Activity.RESULT_OK) {
                confirmOK(data, dialogRequestCode);
            } else {
                confirmCancel(data, dialogRequestCode);
            }
        } else if (requestCode == AppConstans.ACTIVITY_REQUEST_DIALOG_INPUT) {
            if (resultCode == Activity.RESULT_OK) {
                // The input text is read from data, so a RESULT_OK from an input dialog must carry
                // a result intent.
                inputOK(data, data.getStringExtra("DIALOG_EXTRA_INPUT_RESULT"), dialogRequestCode);
            } else {
                inputCancel(data, dialogRequestCode);
            }
        } else if (requestCode == AppConstans.ACTIVITY_REQUEST_DIALOG_WARN) {
            if (resultCode == Activity.RESULT_OK) {
                alertOK(data, dialogRequestCode);
            }
        } else if (requestCode == AppConstans.ACTIVITY_REQUEST_DIALOG_INPUT2) {
            if (resultCode == Activity.RESULT_OK) {
                inputOK(data, data.getStringExtra("DIALOG_EXTRA_INPUT_RESULT"), dialogRequestCode);
            } else {
                inputCancel(data, dialogRequestCode);
            }
        }
    }
}
