package com.telvolia.ldarinspectRd.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;

/**
 * A progress dialog that consumes every key press, back included, so keys cannot close it.
 */
public class NoBackProgress extends ProgressDialog {

    public NoBackProgress(Context context) {
        super(context);
    }

    // swallow every key, so the dialog cannot be dismissed with back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return true;
        }
    }
}
