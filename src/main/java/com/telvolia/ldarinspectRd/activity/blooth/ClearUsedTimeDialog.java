/*
 * Dialog-style screen that sends one of three clear commands to the connected device, or cancels.
 * Each clear button hands a CMD_Clear_ constant to BaseActivity's execCmdOfdevice. The outcome
 * arrives in doAfterCMD, which closes the screen only on success, so a failed command leaves it
 * open for another attempt. Cancel returns RESULT_CANCELED together with the launching intent.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;

public class ClearUsedTimeDialog extends BaseActivity implements View.OnClickListener {

    private Button btnClearGLM;
    private Button btnClearGLP;
    private Button btnClearZHP;
    private TextView btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_clearusedtime);
        // Touches outside the dialog are ignored, so only the buttons or back can close it.
        setFinishOnTouchOutside(false);
        initView();
    }

    private void initView() {
        btnClearGLM = findViewById(R.id.btnClearGLM);
        btnClearGLM.setOnClickListener(this);
        btnClearGLP = findViewById(R.id.btnClearGLP);
        btnClearGLP.setOnClickListener(this);
        btnClearZHP = findViewById(R.id.btnClearZHP);
        btnClearZHP.setOnClickListener(this);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                setResult(RESULT_CANCELED, getIntent());
                finish();
                break;
            case R.id.btnClearGLM:
                execCmdOfdevice(CMD_Clear_GLM);
                break;
            case R.id.btnClearGLP:
                execCmdOfdevice(CMD_Clear_GLP);
                break;
            case R.id.btnClearZHP:
                execCmdOfdevice(CMD_Clear_ZHP);
                break;

            default:
                break;
        }
    }


    @Override
    protected void doAfterCMD(int cmdid, boolean success, String errMessage) {
        // The base handling runs first; this override only adds closing the screen when the
        // command succeeded.
        super.doAfterCMD(cmdid, success, errMessage);
        if (success) {
            finish();
        }
    }
}
