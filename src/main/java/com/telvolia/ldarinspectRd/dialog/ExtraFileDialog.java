/*
 * Lets the user pick a date, and optionally a time, through five text fields that each open a
 * dropdown list, then returns it as a "yyyy-MM-dd HH:mm:00" string in the "poos_date" extra with
 * RESULT_YES. onCreate picks one of two layouts from ISSHOWTIME, binds the fields in initView,
 * hides the hour and minute fields when time is off, and fills the choice lists and current values
 * in initdata. That order matters because initdata writes into fields that initView looks up. Each
 * field's click opens showPop with its list, and the matching item listener writes the picked
 * entry back and closes the popup.
 */
package com.telvolia.ldarinspectRd.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.AddPhotoPopAdapter;
import com.telvolia.ldarinspectRd.utils.DayUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExtraFileDialog extends BaseActivity implements
		android.view.View.OnClickListener {
	public static final String TITLE = "DEL_TITLE";
	public static final String CONTENT = "DEL_CONTENT";
	public static final String workflag = "workflag";
	public static final String ISSHOWTIME = "ISSHOWTIME";

	public static final int RESULT_YES = 0xbf;
	public static final int RESULT_NO = 0x32;

	public static final int workdate = 0x33;

	/**
	 * It is static, so the flag read in onCreate is shared by every instance and stays set after
	 * this one finishes; onClick reads it to decide whether the time fields are required or forced
	 * to "00".
	 */
	public static boolean isshowTime = true;
	private PopupWindow popWindow = null;

	private EditText poos_year, poos_month, poos_day;
	private EditText poos_hour, poos_min;

	private ArrayList<String> years = new ArrayList<>();
	private ArrayList<String> month = new ArrayList<>();
	private ArrayList<String> days = new ArrayList<>();
	private ArrayList<String> hours = new ArrayList<>();
	private ArrayList<String> minutes = new ArrayList<>();

	/**
	 * Both patterns use the default locale; dateTimeFormat puts "-" between every field so
	 * initdata can split one formatted string into year, month, day, hour and minute.
	 */
	private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss");

	private AdapterView.OnItemClickListener yearClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			poos_year.setText(years.get(position));
			hidePop();
		}
	};

	private AdapterView.OnItemClickListener monthClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			poos_month.setText(month.get(position));
			hidePop();
		}
	};

	private AdapterView.OnItemClickListener dayClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			poos_day.setText(days.get(position));
			hidePop();
		}
	};

	private AdapterView.OnItemClickListener hourClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			poos_hour.setText(hours.get(position));
			hidePop();
		}
	};

	private AdapterView.OnItemClickListener minClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			poos_min.setText(minutes.get(position));
			hidePop();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Defaults to true, so callers that omit the extra get the layout with hour and minute
		// fields.
		isshowTime = getIntent().getBooleanExtra(ISSHOWTIME, true);

		if (isshowTime) {
			setContentView(R.layout.activity_dialog_extrafile);
		} else {
			setContentView(R.layout.activity_dialog_extrafile2);
		}

		setFinishOnTouchOutside(false);

		String titleStr = getIntent().getStringExtra(TITLE);
		initView(titleStr);

		initviewByshow();
		initdata();

	}

	private void initdata() {
		// Year choices run from six years before the current year to one after, eight entries in
		// all; if the current year is Y, the list reads Y-6 through Y+1.
		String year = yearFormat.format(new Date());
		Integer currentYear = Integer.valueOf(year);
		for (Integer j = currentYear - 6; j <= currentYear + 1; j++) {
			years.add(j.toString());
		}

		// Values are zero-padded to two digits to match the fields written by dateTimeFormat in the
		// result string.
		for (Integer i = 1; i < 13; i++) {
			if (i < 10) {
				month.add("0" + i.toString());
			} else {
				month.add(i.toString());
			}
		}

		for (Integer i = 0; i < 24; i++) {
			if (i < 10) {
				hours.add("0" + i.toString());
			} else {
				hours.add(i.toString());
			}
		}

		for (Integer i = 0; i < 60; i++) {
			if (i < 10) {
				minutes.add("0" + i.toString());
			} else {
				minutes.add(i.toString());
			}
		}

		// One formatted string means all five fields come from the same instant; split yields six
		// parts, and the sixth (seconds) is not used.
		String date = dateTimeFormat.format(new Date());
		poos_year.setText(date.split("-")[0]);
		poos_month.setText(date.split("-")[1]);
		poos_day.setText(date.split("-")[2]);
		poos_hour.setText(date.split("-")[3]);
		poos_min.setText(date.split("-")[4]);
	}

	private void initView(String titleStr) {
		TextView titleText = findViewById(R.id.del_title);
		titleText.setText(titleStr);
		findViewById(R.id.yes).setOnClickListener(this);
		findViewById(R.id.no).setOnClickListener(this);
		poos_year = findViewById(R.id.poos_year);
		poos_month = findViewById(R.id.poos_month);
		poos_day = findViewById(R.id.poos_day);
		poos_hour = findViewById(R.id.poos_hour);
		poos_min = findViewById(R.id.poos_min);

		poos_year.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPop(poos_year, years, yearClick);
			}
		});

		poos_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPop(poos_month, month, monthClick);
			}
		});

		poos_day.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The day list is rebuilt on every click so it matches whatever year and month are
				// in the fields at that moment.
				String monthText = "";
				String yearText = "";
				if (poos_month.getText() != null) {
					monthText = poos_month.getText().toString();
				}

				if (poos_year.getText() != null) {
					yearText = poos_year.getText().toString();
				}
				days.clear();
				// Stays 1 when either year or month is empty, so the list then offers only "01".
				int maxday = 1;
				if (!StringUtils.isEmpty(monthText)
						&& !StringUtils.isEmpty(yearText)) {
					// February matches no case here and keeps 1 until the leap-year check below
					// sets it to 28 or 29.
					switch (Integer.valueOf(monthText)) {
						case 1:
						case 3:
						case 5:
						case 7:
						case 8:
						case 10:
						case 12:
							maxday = 31;
							break;
						case 4:
						case 6:
						case 9:
						case 11:
							maxday = 30;
							break;
					}

					// Leap year: February has 29 days
					if (Integer.valueOf(yearText) % 100 != 0
							&& Integer.valueOf(yearText) % 4 == 0
							|| Integer.valueOf(yearText) % 400 == 0) {
						// Reached only for leap years (divisible by 4 and not by 100, or divisible
						// by 400); a year divisible by 100 but not by 400 goes to the else branch,
						// so its February gets 28.
						if (Integer.valueOf(monthText) == 2) {
							maxday = 29;
						}
					} else {
						if (Integer.valueOf(monthText) == 2) {
							maxday = 28;
						}
					}
				}

				// Days are zero-padded like the other lists, so picking 9 writes "09" and the
				// result string keeps two-digit days.
				for (Integer i = 1; i <= maxday; i++) {
					if (i < 10) {
						days.add("0" + i.toString());
					} else {
						days.add(i.toString());
					}
				}
				showPop(poos_day, days, dayClick);
			}
		});

		poos_hour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPop(poos_hour, hours, hourClick);
			}
		});

		poos_min.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPop(poos_min, minutes, minClick);
			}
		});
	}

	private void initviewByshow() {
		// This only hides the fields; they still hold the values initdata wrote, which is why
		// onClick sets hour and minute to "00" itself when time is off.
		if (!isshowTime) {
			poos_hour.setVisibility(View.GONE);
			poos_min.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons reach finish() after the switch; yes gets there only once validation
		// passes.
		switch (v.getId()) {
			case R.id.yes:
				String year = "";
				String month = "";
				String day = "";
				if (poos_year.getText() != null) {
					year = poos_year.getText().toString();
				}
				if (poos_month.getText() != null) {
					month = poos_month.getText().toString();
				}
				if (poos_day.getText() != null) {
					day = poos_day.getText().toString();
				}

				// These defaults apply if a field returns null; when time is hidden they are reset
				// to "00" below, whatever the fields hold.
				String hour = "00";
				String minute = "00";
				if (poos_hour.getText() != null) {
					hour = poos_hour.getText().toString();
				}
				if (poos_min.getText() != null) {
					minute = poos_min.getText().toString();
				}

				// All five fields are required only in the time layout; showing a toast and
				// returning leaves the dialog open for correction.
				if (isshowTime) {
					if (StringUtils.isEmpty(year) || StringUtils.isEmpty(month)
							|| StringUtils.isEmpty(day) || StringUtils.isEmpty(hour)
							|| StringUtils.isEmpty(minute)) {
						Toast.makeText(baseContext, "时间不可以为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				} else {
					hour = "00";
					minute = "00";
				}

				// Date validity is delegated to DayUtil.isday when a day is present; a false
				// answer shows a toast and returns without setting a result or finishing.
				if (!StringUtils.isEmpty(day) && !DayUtil.isday(year, month, day)) {
					Toast.makeText(baseContext, "日期不正确", Toast.LENGTH_SHORT).show();
					return;
				}

				// For example, year Y, month 03, day 07, hour 14 and minute 05 give "Y-03-07
				// 14:05:00"; the seconds are always "00".
				getIntent().putExtra("poos_date",
						year + "-" + month + "-" + day + " " + hour + ":" + minute + ":"
								+ "00");
				setResult(RESULT_YES, getIntent());
				break;
			case R.id.no:
				setResult(RESULT_NO, getIntent());
				break;
		}
		finish();
	}

	public void showPop(View tagView, ArrayList<String> data,
						AdapterView.OnItemClickListener itemClick) {
		// Any earlier dropdown is dismissed first, so at most one list is open at a time.
		hidePop();
		LayoutInflater inflater = (LayoutInflater) baseContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.pop_list, null);
		popWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		ListView listView = contentView.findViewById(R.id.list);
		AddPhotoPopAdapter adapter = new AddPhotoPopAdapter(baseContext, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClick);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(tagView);
	}

	/**
	 * Does nothing when no popup exists or it is already dismissed; each item listener calls it
	 * after writing the chosen value.
	 */
	public void hidePop() {
		if (popWindow != null && popWindow.isShowing()) {
			popWindow.dismiss();
		}
	}

}
