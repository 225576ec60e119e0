/*
 * Shows a yes/no confirmation whose title and HTML-formatted body come from the launching intent,
 * and reports the choice back as an activity result. The caller's "location" string and INDEX
 * Integer are read at creation and, only on yes, copied into the returned intent as "index" and
 * "exindex" so the caller can tell which item was confirmed; touching outside does not close it.
 */
package com.telvolia.ldarinspectRd.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;

public class ConfirmDialog extends Activity implements
		android.view.View.OnClickListener {
	public static final String TITLE = "DEL_TITLE";
	public static final String CONTENT = "DEL_CONTENT";
	public static final String INDEX = "INDEX";

	/**
	 * These are custom result codes, not RESULT_OK or RESULT_CANCELED, so callers must compare
	 * against these values.
	 */
	public static final int RESULT_YES = 0xaf;
	public static final int RESULT_NO = 0x32;

	private String index = null;

	private Integer exindex = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_confirm);
		setFinishOnTouchOutside(false);

		String titleStr = getIntent().getStringExtra(TITLE);
		String contentStr = getIntent().getStringExtra(CONTENT);
		index = getIntent().getStringExtra("location");
		exindex = (Integer) getIntent().getSerializableExtra(INDEX);
		initView(titleStr, contentStr);

	}

	private void initView(String titleStr, String contentStr) {
		TextView titleText = findViewById(R.id.del_title);
		titleText.setText(titleStr);
		TextView contentText = findViewById(R.id.del_content);
		contentText.setText(Html.fromHtml(contentStr));
		findViewById(R.id.yes).setOnClickListener(this);
		findViewById(R.id.no).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.yes:
				getIntent().putExtra("index", index);
				getIntent().putExtra("exindex", exindex);
				setResult(RESULT_YES, getIntent());
				break;
			case R.id.no:
				setResult(RESULT_NO, getIntent());
				break;
		}
		finish();
	}
}
