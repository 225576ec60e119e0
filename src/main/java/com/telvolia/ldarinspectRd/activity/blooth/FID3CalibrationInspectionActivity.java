/*
 * Runs one calibration reading from the current Bluetooth instrument and hands the shown value
 * back to the caller. The launching Intent can set the title, a starting value, whether the PPM
 * (FID) or device (PID) average is read, and a minimum reading time. refreshUIOfInspection takes
 * each reading state: it runs the checks before a start or stop, then updates the timer button,
 * the values and the connection, battery and instrument rows. All device state is read from
 * app.getCurTVAInstrument(). Complete is enabled only after a stop has set valueReaded, no read is
 * running and the max text parses to a value of zero or more.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.TVAInstrumentBean;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.DispUtil;
import com.telvolia.ldarinspectRd.view.BatteryView;
import com.telvolia.ldarinspectRd.view.TimerButton;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class FID3CalibrationInspectionActivity extends BaseActivity implements OnClickListener {

	/**
	 * Intent extra keys. Each extra is optional, and onCreate keeps its default when an extra is
	 * absent.
	 */
	public static final String EXTRA_ACTIVITY_TITLE = "EXTRA_ACTIVITY_TITLE";

	/**
	 * Float extra that, when it differs from DEFAULT_FLOAT, fills both the current and the max
	 * text before any reading.
	 */
	public static final String EXTRA_INIT_VALUE = "EXTRA_INIT_VALUE";
	public static final String EXTRA_IS_BACKGROUND_MODE = "EXTRA_IS_BACKGROUND_MODE";
	public static final String EXTRA_IS_PPM_TYPE = "EXTRA_IS_PPM_TYPE";

	/**
	 * Int extra for the minimum reading length, compared with the elapsed seconds and
	 * getDuration() in refreshUIOfInspection.
	 */
	public static final String EXTRA_MIN_TIME = "EXTRA_MIN_TIME";

	/**
	 * Result key. The value is the max text as a String, not a float.
	 */
	public static final String EXTRA_RESULT_VALUE = "EXTRA_RESULT_VALUE";

	/**
	 * Message code the timer task posts once a second.
	 */
	public static final int FLUSHSHOW = 1;

	private ImageView imgBluetoothStatus;

	private ImageView imgPopup;
	private TextView txtDeviceName;
	private TextView txtInstrumentType;
	private TextView txtInstrumentName;
	private TextView txtInspector;
	private TextView txtValuetitle;
	private TextView txtCurValue;
	private TextView txtMaxValue;
	private ImageView img_arrow_instrument;
	private BatteryView viewBattery;
	private TimerButton btnInspection;
	private Button btnComplete;
	/**
	 * Set true only when a STOP_READ state arrives. It is one of the conditions that enable
	 * Complete.
	 */
	private boolean valueReaded = false;
	/**
	 * DEFAULT_FLOAT here means no starting value was passed in.
	 */
	private float initValue = BluetoothUtil.DEFAULT_FLOAT;

	/**
	 * Picks the FID or PID average, the value label, and whether the calibration-info checks run
	 * before a start.
	 */
	private boolean isReadPPM = true;
	private RelativeLayout rl_deviceInfo, rl_intrument_info;
	private Timer timer;
	private PopupWindow popCommand;
	private String oldtime;
	private String newtime;
	
	/**
	 * Starts as AppConstans.calibrationDevice and may be replaced by EXTRA_MIN_TIME.
	 */
	private int minInsTime;

	/**
	 * Built with the no-arg constructor, so it delivers messages on the Looper of the thread that
	 * creates the activity. The timer's background thread can therefore post to it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case FLUSHSHOW:

				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fid3_calibration_inspection);
		String strTitle = getString(R.string.title_activity_fid3_calibration_inspection);
		// The default is set before the Intent is read, so it holds when EXTRA_MIN_TIME is absent.
		minInsTime = AppConstans.calibrationDevice;
		Intent it = getIntent();
		if (it != null) {
			if (it.hasExtra(EXTRA_ACTIVITY_TITLE)) {
				strTitle = it.getStringExtra(EXTRA_ACTIVITY_TITLE);
			}

			if (it.hasExtra(EXTRA_INIT_VALUE)) {
				initValue = it.getFloatExtra(EXTRA_INIT_VALUE, BluetoothUtil.DEFAULT_FLOAT);
			}

			if (it.hasExtra(EXTRA_IS_PPM_TYPE)) {
				isReadPPM = it.getBooleanExtra(EXTRA_IS_PPM_TYPE, true);
			}
			
			if (it.hasExtra(EXTRA_MIN_TIME)) {
				minInsTime = it.getIntExtra(EXTRA_MIN_TIME, AppConstans.calibrationDevice);
			}
		}
		setTitleOfNav(strTitle);

		isSupportManualMode = true;
		isInspectionMode = false;
		// Order matters. findView picks the label from isReadPPM, which must already be read.
		// initValueView must fill txtMaxValue before initViewWithBluetoothStatus reaches
		// initCompleteButton, which parses that text.
		findView();
		initValueView();
		initViewWithBluetoothStatus();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start. inittimer cancels any earlier timer, so only one keeps posting.
		inittimer();
	}

	@Override
	protected void onDestroy() {
		// Stops the once-a-second posts once the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	private void findView() {

		imgPopup = findViewById(R.id.title_measure_pop);
		imgPopup.setOnClickListener(this);
		rl_deviceInfo = findViewById(R.id.rl_deviceInfo);
		rl_deviceInfo.setOnClickListener(this);
		imgBluetoothStatus = findViewById(R.id.imgBluetoothStatus);
		txtDeviceName = findViewById(R.id.txtDeviceName);
		txtInstrumentType = findViewById(R.id.txtInstrumentType);

		rl_intrument_info = findViewById(R.id.rl_intrument_info);
		rl_intrument_info.setOnClickListener(this);
		txtInstrumentName = findViewById(R.id.txtInstrumentName);
		img_arrow_instrument = findViewById(R.id.img_arrow_instrument);//箭头

		viewBattery = findViewById(R.id.viewBattery);
		txtInspector = findViewById(R.id.txtInspector);

		txtValuetitle = findViewById(R.id.txtValuetitle);
		txtCurValue = findViewById(R.id.txtCurValue);
		txtMaxValue = findViewById(R.id.txtMaxValue);

		if (isReadPPM) {
			txtValuetitle.setText(R.string.fid);
		} else {
			txtValuetitle.setText(R.string.device_read_title);
		}

		btnInspection = findViewById(R.id.btnInspection);
		// The second argument is the seconds label shown while reading (see
		// UI_STATE_READING_TIME). null leaves it empty.
		btnInspection.setText(baseContext.getString(R.string.measure_start), null);
		btnInspection.setOnClickListener(this);

		btnComplete = findViewById(R.id.btnComplete);
		btnComplete.setOnClickListener(this);
	}

	/**
	 * Every popup item sends its command and then dismisses the popup. popCommand is cleared so
	 * the next showPop builds a fresh one.
	 */
	private OnClickListener popupClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.pump_on:// 打开底吸 底泵
				pumpOn();
				break;
			case R.id.pump_off:// 关闭底吸 底泵
				pumpOff();
				break;
			case R.id.ignite:// 点火
				ignite();
				break;
			case R.id.extinguish:// 熄火
				extinguish();
				break;
			case R.id.disconnect_ble:// 断开蓝牙
				disconnectBluetooth();
				break;
			}
			
			if (popCommand != null) {
				popCommand.dismiss();
				popCommand = null;
			}
		}
	};

	/**
	 * 开始Timer
	 */
	private void inittimer() {
		// Cancels any earlier timer so two timers don't both post FLUSHSHOW.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(FLUSHSHOW);
			}
		};
		Date date = new Date();
		// The first run is scheduled for now, so the first tick comes at once and then one every
		// 1000 ms.
		timer.schedule(task, date, 1000);
	}

	/**
	 * Lays out the header for the connection state and enables Inspection only when connected.
	 * When connected, the type is shown, and for FID3/FID4 the device version is added in
	 * brackets. The device name then wraps at size 14 to leave room. When disconnected, the type
	 * is hidden and the name fills the row at size 18.
	 */
	private void initViewWithBluetoothStatus() {
		boolean bCanDoInspection = false;

		// 3: 蓝牙已连接
		if (app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED) {
			imgBluetoothStatus.setImageResource(R.drawable.ble_conn);
			bCanDoInspection = true;
			String instrumentType = app.getCurTVAInstrument().getInstrumentType();

			if (BluetoothUtil.INSTRUMENT_FID3.equalsIgnoreCase(instrumentType)
					|| BluetoothUtil.INSTRUMENT_FID4.equalsIgnoreCase(instrumentType)) {
				instrumentType += "(" + app.getCurTVAInstrument().getFID3Device().getVersion() + ")";
			}
			txtInstrumentType.setText(instrumentType);
			txtInstrumentType.setVisibility(View.VISIBLE);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			txtDeviceName.setLayoutParams(params);
			// setTextSize(float) takes sp, so the pixel dimension is converted with px2sp first.
			txtDeviceName.setTextSize(DispUtil.px2sp(baseContext,
					baseContext.getResources().getDimensionPixelSize(R.dimen.text_size_14)));

		} else {
			// 蓝牙未连接，按钮为不可用状态
			imgBluetoothStatus.setImageResource(R.drawable.ble_unconn);
			txtInstrumentType.setText("");
			txtInstrumentType.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			txtDeviceName.setLayoutParams(params);
			txtDeviceName.setTextSize(DispUtil.px2sp(baseContext,
					baseContext.getResources().getDimensionPixelSize(R.dimen.text_size_18)));
		}

		// Shows "name(address)" in blue when a device is chosen, otherwise the undefined-device
		// text in gray.
		if (app.getCurTVAInstrument().getBluetoothDevice().getCurDevice() != null) {
			txtDeviceName.setText(app.getCurTVAInstrument().getBluetoothDevice().getCurDevice().getName() + "("
					+ app.getCurTVAInstrument().getBluetoothDevice().getCurDevice().getAddress() + ")");
			txtDeviceName.setTextColor(baseContext.getResources().getColor(R.color.blue_text));
		} else {
			txtDeviceName.setText(baseContext.getString(R.string.undefined_bluetooth_name));
			txtDeviceName.setTextColor(baseContext.getResources().getColor(R.color.text_gray));
		}

		refreshBatteryInfo();

		if (bCanDoInspection) {
			btnInspection.setEnabled(true);
			btnInspection.setBackgroundResource(R.drawable.read_start_selector);
		} else {
			btnInspection.setEnabled(false);
			btnInspection.setBackgroundResource(R.drawable.measure_can_not_click);
		}

		// Complete is checked again on each status refresh, so a stop or a disconnect updates it.
		initCompleteButton();
	}

	/**
	 * Fills the instrument name, the battery view and the row visibility in three passes over the
	 * instrument type. The VOC branch checks app.getInstrumentType() rather than the current
	 * instrument's type.
	 */
	private void refreshBatteryInfo() {
		if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
				|| app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {
			txtInstrumentName.setText(app.getCurTVAInstrument().getFID3Device().getDeviceID());
		} else {
			if (BluetoothUtil.INSTRUMENT_VOC.equalsIgnoreCase(app.getInstrumentType())
					&& app.getCurTVAInstrument().getBluetoothDevice().getCurDevice() != null) {
				txtInstrumentName
						.setText(app.getCurTVAInstrument().getBluetoothDevice().getCurDevice().getName());
			} else {
				txtInstrumentName.setText("");
			}
		}

		if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
				|| app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {

			if (CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) {
				viewBattery.setVisibility(View.GONE);
			} else {
				viewBattery.setVisibility(View.VISIBLE);
			}

			// The -1f default sends any value below zero into the unchecked branch, e.g. a battery
			// value that yields the default.
			float battery = CommonUtil.strToFloatDef(app.getCurTVAInstrument().getFID3Device().getBattery(), -1f);

			// With no reading, the view shows the unchecked text with the fixed values cur 100,
			// high 150 and low 101 in place of the AppConstans thresholds.
			if (battery < 0) {
				viewBattery.setText(getString(R.string.battery_unchecked));
				viewBattery.setCurValue(100);
				viewBattery.setHighValue(150);
				viewBattery.setLowValue(101);
			} else {
				viewBattery.setText(null);
				viewBattery.setCurValue(battery);
				viewBattery.setHighValue(AppConstans.batteryHignValue);
				viewBattery.setLowValue(AppConstans.batteryLowValue);
			}
		} else {
			viewBattery.setVisibility(View.GONE);
		}

		// Both rows are always visible. For FID3/FID4 the arrow is hidden, and a blank device ID
		// replaces the name from the first pass with the unread text.
		if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
				|| app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {
			rl_intrument_info.setVisibility(View.VISIBLE);
			rl_deviceInfo.setVisibility(View.VISIBLE);
			if (CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) {
				txtInstrumentName.setText(R.string.device_info_unreaded);
			}
			img_arrow_instrument.setVisibility(View.GONE);
		} else {
			rl_deviceInfo.setVisibility(View.VISIBLE);
			rl_intrument_info.setVisibility(View.VISIBLE);
			img_arrow_instrument.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Enables Complete only when all three hold: no read is running, the max text parses to 0 or
	 * more, and a stop has set valueReaded. For example, "12.5" after a stop while idle enables
	 * it, but the same text during a run does not.
	 */
	private void initCompleteButton() {
		if (!app.getCurTVAInstrument().isRunning()
				&& CommonUtil.strToFloatDef(txtMaxValue.getText().toString(), BluetoothUtil.DEFAULT_FLOAT) >= 0 && valueReaded) {
			btnComplete.setEnabled(true);
			btnComplete.setBackgroundResource(R.drawable.check_finish);
		} else {
			btnComplete.setEnabled(false);
			btnComplete.setBackgroundResource(R.drawable.check_unfinish);
		}
	}

	private void initValueView() {
		// Placeholders are written first and overwritten only when a starting value was supplied.
		txtCurValue.setText(BluetoothUtil.UNDEFINED_READ_DATA);
		txtMaxValue.setText(BluetoothUtil.UNDEFINED_READ_DATA);

		if (initValue != BluetoothUtil.DEFAULT_FLOAT) {
			txtCurValue.setText(TVAInstrumentBean.parseToCalibrationValue(initValue));
			txtMaxValue.setText(TVAInstrumentBean.parseToCalibrationValue(initValue));
		}
	}

	/**
	 * The instrument row has no action here. Unmatched ids go to the base class.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_measure_pop:
			//点击气筒图标时触发
			showPop();
			break;
		case R.id.rl_deviceInfo:
			connectInstrument(0);
			break;
		case R.id.rl_intrument_info:
			break;
		case R.id.btnComplete:
			finishWithReadOK();// 保持数据
			break;
		case R.id.btnInspection:
			doInspection();// 开始校准
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * For the manual instrument-input request, the typed text becomes the FID3 device info, but
	 * only on FID3/FID4. The name and battery rows are refreshed in both cases. Other request
	 * codes go to the base class.
	 */
	@Override
	protected void inputOK(Intent data, String resultStr, int requestCode) {
		// 406: 手动输入仪器信息
		if (requestCode == AppConstans.DIALOG_REQUEST_INPUT_INSTRUMENT) {
			if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
					|| app.getCurTVAInstrument().getInstrumentType()
							.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {
				app.getCurTVAInstrument().getFID3Device().manualInputDeviceInfo(resultStr, "");
			}
			refreshBatteryInfo();
		} else {
			super.inputOK(data, resultStr, requestCode);
		}
	}

	/**
	 * Inflates a fresh command popup on each tap. Its items follow the FID3 state. Pump off shows
	 * pump-on. Pump on but not lit shows pump-off and ignite. Lit shows pump-off and extinguish.
	 * Disconnect always shows. With no FID3 device only extinguish is hidden.
	 */
	private void showPop() {
		View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.pop_measure, null);
		// The last argument makes the popup focusable, so it takes touch and key events while
		// open.
		popCommand = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		TextView txtPumpOn = contentView.findViewById(R.id.pump_on);
		TextView txtPumpOff = contentView.findViewById(R.id.pump_off);
		TextView txtIgnite = contentView.findViewById(R.id.ignite);
		TextView txtExtinguish = contentView.findViewById(R.id.extinguish);
		TextView txtDisconnectBle = contentView.findViewById(R.id.disconnect_ble);

		txtPumpOn.setOnClickListener(popupClickListener);
		txtPumpOff.setOnClickListener(popupClickListener);
		txtIgnite.setOnClickListener(popupClickListener);
		txtExtinguish.setOnClickListener(popupClickListener);
		txtDisconnectBle.setOnClickListener(popupClickListener);

		if (app.getCurTVAInstrument().getFID3Device() != null) {
			if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
				txtPumpOff.setVisibility(View.GONE);
				txtIgnite.setVisibility(View.GONE);
				txtExtinguish.setVisibility(View.GONE);
			} else if (!app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
				txtPumpOn.setVisibility(View.GONE);
				txtExtinguish.setVisibility(View.GONE);
			} else {
				txtPumpOn.setVisibility(View.GONE);
				txtIgnite.setVisibility(View.GONE);
			}
		} else {
			txtExtinguish.setVisibility(View.GONE);
		}

		popCommand.setOutsideTouchable(true);
		// A non-null background is what lets the outside-touch setting dismiss the popup on older
		// Android versions.
		popCommand.setBackgroundDrawable(new BitmapDrawable());
		popCommand.showAsDropDown(imgPopup, 0, 0);
	}

	/**
	 * Returns false only to veto a step: a failed pre-start check, or a stop asked for before the
	 * minimum time. Every other path returns true.
	 */
	@Override
	protected boolean refreshUIOfInspection(int uiState, int senconds, boolean isStopReadByCancel) {

		switch (uiState) {
		case UI_STATE_CHECK_START_READ:// 检测之前
			// Checks run in order for FID3/FID4 only: device ID, device valid, pump on, ignited,
			// then calibration read and passed when isReadPPM is set. The first that fails shows
			// its alert and blocks the start. Other types start with no checks.
			if (app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
					|| app.getCurTVAInstrument().getInstrumentType()
							.equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)) {
				if (CommonUtil.isBlankString(app.getCurTVAInstrument().getFID3Device().getDeviceID())) {
					showAlert(R.string.hint_invalid_device_fid3);
					return false;
				}
				// 设备不可用
				if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
					showAlert(R.string.hint_invalid_device_fid3_unreachable);
					return false;
				}

				// 泵未开启
				if (!app.getCurTVAInstrument().getFID3Device().isPumpSateOn()) {
					showAlert(R.string.hint_invalid_device_fid3_not_pumpon);
					return false;
				}

				// 未点火
				if (!app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
					showAlert(R.string.hint_invalid_device_fid3_not_ignite);
					return false;
				}

				if (isReadPPM) {
					// 未读取校准信息
					if (!app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()) {
						showAlert(R.string.hint_invalid_device_fid3_not_read_calInfo);
						return false;
					}

					// 校准值不在正常范围内
					if (!app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().isPassed()) {
						showAlert(R.string.hint_invalid_device_fid3_invalid_calinfo);
						return false;
					}
				}
			}
			break;
		case UI_STATE_START_READ:// “停止”显示阶段
			// Complete is checked again here, and it stays off while the read runs.
			btnInspection.setBackgroundResource(R.drawable.measure_not_10s);//设置image
			btnInspection.setText(baseContext.getString(R.string.measure_stop), null);//设置text
			initCompleteButton();
			break;
		case UI_STATE_READING_TIME:// 数值刷新显示
			btnInspection.setText(baseContext.getString(R.string.measure_stop), senconds + "s");
			btnInspection.showIcon(true);

			// 达到最短检测时间
			if (senconds >= minInsTime) {
				btnInspection.setBackgroundResource(R.drawable.read_stop_selector);
			}
			break;
		case UI_STATE_READING_DATA:// 显示平均值
			// While running, the max text is set to the same latest average as the current text.
			// After the run, only the current text changes, so max keeps the value from the last
			// running update.
			if (isReadPPM) {
				txtCurValue.setText(app.getCurTVAInstrument().getLastAvarageFID(false));
				if (app.getCurTVAInstrument().isRunning()) {
					txtMaxValue.setText(app.getCurTVAInstrument().getLastAvarageFID(false));
				}
			} else {
				txtCurValue.setText(app.getCurTVAInstrument().getLastAvaragePID(false));
				if (app.getCurTVAInstrument().isRunning()) {
					txtMaxValue.setText(app.getCurTVAInstrument().getLastAvaragePID(false));
				}
			}
			break;
		case UI_STATE_STOP_READ:// 检测完成;
			btnInspection.setText(baseContext.getString(R.string.measure_start), null);
			// Set before the refresh so that initViewWithBluetoothStatus, through
			// initCompleteButton, can enable Complete.
			valueReaded = true;//表明值读取到了
			initViewWithBluetoothStatus();
			break;
		case UI_STATE_CHECK_STOP_READ:// 停止检测前检查时长
			// 未达到最短检测时间
			if (app.getCurTVAInstrument().getDuration() < minInsTime) {
				return false;
			}
			break;
		case UI_STATE_BLUETOOTH_STATE_CHANGE:// 检测时蓝牙断开连接
			initViewWithBluetoothStatus();//修改inspectView的试图
			// 结束检测
			if (app.getCurTVAInstrument().isRunning()
					&& app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
				showToast(R.string.hint_ble_not_connect);
				app.getCurTVAInstrument().stopReadData();
				refreshUIOfInspection(UI_STATE_STOP_READ, 10 * 1000, false);
			}
			break;
		case UI_STATE_FID3_STATE_CHANGE:// 检测中熄火
			// Ends a running read if the flame goes out, the same way as a disconnect.
			if (app.getCurTVAInstrument().isRunning()
					&& !app.getCurTVAInstrument().getFID3Device().isIgniteStateOn()) {
				showToast(R.string.hint_invalid_device_fid3_not_ignite);
				app.getCurTVAInstrument().stopReadData();
				refreshUIOfInspection(UI_STATE_STOP_READ, 10 * 1000, false);
			}

			break;
		case UI_STATE_FID3_VALID_STATE_CHANGE:// 设备状态变更
			// 设备不可用
			if (app.getCurTVAInstrument().isRunning() && !app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
				showToast(R.string.hint_invalid_device_fid3_unreachable);
				app.getCurTVAInstrument().stopReadData();
				refreshUIOfInspection(UI_STATE_STOP_READ, 10 * 1000, false);
			}
			refreshBatteryInfo();
			// 设备不可用时断开蓝牙
			if (!app.getCurTVAInstrument().getFID3Device().isDeviceValid()) {
				showAlert(R.string.hint_invalid_device_status_change);
				disconnectBluetooth();
			}
			break;
		case UI_STATE_FID3_BATTERY_CHANGE:
			refreshBatteryInfo();
			break;
		case UI_STATE_FID3_DEVICEINFO_CHANGE:// 蓝牙设备状态变更
			initViewWithBluetoothStatus();
			break;
		}
		return true;
	}

	/**
	 * A blank instrument name blocks Complete with a toast. Otherwise the launching Intent is
	 * reused, so the caller's extras come back along with the result.
	 */
	private void finishWithReadOK() {
		// 没有仪器时不能完成
		if (CommonUtil.isBlankString(txtInstrumentName.getText().toString())) {
			showToast("没有仪器");
			return;
		}
		Intent it = this.getIntent();
		if (it == null) {
			it = new Intent();
		}
		it.putExtra(EXTRA_RESULT_VALUE, txtMaxValue.getText().toString());
		setResult(RESULT_OK, it);
		finish();
	}


}
