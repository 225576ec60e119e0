/*
 * Shows a message taken from the "DIALOG_EXTRA_MESSAGE" extra with a single OK button that returns
 * RESULT_OK; the layout's own text stays when the extra is absent.
 */
package com.telvolia.ldarinspectRd.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;

public class WarnDialogNew extends BaseActivity implements android.view.View.OnClickListener {
	private TextView txtMessage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activity_warn);
		setFinishOnTouchOutside(false);
		initView();
	}
	
	private void initView() {
		findViewById(R.id.btnOK).setOnClickListener(this);
		txtMessage = findViewById(R.id.txtMessage);
		
		Intent it = getIntent();
		if(it != null && it.hasExtra("DIALOG_EXTRA_MESSAGE"))
			txtMessage.setText(it.getStringExtra("DIALOG_EXTRA_MESSAGE"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOK:
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		}
	}
	
	/**
	 * Turns any finish request routed through canFinish into a RESULT_CANCELED close, returning
	 * false after finishing itself.
	 */
	@Override
	protected boolean canFinish(boolean needShowMessage) {
		setResult(RESULT_CANCELED, getIntent());
		finish();
		return false;
	}
}
