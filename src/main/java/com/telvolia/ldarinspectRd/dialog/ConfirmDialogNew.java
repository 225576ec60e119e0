/*
 * Confirmation screen run as an activity for result. Its title and message come from the
 * DIALOG_EXTRA_TITLE and DIALOG_EXTRA_MESSAGE extras, and each way of closing hands back the
 * launching intent as result data with RESULT_OK or RESULT_CANCELED.
 */
package com.telvolia.ldarinspectRd.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;

/**
 * Asks the user to confirm. Both results carry the launching intent back, so its
 * DIALOG_EXTRA_REQUESTCODE reaches confirmOK / confirmCancel.
 */
public class ConfirmDialogNew extends BaseActivity implements android.view.View.OnClickListener {
	private TextView txtTitle;
	private TextView txtMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activity_confirm);
		// A touch outside does not close it, so only the buttons or canFinish decide the result.
		setFinishOnTouchOutside(false);
		initView();
	}

	private void initView() {
		findViewById(R.id.btnOK).setOnClickListener(this);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		txtTitle = findViewById(R.id.txtTitle);
		txtMessage = findViewById(R.id.txtMessage);

		Intent it = getIntent();
		// Both extras are optional; when one is missing, the layout's own text stays.
		if(it != null && it.hasExtra("DIALOG_EXTRA_TITLE"))
			txtTitle.setText(it.getStringExtra("DIALOG_EXTRA_TITLE"));
		if(it != null && it.hasExtra("DIALOG_EXTRA_MESSAGE"))
			txtMessage.setText(it.getStringExtra("DIALOG_EXTRA_MESSAGE"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOK:
			// Returning getIntent itself lets the caller read every extra it sent, not only the
			// request code.
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		case R.id.btnCancel:
			setResult(RESULT_CANCELED, getIntent());
			finish();
			break;
		}
	}

	@Override
	protected boolean canFinish(boolean needShowMessage) {
		// Any finish request sent through BaseActivity counts as Cancel and carries the same
		// intent as the Cancel button.
		setResult(RESULT_CANCELED, getIntent());
		finish();
		return false;
	}
}
