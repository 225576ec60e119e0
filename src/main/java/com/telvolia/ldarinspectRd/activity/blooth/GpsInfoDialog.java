/*
 * Shows, in a dialog-style screen, either the GPS fix that the current instrument's FID3 device
 * last received or the last fix it recorded as valid, with one button switching between the two
 * views. onCreate sets up the views in initView, which draws the first view through showGPSInfo.
 * The switch button flips isShowCurrentGps and redraws. showGPSInfo reads everything fresh from
 * the shared app instrument on each call, and refreshUIOfInspection redraws when the Bluetooth
 * state, the device validity or the GPS data changes. If setup throws, the screen closes.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;

/**
 * 显示当前或最近的GPS定位信息，最近的GPS信息是上一次获取到有效的GPS的定位情况。
 */
public class GpsInfoDialog extends BaseActivity implements View.OnClickListener {
    private TextView txtTitle;//标题
    private TextView txtContent;//显示详细的gps信息
    private TextView btnSwtich;//切换当前、最近的gps信息

    /**
     * True shows the last received fix and false shows the last valid one; it starts true, so the
     * screen opens on the current fix.
     */
    private boolean isShowCurrentGps = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_gps);
        // Taps outside the dialog do not close it, so the OK button is the way out.
        setFinishOnTouchOutside(false);
        // initView also runs the first showGPSInfo, so an exception from the instrument lookups
        // there ends the activity instead of leaving a half-filled dialog.
        try {
            initView();
        } catch (Exception ex) {
            finish();
        }
    }

    /**
     * The three view fields must be assigned before showGPSInfo runs, because it writes to all of
     * them.
     */
    private void initView() {
        txtTitle = findViewById(R.id.txtTitle);
        txtContent = findViewById(R.id.txtContent);
        findViewById(R.id.btnOK).setOnClickListener(this);
        btnSwtich = findViewById(R.id.btnSwtich);
        btnSwtich.setOnClickListener(this);

        showGPSInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                finish();
                break;
            case R.id.btnSwtich:
                // The mode is flipped first so that the redraw uses the new mode for the title,
                // the button label and the content.
                isShowCurrentGps = !isShowCurrentGps;
                showGPSInfo();
                break;
        }
    }

    /**
     * 刷新GPS信息
     */
    private void showGPSInfo() {
        // The title and button labels are set before the checks below, so they match the mode even
        // when an early return leaves only a hint in the content. The button always names the
        // other view.
        if (isShowCurrentGps) {
            txtTitle.setText(R.string.gps_cur_title);
            btnSwtich.setText(R.string.gps_lastvalid_view);
        } else {
            txtTitle.setText(R.string.gps_lastvalid_title);
            btnSwtich.setText(R.string.gps_cur_view);
        }

        // The checks run in order: Bluetooth connection, then device validity, then GPS status.
        // The first check that fails writes its hint and stops.
        if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {//蓝牙未连接
            txtContent.setText(R.string.hint_ble_not_connect);
            return;
        }

        if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {//设备不可用。
            txtContent.setText(R.string.hint_invalid_device_fid3_unreachable);
            return;
        }

        if (isShowCurrentGps) {//显示当前GPS信息
            // Any status other than NOT_RECEIVED shows the last received fix, so a fix that
            // arrived but is not valid is still shown here.
            if (app.getCurTVAInstrument().getFID3Device().getGPSReadStatus() == FID3Device.GPS_STATUS_NOT_RECEIVED) {//GPS信息没有拿到
                txtContent.setText(R.string.gps_not_received);
            } else {
                txtContent.setText(app.getCurTVAInstrument().getFID3Device().getLastReceivedGPS().gpsShowString());
            }
        } else {//显示最近有效的GPS信息
            // The last-valid view needs the status to be exactly HAS_VALID; every other status
            // shows the "no valid fix" hint.
            if (app.getCurTVAInstrument().getFID3Device().getGPSReadStatus() != FID3Device.GPS_STATUS_HAS_VALID) {//最近没有获取到有效的GPS信息
                txtContent.setText(R.string.gps_not_hasvalid);
            } else {
                txtContent.setText(app.getCurTVAInstrument().getFID3Device().getLastValidGPS().gpsShowString());
            }
        }
    }

    /**
     * The three listed states cause a redraw. Every state, including these three, is still passed
     * to the base class, and its result is returned.
     */
    @Override
    protected boolean refreshUIOfInspection(int uiState, int senconds, boolean isStopReadByCancel) {
        // 这些界面状态下刷新GPS信息
        switch (uiState) {
            case UI_STATE_BLUETOOTH_STATE_CHANGE:
                showGPSInfo();
                break;
            case UI_STATE_FID3_VALID_STATE_CHANGE:
                showGPSInfo();
                break;
            case UI_STATE_FID3_GPS_CHANGE:
                showGPSInfo();
                break;
        }
        return super.refreshUIOfInspection(uiState, senconds, isStopReadByCancel);
    }

}
