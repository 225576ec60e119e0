/*
 * Asks the user to choose one radio option and returns it as the FORGET_IS string extra with
 * RESULT_OK, or returns RESULT_CANCELED on cancel or when canFinish is invoked. The chosen value
 * is the tag of the checked radio button, which the change listener stores in result.
 */
package com.telvolia.ldarinspectRd.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;

public class ForgetNumDialog extends BaseActivity implements
		View.OnClickListener {
	public static final String FORGET_IS = "FORGET_IS";
	RadioGroup canTouchRadioGroup;

	/**
	 * Stays empty if OK is pressed before any option is checked, so the caller then receives an
	 * empty string.
	 */
	private String result = "";
	private RadioGroup.OnCheckedChangeListener canTouchCheckedChangeListener = ((group, checkedId) -> result = (String) findViewById(checkedId).getTag());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activity_forget);
		setFinishOnTouchOutside(false);

		initView();

	}

	private void initView() {
		canTouchRadioGroup = findViewById(R.id.canTouchRadioGroup);
		findViewById(R.id.btnOK).setOnClickListener(this);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		canTouchRadioGroup.setOnCheckedChangeListener(canTouchCheckedChangeListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnOK:
				getIntent().putExtra(FORGET_IS, result);
				setResult(RESULT_OK, getIntent());
				finish();
				break;
			case R.id.btnCancel:
				setResult(RESULT_CANCELED, getIntent());
				finish();
				break;
		}
		finish();
	}

	@Override
	protected boolean canFinish(boolean needShowMessage) {
		setResult(RESULT_CANCELED, getIntent());
		finish();
		return false;
	}
}
