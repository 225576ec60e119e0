/*
 * Edits one random-inspection record. The form is filled from a RandomInspect passed in the
 * intent, or starts empty for a new record. The form is copied back into the record before it is
 * saved or a reading starts. Saving and validation go through the presenter. Reading progress
 * comes from the base class through refreshUIOfInspection, which updates the reading button and
 * field from the current instrument and stamps start and end times on the record. A title-bar icon
 * opens a popup leading to the device connection and calibration screens.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.activity.blooth.FID3CalibrationActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3DeviceInfoActivity;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.presenter.RandomInspectDetailPresenter;
import com.telvolia.ldarinspectRd.utils.BitmapUtil;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.viewI.RandomInspectDetailViewI;

import java.io.File;

public class RandomInspectDetailActivity extends BaseActivity implements RandomInspectDetailViewI {

    /**
     * Intent extra key for a Serializable RandomInspect to edit. Without it the screen starts a
     * new record.
     */
    public static final String RANDOMINSPECT = "RANDOMINSPECT";

    /**
     * Null until it is loaded from the intent or created by generateData. initNoData sets it back
     * to null so the next save creates a new record.
     */
    private RandomInspect randomInspect;

    private RandomInspectDetailPresenter randomInspectDetailPresenter;

    @BindView(R.id.txt_componenttag)
    EditText txt_componenttag;
    @BindView(R.id.txt_lalb)
    EditText txt_lalb;
    @BindView(R.id.reading)
    EditText reading;
    @BindView(R.id.locationdesc)
    EditText locationdesc;

    @BindView(R.id.txt_leakppm)
    EditText txt_leakppm;
    @BindView(R.id.txt_lcvalue)
    EditText txt_lcvalue;
    @BindView(R.id.note_desc)
    EditText note_desc;

    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.btn_complete_next)
    Button btn_complete_next;

    @BindView(R.id.startread)
    Button startread;

    @BindView(R.id.title_ble_pop)
    ImageView title_ble_pop;

    private PopupWindow popBleMenu;
    private File savefile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_randominspectinfo);
        setTitleOfNav("检测");

        ButterKnife.bind(this);

        // Only edit launches carry this extra. The list screen's add button starts the screen
        // without it.
        if (getIntent().hasExtra(RANDOMINSPECT)) {
            randomInspect = (RandomInspect) getIntent().getSerializableExtra(RANDOMINSPECT);
        }

        randomInspectDetailPresenter = new RandomInspectDetailPresenter(this);

        initview();

        initdata();
    }

    @Override
    protected void onStart() {
        super.onStart();

        savefile = new File(BitmapUtil.getCameraTempDir(), "unhanle_photo.jpg");
    }

    private void initview() {

        btn_complete.setOnClickListener(this);
        btn_complete_next.setOnClickListener(this);
        startread.setOnClickListener(this);

        title_ble_pop.setOnClickListener(this);

    }

    private void initdata() {
        if (randomInspect != null) {
            txt_componenttag.setText(randomInspect.getTag());
            txt_lalb.setText(randomInspect.getLalb());
            txt_lcvalue.setText(randomInspect.getLocationc());
            txt_leakppm.setText(randomInspect.getLeak_ppm());
            reading.setText(randomInspect.getReading());
            locationdesc.setText(randomInspect.getLocation_desc());
            note_desc.setText(randomInspect.getMark());

            // A reading above the leak threshold is shown in red. strToFloatDef is given 0 as its
            // fallback, so "520" against "500" is red, while "" against "" gives 0 > 0 and stays
            // blue.
            if (CommonUtil.strToFloatDef(randomInspect.getReading(), 0) > CommonUtil.strToFloatDef(randomInspect.getLeak_ppm(), 0)) {
                reading.setTextColor(Color.RED);
            } else {
                reading.setTextColor(getColor(R.color.blue_text));
            }
        }
    }

    /**
     * Clears only the tag, reading and location fields, so the threshold, LC value, lalb and note
     * carry over to the next entry. Dropping the record makes generateData create one with a new
     * id.
     */
    private void initNoData() {
        reading.setText("");
        locationdesc.setText("");
        txt_componenttag.setText("");
        randomInspect = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_complete:
                // Copies the form into the record first, so the presenter saves what is on screen.
                generateData();

                randomInspectDetailPresenter.saveData(randomInspect);

                break;
            case R.id.btn_complete_next:
                generateData();
                // The form is cleared only when the save succeeds. On failure the entered values
                // stay for correction.
                if (randomInspectDetailPresenter.saveData(randomInspect)) {
                    initNoData();
                }

                break;
            case R.id.startread:
                // The record must exist before the reading starts, because the reading callbacks
                // validate it and write its times.
                generateData();

                doInspection();

                break;
            case R.id.title_ble_pop:
                showBlePop();
                break;
        }
    }

    private void generateData() {
        // On first use this creates the record with a random id and the creation time. Later calls
        // reuse it, so repeated saves keep the same id.
        if (randomInspect == null) {
            randomInspect = new RandomInspect();

            randomInspect.setId(CommonUtil.randomUUID());
            randomInspect.setCreatetime(CommonUtil.getCurrentDateTime());
        }

        randomInspect.setTag(txt_componenttag.getText().toString());
        randomInspect.setLocation_desc(locationdesc.getText().toString());
        randomInspect.setLeak_ppm(txt_leakppm.getText().toString());
        randomInspect.setReading(reading.getText().toString());
        // Links the record to the task currently set on the app.
        randomInspect.setTask_id(app.getCurTask().getId());
        randomInspect.setLocationc(txt_lcvalue.getText().toString());
        randomInspect.setLalb(txt_lalb.getText().toString());
        randomInspect.setMark(note_desc.getText().toString());

        // Coordinates are copied only when a device is attached and has a last valid fix.
        // Otherwise the record keeps whatever coordinates it already had.
        if (app.getCurTVAInstrument().getFID3Device() != null) {
            if (app.getCurTVAInstrument().getFID3Device().getLastValidGPS() != null) {
                randomInspect.setLatitude(app.getCurTVAInstrument().getFID3Device().getLastValidGPS().Latitude);
                randomInspect.setLongitude(app.getCurTVAInstrument().getFID3Device().getLastValidGPS().Longitude);
            }
        }
    }

    @Override
    protected boolean refreshUIOfInspection(int status, int seconds, boolean byCancel) {
        switch (status) {
            // reading started
            case UI_STATE_CHECK_START_READ:
                // When the presenter rejects the record, this returns false without changing the
                // button or calling the base class.
                if (!randomInspectDetailPresenter.checkInspectRandomData(randomInspect)) {
                    return false;
                }
                startread.setBackground(getDrawable(R.drawable.measure_reading));
                break;
            // reading in progress
            case UI_STATE_READING_TIME:
                // Shows the elapsed seconds and the current instrument value. For example, 12 and
                // "35" give a label ending in "12s  35 ppm", with two spaces before the value.
                startread.setText("结束读数 " + seconds + "s " + " " + app.getCurTVAInstrument().getCurFID() + " ppm");
                break;
            // max value read
            case UI_STATE_READING_DATA:
                // The maximum value fills the reading field. It is compared with the threshold as
                // currently typed, not the saved one, using the same red rule as initdata.
                reading.setText(app.getCurTVAInstrument().getMaxFID());

                if (CommonUtil.strToFloatDef(app.getCurTVAInstrument().getMaxFID(), 0) > CommonUtil.strToFloatDef(txt_leakppm.getText().toString(), 0)) {
                    reading.setTextColor(Color.RED);
                } else {
                    reading.setTextColor(getColor(R.color.blue_text));
                }
                break;
            // reading complete
            case UI_STATE_STOP_READ:
                startread.setBackground(getDrawable(R.drawable.btn_dark_blue_selector));
                startread.setText("开始读数");

                // randomInspect is non-null here because the startread click calls generateData
                // before doInspection.
                randomInspect.setDatetime_start(app.getCurTVAInstrument().getBeginTime());
                randomInspect.setDatetime(app.getCurTVAInstrument().getEndTime());
                break;
        }

        return super.refreshUIOfInspection(status, seconds, byCancel);
    }

    private void showBlePop() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View pop = layoutInflater.inflate(R.layout.pop_inspect, null);

        // Focusable popup sized to its content.
        popBleMenu = new PopupWindow(pop, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        TextView connectdevice = pop.findViewById(R.id.connectdevice);
        TextView devicecalibration = pop.findViewById(R.id.devicecalibration);

        connectdevice.setOnClickListener(popupBleClickListener);
        devicecalibration.setOnClickListener(popupBleClickListener);

        popBleMenu.setOutsideTouchable(true);
        // A non-null background is set so that setOutsideTouchable takes effect and a tap outside
        // dismisses the popup.
        popBleMenu.setBackgroundDrawable(new BitmapDrawable());
        popBleMenu.showAsDropDown(title_ble_pop, 0, 0);
    }

    /**
     * Shared by both popup items. It opens the chosen device screen, then dismisses and forgets
     * the popup so that showBlePop builds a fresh one next time.
     */
    private  View.OnClickListener popupBleClickListener = new  View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.connectdevice:
                    startActivity(new Intent(baseContext, FID3DeviceInfoActivity.class));
                    break;
                case R.id.devicecalibration:
                    startActivity(new Intent(baseContext, FID3CalibrationActivity.class));
                    break;
            }

            if (popBleMenu != null) {
                popBleMenu.dismiss();

                popBleMenu = null;
            }
        }
    };

    @Override
    public void showMsgToast(String msg) {
        // Shows the toast directly without posting to a handler, so callers must already be on the
        // UI thread.
        showToast(msg);
    }

    @Override
    public void showMsgAlert(String msg) {
        showAlert(msg);
    }
}
