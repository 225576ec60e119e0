/*
 * Shows the calibration records held by the current instrument's FID device and lets the user add
 * a record, re-read a record's inspection value, delete a record, or send pump and ignition
 * commands from a popup. onCreate takes the list bean from the app's current instrument, and
 * initView binds it to the list adapter before refreshCalResult draws the status. Each add, modify
 * or delete first passes checkOperValid. It then either opens its screen at once or asks for
 * confirmation, and confirmOK routes the answer by dialog id. Saves run in a ThreadHandler
 * background step, which writes the list bean back to the device and redraws.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoBean;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoListBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.view.ThreadHandler;

import java.util.Date;

public class FID3CalibrationActivity extends BaseActivity implements
        View.OnClickListener {

    /** 常量,操作类型  */
    private final static int OPER_TYPE_ADD = 1;
    /**
     * Operation codes passed to checkOperValid only to choose the add, delete or modify wording of
     * its alerts; the checks themselves are the same for all three.
     */
    private final static int OPER_TYPE_DEL = 2;
    private final static int OPER_TYPE_MOD = 3;

    private ImageView imgPopup;
    private TextView txtCalDate;
    private TextView txtCalStatus;
    private TextView txtCalErrInfo;
    private ListView listView;
    private PopupWindow popCommand;
    private FID3CalibrationListAdapter adapter;// 校准列表适配器

    /**
     * Shared list of records for one day. It is replaced from the device when the calibration is
     * reported as read, and it is set back on the device after every save.
     */
    private FID3CalibrationInfoListBean calListBean;

    /**
     * Set by doDeleteOfCalBean and read later in confirmOK, because the index must survive until
     * the user confirms the dialog.
     */
    private int toDeleteIndex;
    /**
     * Set by doInspectionOfCalBean and read both when opening the inspection screen and when its
     * result comes back in onActivityResult.
     */
    private int toInspectionIndex;
    /**
     * Activity生命周期：创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fid3_device_calibration);
        setTitleOfNav("仪器校准");

        // Must run before initView, since the adapter and refreshCalResult both read calListBean.
        calListBean = app.getCurTVAInstrument().getFID3Device().getCalibrationListBean();

        initView();
    }

    /**
     * 事件监听器
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_add:// 新增校准
                addCalibration();
                break;
            case R.id.title_ble_pop:// 未连接时连接仪器,已连接时弹出命令窗口
            {
                // 3: 蓝牙已连接
                if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
                    connectInstrument(0);
                } else {
                    showPop();
                }
            }
            break;
            default:
                super.onClick(v);
                break;
        }
    }

    // 处理PopWin事件
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.disconnect_ble:
                    disconnectBluetooth();
                    break;
                case R.id.pump_on:
                    pumpOn();
                    break;
                case R.id.pump_off:
                    pumpOff();
                    break;
                case R.id.ignite:
                    ignite();
                    break;
                case R.id.extinguish:
                    extinguish();
                    break;
                default:
                    break;
            }
            // Every popup item, including an unknown id, closes the window. Clearing the field
            // means the next showPop builds a fresh popup.
            if (popCommand != null) {
                popCommand.dismiss();
                popCommand = null;
            }
        }
    };

    private void initView() {
        findViewById(R.id.title_add).setOnClickListener(this);

        imgPopup = findViewById(R.id.title_ble_pop);
        imgPopup.setOnClickListener(this);

        txtCalDate = findViewById(R.id.txtCalDate);
        txtCalStatus = findViewById(R.id.txtCalStatus);
        txtCalErrInfo = findViewById(R.id.txtCalErrInfo);
        listView = findViewById(R.id.listView);

        // The adapter starts with the same bean. Later redraws pass the current calListBean
        // through notifyListView, because the field can be replaced with a new object.
        adapter = new FID3CalibrationListAdapter(baseContext, calListBean);
        listView.setAdapter(adapter);

        refreshCalResult();
    }

    /**
     * Checks run in order, and the first failure shows its alert and returns false. The connection
     * is checked for every instrument. Device validity and whether calibration has been read are
     * checked only for FID3 and FID4 types. An operType other than the three codes gets no alert
     * but still returns false when a check fails.
     */
    private boolean checkOperValid(int operType) {
        if(app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
            if(operType == OPER_TYPE_ADD) {
                showAlert(R.string.cal_add_err_disconnect);
            } else if(operType == OPER_TYPE_DEL) {
                showAlert(R.string.cal_del_err_disconnect);
            } else if(operType == OPER_TYPE_MOD) {
                showAlert(R.string.cal_mod_err_disconnect);
            }
            return false;
        }

        if(BluetoothUtil.INSTRUMENT_FID3.equals(app.getCurTVAInstrument().getInstrumentType())
                || BluetoothUtil.INSTRUMENT_FID4.equals(app.getCurTVAInstrument().getInstrumentType())) {
            if(!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                if(operType == OPER_TYPE_ADD) {
                    showAlert(R.string.cal_add_err_device_invalid);
                } else if(operType == OPER_TYPE_DEL) {
                    showAlert(R.string.cal_del_err_device_invalid);
                } else if(operType == OPER_TYPE_MOD) {
                    showAlert(R.string.cal_mod_err_device_invalid);
                }
                return false;
            }

            if(!app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()) {
                if(operType == OPER_TYPE_ADD) {
                    showAlert(R.string.cal_add_err_unload);
                } else if(operType == OPER_TYPE_DEL) {
                    showAlert(R.string.cal_del_err_unload);
                } else if(operType == OPER_TYPE_MOD) {
                    showAlert(R.string.cal_mod_err_unload);
                }
                return false;
            }
        }
        return true;
    }

    private void addCalibration() {
        if(!checkOperValid(OPER_TYPE_ADD)) return;

        String oldDate = calListBean.getDate();
        String curDate = CommonUtil.getCurrentDateTime("yyyyMMdd");
        // The list's date is the yyyyMMdd day of its records. If it is today or blank, the add
        // screen opens directly. Otherwise the user must confirm first, because saving a record
        // for a new day replaces the old day's list (see onActivityResult).
        if(oldDate.equalsIgnoreCase(curDate) || CommonUtil.isBlankString(oldDate)) {
            gotoAddCalibrationActivity();
        } else {
            showConfirm(R.string.confirm_add_cal_title, R.string.confirm_add_cal_message, AppConstans.DIALOG_REQUEST_CONFIRM_ADDCALIBRATION);
        }
    }

    private void showPop() {
        View contentView = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_measure, null);

        // 创建一个PopuWidow对象
        popCommand = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);

        TextView txtPumpOn = contentView.findViewById(R.id.pump_on);
        TextView txtPumpOff = contentView.findViewById(R.id.pump_off);
        TextView txtIgnite = contentView.findViewById(R.id.ignite);
        TextView txtExtinguish = contentView.findViewById(R.id.extinguish);
        TextView txtDisconnectBle = contentView.findViewById(R.id.disconnect_ble);

        // 设置按钮的点击事件
        txtPumpOn.setOnClickListener(popupClickListener);
        txtPumpOff.setOnClickListener(popupClickListener);
        txtIgnite.setOnClickListener(popupClickListener);
        txtExtinguish.setOnClickListener(popupClickListener);
        txtDisconnectBle.setOnClickListener(popupClickListener);

        // Only the commands that fit the current state stay visible. With the pump off, pump-on
        // and disconnect remain. With the pump on and no flame, pump-off, ignite and disconnect
        // remain. With both on, pump-off, extinguish and disconnect remain.
        if (app.getCurTVAInstrument().getFID3Device() != null) {
            if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
                txtPumpOff.setVisibility(View.GONE);
                txtIgnite.setVisibility(View.GONE);
                txtExtinguish.setVisibility(View.GONE);
            } else {
                if (!app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()){
                    txtPumpOn.setVisibility(View.GONE);
                    txtExtinguish.setVisibility(View.GONE);
                } else {
                    txtPumpOn.setVisibility(View.GONE);
                    txtIgnite.setVisibility(View.GONE);
                }
            }
        } else {
            // With no device object, every item except extinguish stays visible.
            txtExtinguish.setVisibility(View.GONE);
        }

        // Outside touches close the popup. A background drawable is also set before showing,
        // because PopupWindow needs one for outside touches to dismiss it on older Android
        // versions.
        popCommand.setOutsideTouchable(true);

        // 设置好参数之后再show
        popCommand.setBackgroundDrawable(new BitmapDrawable());

        popCommand.showAsDropDown(imgPopup, 0, 0);
    }

    /**
     * 根据标识确定确认对话框事件处理程序
     * 此为虚函数，每个子类可以继承此函数以处理自定义事件
     *
     * @param data
     * @param dialogIdentify
     */
    @Override
    protected void confirmOK(Intent data, int dialogIdentify) {
        // Deletion returns early, so super.confirmOK is not called for it. The add and modify
        // confirmations fall through to the base handler after opening their screens.
        if(dialogIdentify == AppConstans.DIALOG_REQUEST_CONFIRM_DELCALIBRATION){
            showProgress(R.string.hint_saveing_data);
            new ThreadHandler(0) {
                @Override
                public boolean doInBackGroundThread() {
                    // Runs off the UI thread. Its boolean result reaches refreshUIWhenDone on
                    // completion.
                    return calListBean.delCalibration(toDeleteIndex);
                }

                @Override
                public void refreshUIWhenDone(boolean result) {
                    hideProgress();
                    if (result) {
                        showToast(R.string.confirm_delete_cal_success);
                    }else {
                        showToast(R.string.hint_saveing_data_fail);
                    }
                    // The bean is written back to the device and redrawn whether or not the delete
                    // succeeded.
                    app.getCurTVAInstrument().getFID3Device().setCalibrationListBean(calListBean);
                    refreshCalResult();
                }
            };
            return;
        }else if (dialogIdentify == AppConstans.DIALOG_REQUEST_CONFIRM_ADDCALIBRATION) {
            gotoAddCalibrationActivity();
        }else if(dialogIdentify == AppConstans.DIALOG_REQUEST_CONFIRM_MODCALIBRATION) {
            gotoReadInspectionActivity();
        }

        super.confirmOK(data, dialogIdentify);
    }

    // 跳转到添加校准页面
    private void gotoAddCalibrationActivity(){
        // 跳转页面
        Intent it = new Intent(baseContext, FID3AddCalibrationDialog.class);
        // The entered values come back in onActivityResult under DIALOG_REQUEST_ADD_CALIBRATION.
        startActivityForResult(it, AppConstans.DIALOG_REQUEST_ADD_CALIBRATION);
    }

    /**
     * 异步处理表单的ACTIVITY返回结果
     *
     @param requestCode
     *            请求代码
     @param resultCode
     *            执行结果
     @param data
     *            数据意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if( requestCode == AppConstans.DIALOG_REQUEST_ADD_CALIBRATION){
            if (resultCode == RESULT_OK && data != null) {

                // Both values arrive as strings and are stored unparsed on the new record.
                final String targetPPM = data.getStringExtra("EXTRA_TARGET_PPM");
                final String realPPM = data.getStringExtra("EXTRA_REAL_PPM");

                final FID3CalibrationInfoBean calBean = new FID3CalibrationInfoBean();

                calBean.setTargetPPM(targetPPM);
                calBean.setRealPPM(realPPM);

                // 记录日期
                String strDateTime = CommonUtil.getCurrentDateTime("yyyyMMddHHmmss");
                // The 14-character timestamp is split, so yyyyMMdd becomes the date (characters 0
                // to 7) and the remaining six HHmmss characters become the time.
                calBean.setDate(strDateTime.substring(0, 8));
                calBean.setTime(strDateTime.substring(8));

                showProgress(R.string.hint_saveing_data);
                new ThreadHandler(0) {
                    @Override
                    public boolean doInBackGroundThread() {
                        // A record dated the same day as the list is appended. Otherwise
                        // clearAllDatasWithNewData starts the list over with this record, so
                        // earlier-day records are dropped when the first record of a new day is
                        // saved.
                        if(calListBean.getDate().equalsIgnoreCase(calBean.getDate())) {
                            return calListBean.addCalibration(calBean);
                        } else {
                            return calListBean.clearAllDatasWithNewData(calBean);
                        }
                    }

                    @Override
                    public void refreshUIWhenDone(boolean result) {
                        hideProgress();
                        if(!result){
                            showAlert(R.string.hint_saveing_data_fail);
                        }

                        app.getCurTVAInstrument().getFID3Device().setCalibrationListBean(calListBean);
                        refreshCalResult();
                    }
                };
            }
        } else if(requestCode == AppConstans.ACTIVITY_QUEST_CALIBRATIONVALUE){
            if (resultCode == RESULT_OK && data != null) {
                // The existing record object is changed in place, and its date and time are
                // restamped to now, before the background step replaces it at the same index.
                final FID3CalibrationInfoBean calBean = calListBean.getItems(toInspectionIndex);

                calBean.setInsKW(data.getStringExtra("EXTRA_RESULT_VALUE"));

                // 记录日期
                String strDateTime = CommonUtil.getCurrentDateTime("yyyyMMddHHmmss");
                calBean.setDate(strDateTime.substring(0, 8));
                calBean.setTime(strDateTime.substring(8));

                showProgress(R.string.hint_saveing_data);
                new ThreadHandler(0) {
                    @Override
                    public boolean doInBackGroundThread() {
                        return calListBean.replaceCalibration(toInspectionIndex, calBean, false);
                    }

                    @Override
                    public void refreshUIWhenDone(boolean result) {
                        hideProgress();
                        if(!result){
                            showAlert(R.string.hint_saveing_data_fail);
                        }

                        app.getCurTVAInstrument().getFID3Device().setCalibrationListBean(calListBean);
                        refreshCalResult();
                    }
                };
            }
        }else {
            // Request codes this screen does not own go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void doInspectionOfCalBean(int index){
        // The index is stored only after the checks pass. The same today-or-blank date rule as
        // adding decides whether a confirmation is needed first.
        if(!checkOperValid(OPER_TYPE_MOD)) return;

        toInspectionIndex = index;

        String oldDate = calListBean.getDate();
        String curDate = CommonUtil.getCurrentDateTime("yyyyMMdd");
        if(oldDate.equalsIgnoreCase(curDate) || CommonUtil.isBlankString(oldDate)) {
            gotoReadInspectionActivity();
        } else {
            showConfirm(R.string.confirm_mod_cal_title, R.string.confirm_mod_cal_message, AppConstans.DIALOG_REQUEST_CONFIRM_MODCALIBRATION);
        }
    }

    // 跳转到读取检定值页面
    private void gotoReadInspectionActivity(){
        final FID3CalibrationInfoBean cbBean = calListBean.getItems(toInspectionIndex);
        // 跳转页面
        Intent it = new Intent(baseContext, FID3CalibrationInspectionActivity.class);
        it.putExtra("EXTRA_ACTIVITY_TITLE",	getString(R.string.title_activity_fid3_calibration_inspection));
        // A previous value is passed only for a record already inspected, so a new inspection
        // opens with no starting value.
        if(cbBean.isInspected()){
            it.putExtra("EXTRA_INIT_VALUE", cbBean.getInsKWOfNumber());
        }
        it.putExtra("EXTRA_IS_BACKGROUND_MODE",	false);
        it.putExtra("EXTRA_IS_PPM_TYPE", false);
        startActivityForResult(it, AppConstans.ACTIVITY_QUEST_CALIBRATIONVALUE);
    }

    public void doDeleteOfCalBean(int index){
        if(!checkOperValid(OPER_TYPE_DEL)) return;

        toDeleteIndex = index;
        FID3CalibrationInfoBean cbBean = calListBean.getItems(index);
        // The confirmation message is built by inserting the record's target PPM into the string
        // resource's format.
        showConfirm(getString(R.string.confirm_delete_cal_title),
                String.format(getString(R.string.confirm_delete_cal_message), cbBean.getTargetPPM()), AppConstans.DIALOG_REQUEST_CONFIRM_DELCALIBRATION);
    }

    /**
     * Polls the device in a background loop until calibration is reported as read or 10 seconds
     * pass. The loop has no pause between checks.
     */
    private void waitForRefreshDeviceInfo(){
        showProgress(R.string.hint_refreshing_fid3_device_info);
        new ThreadHandler(0) {
            @Override
            public boolean doInBackGroundThread() {
                Date beginTime = new Date();
                while(true){
                    if(app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()){
                        return true;
                    }

                    Date endTime = new Date();
                    // After more than 10000 ms have elapsed, the wait gives up and returns false.
                    if(endTime.getTime() - beginTime.getTime() > 10000){
                        break;
                    }
                }

                return false;
            }

            @Override
            public void refreshUIWhenDone(boolean result) {
                hideProgress();

                // The bean is re-fetched even after a timeout, but the screen is redrawn only when
                // the read finished.
                calListBean = app.getCurTVAInstrument().getFID3Device().getCalibrationListBean();

                if(result) {
                    refreshCalResult();
                }
            }
        };
    }

    /**
     * Redraws the list, the date heading and the status. Later steps overwrite earlier ones: the
     * connection status is written first, then the FID3/FID4 checks replace the status text. A
     * later showNoDataHint call with false replaces the size-based call.
     */
    private void refreshCalResult(){
        adapter.notifyListView(calListBean);

        showNoDataHint(listView, calListBean.size() > 0);

        txtCalDate.setText(calListBean.getDateWithFormat() + "校准记录");

        // The error line is cleared on every redraw and shown again only when connected and the
        // list is not passed.
        txtCalErrInfo.setVisibility(View.GONE);
        txtCalErrInfo.setText("");

        if(app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED){
            txtCalStatus.setText(R.string.cal_status_disconnect);
            txtCalStatus.setTextColor(getResources().getColor(R.color.repair_red));
            showNoDataHint(listView, false);
        } else {
            if(!calListBean.isPassed()){
                txtCalStatus.setText(R.string.cal_status_err);
                txtCalStatus.setTextColor(getResources().getColor(R.color.repair_red));
                txtCalErrInfo.setText(calListBean.getCalibrationErrInfo());
                txtCalErrInfo.setVisibility(View.VISIBLE);
            } else {
                txtCalStatus.setText(R.string.cal_status_success);
                txtCalStatus.setTextColor(getResources().getColor(R.color.repair_green));
            }
        }

        // An invalid device takes precedence over an unread calibration. Either one overrides the
        // status written above, including the disconnected text.
        if(BluetoothUtil.INSTRUMENT_FID3.equals(app.getCurTVAInstrument().getInstrumentType())
                || BluetoothUtil.INSTRUMENT_FID4.equals(app.getCurTVAInstrument().getInstrumentType())) {
            if(!app.getCurTVAInstrument().getFID3Device().isDeviceValid()){
                txtCalStatus.setText(R.string.cal_status_device_invalid);
                txtCalStatus.setTextColor(getResources().getColor(R.color.repair_red));
                showNoDataHint(listView, false);
            } else if(!app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()) {
                txtCalStatus.setText(R.string.cal_status_unload);
                txtCalStatus.setTextColor(getResources().getColor(R.color.repair_red));
                showNoDataHint(listView, false);
            }
        }
    }

    /**
     * 根据仪器回调状态刷新界面
     */
    @Override
    protected boolean refreshUIOfInspection(int uiState, int senconds, boolean isStopReadByCancel) {
        // A Bluetooth change only redraws. A validity change also alerts and disconnects an
        // invalid FID3/FID4 device. A calibration read re-fetches the bean, since the device may
        // now hold a different object. The method returns true for every state, including ones not
        // handled here.
        switch (uiState) {
            case UI_STATE_BLUETOOTH_STATE_CHANGE:
                refreshCalResult();
                break;
            case UI_STATE_FID3_VALID_STATE_CHANGE:
                refreshCalResult();
                if(BluetoothUtil.INSTRUMENT_FID3.equals(app.getCurTVAInstrument().getInstrumentType())
                        || BluetoothUtil.INSTRUMENT_FID4.equals(app.getCurTVAInstrument().getInstrumentType())) {
                    if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
                        showAlert(R.string.hint_invalid_device_status_change);
                        disconnectBluetooth();
                    }
                }
                break;
            case UI_STATE_FID3_CALIBRATION_READED:
                // 重新获取校准记录
                calListBean = app.getCurTVAInstrument().getFID3Device().getCalibrationListBean();
                refreshCalResult();
                break;
        }
        return true;
    }
}
