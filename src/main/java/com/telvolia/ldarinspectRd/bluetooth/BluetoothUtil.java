/*
 * Constants shared by the Bluetooth link and the instrument drivers: adapter states, link states,
 * Handler message codes and instrument type names. Command results are written as a code, a bar
 * and an optional text, with 0 for success, 1 for error and 2 for unsupported. The two helpers
 * read such results: one tests the success prefix, and the other returns the text after the first
 * bar.
 */
package com.telvolia.ldarinspectRd.bluetooth;

public class BluetoothUtil {
	
	/**
	 *
	 *仪器类型
	 */
	public static final String INSTRUMENT_TVA1000B = "TVA1000B";
	public static final String INSTRUMENT_TVA2020 = "TVA2020";

	/**
	 * Bluetooth adapter is unsupported
	 */
	public static final int BLUETOOH_STATE_UNSUPPORT = 0;

	/**
	 * Bluetooth adapter is enabled
	 */
	public static final int BLUETOOH_STATE_ENABLED = 1;

	/**
	 * Bluetooth adapter is disabled
	 */
	public static final int BLUETOOH_STATE_DISABLED = 2;
	
	/**
	 * 仪器类型常量
	 * **/
	public static String INSTRUMENTTYPE_FID3 = "FID3";
	/**
	 * These names are plain static fields, not final, so unlike the constants around them they can
	 * be reassigned at run time.
	 */
	public static String INSTRUMENT_FID3 = "FID3";
	public static String INSTRUMENT_FID4 = "FID4";
	public static String INSTRUMENT_VOC = "VOC";
	public static String INSTRUMENT_TGA100P = "TGA100P";
	public static String INSTRUMENT_EXPEC = "EXPEC";
	public static String INSTRUMENT_VOCPID = "PID";
	/**
	 * 命令执行结果不成功
	 */
	public static final String CMD_RESULT_ERROR_DEFAULT = "1|\u64cd\u4f5c\u6267\u884c\u5931\u8d25";

	/**
	 * 命令执行结果不成功
	 */
	public static final String CMD_RESULT_ERROR = "1|";

	/**
	 * 命令执行结果不支持
	 */
	public static final String CMD_RESULT_UNSUPPORT_DEFAULT = "2|\u5f53\u524d\u4eea\u5668\u4e0d\u652f\u6301\u8be5\u547d\u4ee4";

	/**
	 * 命令执行结果不支持
	 */
	public static final String CMD_RESULT_UNSUPPORT = "2|";

	/**
	 * 命令执行结果成功
	 */
	public static final String CMD_RESULT_SUCCESS = "0|";

	/**
	 * 初始化读数
	 * **/
	public static final String UNDEFINED_READ_DATA = "----";

	/**
	 * 初始化读数
	 * **/
	public static final float DEFAULT_FLOAT = -99999;
	
	/**
	 * 当前连接状态: None
	 */
	public static final int STATE_NONE = 0;

	/**
	 * 当前连接状态: Listen
	 */
	public static final int STATE_LISTEN = 1;

	/**
	 * 当前连接状态: Connecting
	 */
	public static final int STATE_CONNECTING = 2;

	/**
	 * 当前连接状态: Connected
	 */
	public static final int STATE_CONNECTED = 3;

	/**
	 * Message types sent to the Handler
	 */
	public static final int MESSAGE_STATE_CHANGE = 1;
	/**
	 * From BluetoothHardware, arg1 holds the number of bytes read and obj the received text.
	 */
	public static final int MESSAGE_READ = 2;
	/**
	 * obj holds the written byte array, with arg1 and arg2 set to -1.
	 */
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;

	public static final int MESSAGE_FID3_STATE_CHANGE = 5;
	public static final int MESSAGE_FID3_WARNING_STATE_CHANGE = 6;
	public static final int MESSAGE_FID3_VALID_STATE_CHANGE = 7;
	public static final int MESSAGE_FID3_BATTERY_CHANGE= 8;
	public static final int MESSAGE_FID3_DEVICEINFO_CHANGE= 9;
	public static final int MESSAGE_FID3_CALIBRATION_READED= 10;
	public static final int MESSAGE_FID3_USEDTIME_CHANGE= 11;
	public static final int MESSAGE_FID3_GPS_CHANGE= 12;

	//TGA100P
	public static final int MESSAGE_TGA_STATE_WAIT = 13;					//动态仪器刚开机时状态
	public static final int MESSAGE_TGA_CALIBRATION_STATE_S = 14;			//动态仪器标定状态
	public static final int MESSAGE_TGA_CALIBRATION_STATE_F = 15;			//动态仪器标定状态
	/**
	 *
	 * @param cmdResult
	 * 			命令执行结果
	 * @return true: 成功 	false: 失败
	 *
	 * 指令处理结果主要关注对错，在失败情况下，可以查询具体的错误信心
	 * 具体的错误信息描述放到了后面
	 */
	public static boolean isSucesssOfCMD(String cmdResult) {
		if (cmdResult == null) {
			return false;
		} else {
			// Only the prefix is tested: "0|done" and "0|" pass, while "10|x" or a bare "0" fail.
			return cmdResult.startsWith(CMD_RESULT_SUCCESS);
		}
	}

	/**
	 * 获取命令执行结果中的描述字符串
	 *
	 * @param cmdResult
	 * @return
	 */
	public static String getMessageOfCMD(String cmdResult) {
		if (cmdResult == null) {
			return "";
		}

		// Cuts at the first bar only: "1|a|b" gives "a|b", and "0|" gives an empty string.
		int iIndex = cmdResult.indexOf("|");
		if (iIndex < 0) {
			return "";
		}

		return cmdResult.substring(iIndex + 1);
	}

	/**
	 * Posted as obj with STATE_LISTEN after a failed dial or a lost link.
	 */
	public static final String CONNECTION_FAILED = "fail";
	public static final String CONNECTION_LOST = "lost";	
}
