/*
 * Collects a target and a real ppm value for a new calibration point and returns them to the
 * caller. finishWithOK trims newlines, rejects blanks, parses both values as floats and applies
 * range checks. For an FID3 or FID4 instrument whose calibration list is dated today, a target
 * already in that list is refused. Accepted values go back under EXTRA_TARGET_PPM and
 * EXTRA_REAL_PPM with RESULT_OK, while Cancel and canFinish return RESULT_CANCELED.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

import java.math.BigDecimal;

public class FID3AddCalibrationDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Result key for the accepted target ppm, stored as a string.
     */
    public static final String EXTRA_TARGET_PPM = "EXTRA_TARGET_PPM";
    /**
     * Result key for the accepted real ppm, stored as a string.
     */
    public static final String EXTRA_REAL_PPM = "EXTRA_REAL_PPM";

    private EditText txtTargetPPM;
    private EditText txtRealPPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_fid3_add_calibration);
        setFinishOnTouchOutside(false);
        initView();
    }

    private void initView() {
        txtTargetPPM = findViewById(R.id.txtTargetPPM);
        txtRealPPM = findViewById(R.id.txtRealPPM);

        findViewById(R.id.btnOK).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);

        // The keyboard toggle is posted to run 500 ms later, after onCreate has returned and the
        // dialog is laid out.
        final InputMethodManager inputManager = (InputMethodManager) txtTargetPPM.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                setResult(RESULT_CANCELED, getIntent());
                finish();
                break;
            case R.id.btnOK:
                finishWithOK();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean canFinish(boolean needShowMessage) {
        // Instead of reporting whether the screen may close, it closes itself with RESULT_CANCELED
        // and returns false.
        setResult(RESULT_CANCELED, getIntent());
        finish();
        return false;
    }

    private void finishWithOK() {
        String targetPPM = CommonUtil.trimNewLine(txtTargetPPM.getText().toString());
        String realPPM = CommonUtil.trimNewLine(txtRealPPM.getText().toString());

        if (CommonUtil.isBlankString(targetPPM)) {
            showToast(R.string.cal_add_err_blank_targetppm);
        } else if (CommonUtil.isBlankString(realPPM)) {
            showToast(R.string.cal_add_err_blank_realppm);
        } else {
            // -1 marks unparsable input. The target and the real ppm are then rejected by the range
            // checks.
            float nTargetPPM = CommonUtil.strToFloatDef(targetPPM, -1f);
            float nRealPPM = CommonUtil.strToFloatDef(realPPM, -1f);

            // Target must lie in 0..999999; a zero target additionally needs a real reading in
            // 0..10, any other target a real reading of 0 or more.
            if (nTargetPPM < 0 || nTargetPPM > 999999) {
                showToast(R.string.cal_add_err_invalid_targetppm);
            } else if (nTargetPPM == 0 && (nRealPPM < 0 || nRealPPM > 10)) {
                // For example, a target of 0 with a real reading of 12 stops here, while a target
                // of 100 with 12 passes.
                showToast(R.string.cal_add_err_invalid_zero_realppm);
            } else if (nRealPPM < 0) {
                // Reached only for a nonzero target, so an unparsable real value (-1) gets the
                // blank-value message.
                showToast(R.string.cal_add_err_blank_realppm);
            } else {
                String curDate = CommonUtil.getCurrentDateTime("yyyyMMdd");
                // The duplicate check applies only to FID3 and FID4 instruments; any other type
                // skips straight to returning the result.
                if (BluetoothUtil.INSTRUMENT_FID3.equals(app.getCurTVAInstrument().getInstrumentType())
                        || BluetoothUtil.INSTRUMENT_FID4.equals(app.getCurTVAInstrument().getInstrumentType())) {
                    // Entries in a list dated on an earlier day, compared as yyyyMMdd, do not
                    // block a new point.
                    if (curDate.equalsIgnoreCase(app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().getDate())) {
                        for (FID3CalibrationInfoBean calBean : app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().getCalBeanList()) {
                            // The float comparison is exact, so an input of "100" matches a stored
                            // target of 100.0.
                            if (calBean.getTargetPpmOfNumber() == nTargetPPM) {
                                showToast(R.string.cal_add_err_exists);
                                return;
                            }
                        }
                    }
                }

                Intent resultIntent = getIntent();
                // Reusing the launching intent sends the caller's own extras back along with the
                // two new ones.
                if(resultIntent == null) {
                    resultIntent = new Intent();
                }
                // Float-to-text conversion gives "100.0" for 100 and exponent form below 0.001,
                // and BigDecimal parses both forms before trim0.
                resultIntent.putExtra(EXTRA_TARGET_PPM, CommonUtil.trim0(new BigDecimal("" + nTargetPPM)));
                resultIntent.putExtra(EXTRA_REAL_PPM, CommonUtil.trim0(new BigDecimal("" + nRealPPM)));
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }
}
