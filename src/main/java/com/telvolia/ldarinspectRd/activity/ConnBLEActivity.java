/*
 * Lets the user choose an instrument type and name and connect the app's current instrument to a
 * Bluetooth device found by discovery. Startup requests Bluetooth and location permissions, and
 * the permission result starts discovery. A broadcast receiver adds each found device to the
 * shared `data` list behind the adapter and stops the refresh spin when discovery ends. Tapping a
 * device checks its name against the chosen type before connecting. Connection-state updates reach
 * refreshUIOfInspection, which closes the screen once canFinish passes, first waiting for
 * calibration data when the type is FID3 or FID4; search screens return type and name through
 * onActivityResult.
 */
package com.telvolia.ldarinspectRd.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.BLEConnAdapter;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.SearchResultBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;
import com.telvolia.ldarinspectRd.view.ThreadHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConnBLEActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Intent extra read in onCreate; defaults to 1 when absent. Besides the 0 and 1 described
	 * below, the value 2 makes the name row open the global instrument search.
	 */
	public static final String SELECT_INSTRUMENT_OPTION = "selectInstrumentOption";

	private ImageView imgBluetoothStatus;
	private ImageView imgSearchBluetoothDevice;
	private Animation searchBluetoothAnimation;

	private TextView txtInstrumentType;
	private TextView txtInstrumentName;
	private RelativeLayout rlInstrumentName;

	private ListView listView;
	private BLEConnAdapter adapter;
	/**
	 * Device highlighted in the list: reset from the current connection before each search and
	 * replaced by the tapped device.
	 */
	private BluetoothDevice selectedDevice;

	/**
	 * Name of the last tapped device; canFinish looks it up in the INSTRUMENT table, and a
	 * finished connection copies it into the instrument name.
	 */
	private String devicename;


	/**
	 * Both permission requests use this code, and onRequestPermissionsResult only inspects results
	 * carrying it.
	 */
	private final int REQUEST_CODE_PERMISSION_LOCATION = 2;

	/**
	 * Shared by the receiver, the item-click listener and the adapter, so a list position indexes
	 * straight into it; cleared at the start of every successful search.
	 */
	private List<BluetoothDevice> data=new ArrayList<>();

	/*
	0 不显示选择搜索仪器列表
	1 展示搜索仪器列表
	 */
	private int selectInstrumentOption = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conn_ble);
		((TextView) findViewById(R.id.title_text)).setText("蓝牙连接");

		Intent it = getIntent();
		// Must be read before initView, which hides the name row when the option is 0.
		if (it != null && it.hasExtra(SELECT_INSTRUMENT_OPTION)) {
			selectInstrumentOption = it.getIntExtra(SELECT_INSTRUMENT_OPTION, 1);
		}

		initPermission();
		initView();
		// Played on the refresh icon while discovery runs; the linear interpolator keeps the
		// rotation at constant speed.
		searchBluetoothAnimation = AnimationUtils.loadAnimation(baseContext, R.anim.rotate_center);
		LinearInterpolator lin = new LinearInterpolator();
		searchBluetoothAnimation.setInterpolator(lin);

		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		// Unregistered in onDestroy, so the receiver lives exactly as long as the activity.
		registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Discovery is cancelled before the receiver goes away, so the adapter does not keep
		// scanning for a closed screen.
		cancelSearchBluetoothDevice();
		unregisterReceiver(mReceiver);
	}

	private void initView() {
		findViewById(R.id.title_back).setOnClickListener(this);
		imgSearchBluetoothDevice = findViewById(R.id.title_reflush);
		imgSearchBluetoothDevice.setOnClickListener(this);

		findViewById(R.id.rl_intrument_type).setOnClickListener(this);
		rlInstrumentName = findViewById(R.id.rl_intrument_name);
		rlInstrumentName.setOnClickListener(this);
		if (selectInstrumentOption == 0) {
			rlInstrumentName.setVisibility(View.GONE);
			findViewById(R.id.view_devide).setVisibility(View.GONE);
		}
		imgBluetoothStatus = findViewById(R.id.ble_status);
		imgBluetoothStatus.setOnClickListener(this);
		// The status icon reflects the adapter state at the time the screen opens.
		initBluetoothStatusView(app.getCurTVAInstrument().getBluetoothDevice().getBluetoothState());

		txtInstrumentName = findViewById(R.id.intrument_name);
		txtInstrumentName.setText(app.getCurTVAInstrument().getInstrumentName());
		txtInstrumentType = findViewById(R.id.instrument_type);
		txtInstrumentType.setText(app.getCurTVAInstrument().getInstrumentType());

		selectedDevice = app.getCurTVAInstrument().getBluetoothDevice().getCurDevice();
		listView = findViewById(R.id.listView);

		// The adapter receives this same list instance; later changes are pushed through setData.
		adapter = new BLEConnAdapter(baseContext, app, data, selectedDevice);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listviewItemClickListener);
	}

	private void initBluetoothStatusView(int bluetoothState) {
		if (bluetoothState == BluetoothUtil.BLUETOOH_STATE_ENABLED) {
			imgBluetoothStatus.setImageResource(R.drawable.ble_enable);
		} else {
			imgBluetoothStatus.setImageResource(R.drawable.ble_disable);
		}
	}


	private void initPermission() {
		List<String> mPermissionList = new ArrayList<>();
		// API 31 brought runtime permissions for Bluetooth scan, advertise and connect; older
		// versions only need the location pair added below, so the list is never empty.
		if (Build.VERSION.SDK_INT>=31){
			mPermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
			mPermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
			mPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
		}
		mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

		if(mPermissionList.size()>0){
			// All permissions are requested every time, even those already granted; discovery
			// itself starts from the result callback.
			ActivityCompat.requestPermissions(ConnBLEActivity.this,mPermissionList.toArray(new String[0]),REQUEST_CODE_PERMISSION_LOCATION);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grantResults array, or a request code other than ours, leaves this false, so
		// the search still starts.
		boolean hasPermissionDismiss = false;
		// Any single denial blocks the search: results [GRANTED, DENIED] set the flag and no
		// discovery starts.
		if (REQUEST_CODE_PERMISSION_LOCATION == requestCode) {
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					hasPermissionDismiss = true;
					break;
				}
			}
		}
		if (!hasPermissionDismiss) {
			searchBluetoothDevice();
		}
	}
	/**
	 * Checks fine location alone: if granted, it moves on to the GPS check, otherwise only the
	 * denied permission is requested.
	 */
	private void checkPermissions(){
		String[] permissions = new String[]{
				Manifest.permission.ACCESS_FINE_LOCATION,
		};
		List<String> permissionDeniedList = new ArrayList<>();
		for (String permission : permissions) {
			int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
			if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
				onPermissionGranted(permission);
			} else {
				permissionDeniedList.add(permission);
			}
		}
		if (!permissionDeniedList.isEmpty()) {
			String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
			ActivityCompat.requestPermissions(this, deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
		}
	}

	/**
	 * 授权成功回调方法 根据具体授权的权限名称做相应的操作
	 */
	private void onPermissionGranted(String permission) {
		switch (permission) {
			case android.Manifest.permission.ACCESS_FINE_LOCATION:
				// On API 23 and later with GPS off, a non-cancellable dialog appears: Cancel
				// closes this activity, the other button opens the location settings screen.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
					new AlertDialog.Builder(this)
							.setTitle("提示")
							.setMessage("当前手机扫描蓝牙需要打开定位功能。")
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									})
							.setPositiveButton("前往设置",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
											startActivity(intent);
										}
									})
							.setCancelable(false)
							.show();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Only the GPS provider counts; a missing location service reports false.
	 */
	private boolean checkGPSIsOpen() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null)
			return false;
		return locationManager
				.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back:
				finish();
				break;
			case R.id.rl_intrument_type:
				// The search type doubles as the request code, so onActivityResult can tell which
				// search returned.
				this.gotoSearchActivity(AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT_TYPE);
				break;
			case R.id.rl_intrument_name:
				if (selectInstrumentOption == 1) {
					gotoSearchActivity(AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT);
				} else if (selectInstrumentOption == 2 || "TVA2020".equalsIgnoreCase(app.getCurTVAInstrument().getInstrumentType())) {
					gotoSearchActivity(AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT_GLOBAL);
				}

				break;
			case R.id.ble_status:
				switchBluetoothStatus();
				break;
			case R.id.title_reflush:
				// Refresh requests permissions again instead of searching directly; the search
				// starts from onRequestPermissionsResult.
				initPermission();
				break;
		}
	}

	/**
	 * Extra checks apply only while connected; otherwise the base class decides. With option not 0
	 * and a task database present, the tapped device name is looked up to fill code and name, and
	 * both must be non-blank. Any exception in that block is swallowed and the type check still
	 * runs. Toasts appear only when needShowMessage is true.
	 */
	@Override
	protected boolean canFinish(boolean needShowMessage) {
		if (app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED) {
			try {
				if (selectInstrumentOption != 0 && app.getTaskDB() != null) {
					if (!StringUtils.isEmpty(devicename)) {
						txtInstrumentName.setText(devicename);
						String sql = "select CODE,NAME from INSTRUMENT where name = ?";
						// No matching row leaves the previous code and name in place; with several
						// rows, the last one wins.
						Cursor cur = app.getTaskDB().rawQuery(sql, new String[]{devicename});
						while (cur.moveToNext()) {
							app.getCurTVAInstrument().setInstrumentCode(cur.getString(cur.getColumnIndex("CODE")));
							app.getCurTVAInstrument().setInstrumentName(cur.getString(cur.getColumnIndex("NAME")));
						}
						cur.close();
					}
					if (CommonUtil.isBlankString(app.getCurTVAInstrument().getInstrumentCode()) ||
							CommonUtil.isBlankString(app.getCurTVAInstrument().getInstrumentName())) {
						if (needShowMessage) {
							showToast("请选择一个检测仪器");
						}
						return false;
					}
				}
			} catch (Exception e) {
			}
			if (CommonUtil.isBlankString(app.getCurTVAInstrument().getInstrumentType())) {
				if (needShowMessage) {
					showToast("请选择仪器类型");
				}
				return false;
			}
		}
		return super.canFinish(needShowMessage);
	}


	/**
	 * Turning Bluetooth off stops discovery first and clears the list; turning it on schedules a
	 * search one second later on the UI thread's handler.
	 */
	public void switchBluetoothStatus() {
		switch (app.getCurTVAInstrument().getBluetoothDevice().getBluetoothState()) {
			case BluetoothUtil.BLUETOOH_STATE_ENABLED:
				cancelSearchBluetoothDevice();
				if (app.getCurTVAInstrument().getBluetoothDevice().disableBluetooth() == BluetoothUtil.BLUETOOH_STATE_DISABLED) {

					showToast(R.string.hint_ble_disable_success);
					initBluetoothStatusView(BluetoothUtil.BLUETOOH_STATE_DISABLED);
					//防止关掉蓝牙没有刷新
					data.clear();
					selectedDevice = app.getCurTVAInstrument().getBluetoothDevice().getCurDevice();
					adapter.setData(data, selectedDevice);


				} else {
					showToast(R.string.hint_ble_disable_fail);
				}
				break;
			case BluetoothUtil.BLUETOOH_STATE_DISABLED:
				if (app.getCurTVAInstrument().getBluetoothDevice().enableBluetooth() == BluetoothUtil.BLUETOOH_STATE_ENABLED) {
					showToast(R.string.hint_ble_enable_success);
					initBluetoothStatusView(BluetoothUtil.BLUETOOH_STATE_ENABLED);

					//蓝牙打开后,自动开始搜索
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							searchBluetoothDevice();
						}
					}, 1000);

				} else {
					showToast(R.string.hint_ble_enable_fail);
				}
				break;
		}
	}

	private void searchBluetoothDevice() {
		// Only when discovery actually starts do the spin begin and the old results clear; a
		// failed start keeps the previous list.
		if (app.getCurTVAInstrument().getBluetoothDevice().startDiscoveryDevice()) {
			imgSearchBluetoothDevice.startAnimation(searchBluetoothAnimation);
			data.clear();
			selectedDevice = app.getCurTVAInstrument().getBluetoothDevice().getCurDevice();
			adapter.setData(data, selectedDevice);
		}
	}

	/**
	 * Called on discovery end, item tap, Bluetooth off and destroy; it stops both the spin and the
	 * scan.
	 */
	private void cancelSearchBluetoothDevice() {
		imgSearchBluetoothDevice.clearAnimation();
		app.getCurTVAInstrument().getBluetoothDevice().cancelDiscoveryDevice();
	}

	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
            BluetoothDevice device;
			// When discovery finds a device
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// Get the BluetoothDevice object from the Intent
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

				// BluetoothDevice equality is by hardware address, so a device reported several
				// times during one scan is listed once.
				if(!data.contains(device)){
					data.add(device);
					adapter.setData(data, selectedDevice);
				}

				// When discovery is finished
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// The end of discovery keeps the found devices; only the spin and the scan stop.
				cancelSearchBluetoothDevice();
			}
		}
	};

	/**
	 * Any earlier connection is stopped before the name is checked, so a rejected tap still drops
	 * it. A dashed name must have the exact type before its first dash: with type FID3,
	 * "FID3-0012" connects and "TVA-7" is refused. A name made only of dashes splits to an empty
	 * array and is refused. Other names must contain the type, and a null name is refused.
	 */
	private AdapterView.OnItemClickListener listviewItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			cancelSearchBluetoothDevice();
			selectedDevice = data.get(position);
			devicename=selectedDevice.getName();
			if (app.getCurTVAInstrument().getBluetoothDevice().getCurDevice() != null) {
				app.getCurTVAInstrument().getBluetoothDevice().stop();
			}
			if (StringUtils.isEmpty(app.getCurTVAInstrument().getInstrumentType())) {
				ConnBLEActivity.this.showToast("请先选择仪器类型");
				return;
			} else if (devicename != null && devicename.contains("-")) {
				String nameParts[] = devicename.split("-");
				if (nameParts.length <= 0 || !nameParts[0].equals(app.getCurTVAInstrument().getInstrumentType())) {
					ConnBLEActivity.this.showToast("请先选择正确仪器类型");
					return;
				} else {
					app.getCurTVAInstrument().getBluetoothDevice().connect(selectedDevice);
					// The highlight moves at once, before the connection is reported.
					adapter.setSelectedDevice(selectedDevice);
				}
			} else if (devicename == null || !devicename.contains(app.getCurTVAInstrument().getInstrumentType())) {
				ConnBLEActivity.this.showToast("请先选择正确仪器对应的蓝牙");
				return;
			} else {
				app.getCurTVAInstrument().getBluetoothDevice().connect(selectedDevice);
				adapter.setSelectedDevice(selectedDevice);
			}

		}
	};

	/**
	 * Returns early unless the result is OK and carries a non-null selectedDataObj.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (data == null) {
			return;
		}

		if (!data.hasExtra("selectedDataObj")) {
			return;
		}
		SearchResultBean selObj = (SearchResultBean) data.getSerializableExtra("selectedDataObj");
		if (selObj == null) {
			return;
		}
		switch (requestCode) {
			case AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT_TYPE:
				app.getCurTVAInstrument().setInstrumentType(selObj.getCode());
				// The type is stored on both the current instrument and the app.
				app.setInstrumentType(selObj.getCode());
				txtInstrumentType.setText(selObj.getCode());
				if(app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
						||app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)){
					// Waits for calibration without closing; it returns at once when no device is
					// connected.
					waitForRefreshDeviceInfo(false);
				}
				break;
			case AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT:
				app.getCurTVAInstrument().setInstrumentCode(selObj.getCode());
				app.getCurTVAInstrument().setInstrumentName(selObj.getName());
				txtInstrumentName.setText(selObj.getName());
				break;

			case AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT_GLOBAL:
				app.getCurTVAInstrument().setInstrumentCode(selObj.getCode());
				app.getCurTVAInstrument().setInstrumentName(selObj.getName());
				txtInstrumentName.setText(selObj.getName());
				break;
		}
	}

	/**
	 * Only Bluetooth state changes are handled, and the method always returns true.
	 * canFinish(false) runs its checks without showing toasts before the screen closes.
	 */
	@Override
	protected boolean refreshUIOfInspection(int uiState, int senconds, boolean isStopReadByCancel) {
		if (uiState == UI_STATE_BLUETOOTH_STATE_CHANGE) {
			adapter.setSelectedDevice(selectedDevice);
			if (app.getCurTVAInstrument().getBluetoothDevice().getState() == BluetoothUtil.STATE_CONNECTED
					&& canFinish(false)) {
				if(app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID3)
						||app.getCurTVAInstrument().getInstrumentType().equalsIgnoreCase(BluetoothUtil.INSTRUMENT_FID4)){
					waitForRefreshDeviceInfo(true);
				}else{
					// For types other than FID3 and FID4, the code is cleared and the device name,
					// if any, becomes the instrument name.
					app.getCurTVAInstrument().setInstrumentCode("");
					if (!StringUtils.isEmpty(devicename)) {
						app.getCurTVAInstrument().setInstrumentName(devicename);
					}
					setResult(Activity.RESULT_OK);
					finish();
				}
			}
		}
		return true;
	}
	/**
	 * When not connected it only closes (if asked) and returns. Otherwise it polls on a background
	 * thread until calibration is read or the timeout passes. Example: with timeoutCommon 5 and
	 * timeoutLoadData 10, the limit is (5*2+10)*1000 = 20000 ms.
	 */
	private void waitForRefreshDeviceInfo(final boolean closeActivity){
		if (app.getCurTVAInstrument().getBluetoothDevice().getState() != BluetoothUtil.STATE_CONNECTED) {
			if(closeActivity){
				setResult(Activity.RESULT_OK);
				finish();
			}
			return;
		}
		showProgress(R.string.hint_refreshing_fid3_device_info);
		new ThreadHandler(0) {
			@Override
			public boolean doInBackGroundThread() {
				Date startTime = new Date();
				// Poll until the calibration data has been read or the timeout expires
				while(true){
					if(app.getCurTVAInstrument().getFID3Device().isCalibrationReaded()){
						if(!StringUtils.isEmpty(devicename)){
							app.getCurTVAInstrument().setInstrumentName(devicename);
							// The code is cleared only when no task is current.
							if(app.getCurTask()==null){
								app.getCurTVAInstrument().setInstrumentCode("");
							}
						}
						return true;
					}
					if(new Date().getTime()-startTime.getTime() > (FID3Device.timeoutCommon*2+FID3Device.timeoutLoadData)*1000){
						return false;
					}
				}
			}

			@Override
			public void refreshUIWhenDone(boolean doneSuccess) {
				hideProgress();
				// Closing does not depend on doneSuccess, so a timeout still ends the screen when
				// closeActivity is set.
				if(closeActivity){
					setResult(Activity.RESULT_OK);
					finish();
				}
			}
		};
	}

}
