/*
 * Sends text commands to a TVA2020 detector and turns its streamed readings into FID and PID
 * values. Each control method sends CRLF-terminated commands through sendCommand and returns "0|"
 * on success, or "1|" plus a message on failure. Incoming text collects in receivedDataString
 * across analyzeReadData calls, is split into lines and parsed as fixed-width records. The first
 * line after construction is dropped, and a short trailing line is kept for the next call.
 */
package com.telvolia.ldarinspectRd.bluetooth;

import android.os.Handler;

import com.telvolia.ldarinspectRd.utils.CommonUtil;

/**
 * TVA2020设备对象
 */


public class TVA2020Device extends BaseTVADevice
{
	public final static String CMD_LogStart = "log start";
	public final static String CMD_Ignite = "ignite";
	public final static String CMD_PumpON = "pump on";
	public final static String CMD_PumpOff = "pump off";
	public final static String CMD_DETECTOR_ALL = "detector pid_fid";
	public final static String CMD_DETECTOR_PID = "detector pid";
	public final static String CMD_DETECTOR_FID = "detector fid";
	public final static String CMD_LogStop = "log stop";

	@Override
	public int getReadBufferSize() {
		return TVA2020_BUFFER_SIZE;
	}
	private static final int TVA2020_BUFFER_SIZE = 50;
	private String receivedDataString = "";
	private boolean isFirstData = true;

	public final static String End_Flag = "\r\n";

	public TVA2020Device(Handler handler)
	{
		deviceHandler = handler;
	}

	/**
	 * 点火
	 */
	@Override
	public String ignite()
	{
		if (!sendCommand(CMD_Ignite + End_Flag))
		{
			return "1|" + "操作执行失败";
		}
		return "0|";
	}


	/**
	 * 泵吸-打开
	 */
	@Override
	public String pumpOn()
	{
		if (!sendCommand(CMD_PumpON + End_Flag))
		{
			return "1|" + "操作执行失败";
		}
		return "0|";
	}

	// 泵吸-关闭
	@Override
	public String pumpOff()
	{
		if (!sendCommand(CMD_PumpOff + End_Flag))
		{
			return "1|" + "操作执行失败";
		}
		return "0|";
	}

	// 开始接收读数
	@Override
	public String startReadData()
	{
		if (!sendCommand(CMD_LogStart + End_Flag))
		{
			return "1|" + "操作执行失败";
		}
		// Runs only after the log start command succeeds, so a failure there means the detector
		// selection is never sent.
		if (!sendCommand(CMD_DETECTOR_ALL + End_Flag))
		{
			return "1|" + "操作执行失败";
		}
		return "0|";
	}

	// 停止接收读数
	@Override
	public String stopReadData()
	{
		return "0|";
	}

	/**
	 * 解析接收到的数据
	 */
	@Override
	public String[] analyzeReadData(String strData) {
		// 先添加到字符串变量中
		receivedDataString = receivedDataString + strData;
		// 按\r\n换行符拆分成数据行
		String[] dataLineStrs = receivedDataString.split(End_Flag);
		// While the first line is still to be dropped, three pieces are needed instead of two, so
		// at least one complete line comes before the trailing piece.
		if (dataLineStrs.length > (isFirstData ? 2 : 1))
		{
			return analyzeReadDataLines(dataLineStrs);
		}
		return null;
	}

	/**
	 * 解析接收到的多行数据
	 * @param dataLineStrs 输入的数据行
	 * @return 没有有效数据返回null，否则返回fid当前值、fid最大值、pid当前值、pid最大值
	 */
	private String[] analyzeReadDataLines(String[] dataLineStrs)
	{
		float maxFValue = 0;
		float maxPValue = 0;
		String curFID = "";
		String curPID = "";

		boolean hasData = false;
		int dataItemLength = 0;
		for (int i = 0; i < dataLineStrs.length; i++) {
			if (i == 0 && isFirstData) {
				isFirstData = false;
				continue;
			}
			String strLine = dataLineStrs[i];
			if (i < dataLineStrs.length - 1) {
				// The length of the last full line is the reference for judging whether the final
				// piece is complete.
				dataItemLength = strLine.length();
			} else {
				// 最后一行不完整时留待下次拼接
				if (strLine.length() == dataItemLength) {
					// The final piece matches the previous line's length, so it is treated as
					// complete and the buffer is emptied.
					receivedDataString = "";
				} else {
					// A shorter or longer final piece is kept for the next call and parsed here as
					// an empty line, which yields null.
					receivedDataString = strLine;
					strLine = "";
				}
			}
			String[] curValue =  analyzeOneDataItem(strLine);
			if (curValue != null) {
				hasData = true;
				curFID = curValue[0];
				curPID = curValue[1];
				// Both maxima start at 0 and are reset on every call, so they cover only this
				// batch.
				maxFValue = Math.max(maxFValue, CommonUtil.strToFloatDef(curFID, BluetoothUtil.DEFAULT_FLOAT));
				maxPValue = Math.max(maxPValue, CommonUtil.strToFloatDef(curPID, BluetoothUtil.DEFAULT_FLOAT));
			}
		}
		if (hasData) {
			return new String[] {curFID, "" + maxFValue, curPID, "" + maxPValue};
		}
		return null;
	}

	/**
	 * 解析数据行
	 * @param strLine 数据行
	 * @return 数据行长度不足返回null，fid或pid解析不了，这个值会为----
	 */
	private String[] analyzeOneDataItem(String strLine) {
		// Fixed layout: PID value in columns 0–9, PID status in 11–19, FID value in 21–30 and FID
		// status in 32–40.
		if(strLine.length() < 42)
			return null;
		String curPID = strLine.substring(0, 10).trim();
		String sPIDStatus = strLine.substring(11, 20).trim();
		String curFID = strLine.substring(21, 31).trim();
		String sFIDStatus = strLine.substring(32, 41).trim();
		// A value is kept only when its status reads OK, in any case, and its text parses to
		// something other than DEFAULT_FLOAT.
		if (!sFIDStatus.equalsIgnoreCase("OK")
				|| CommonUtil.strToFloatDef(curFID, BluetoothUtil.DEFAULT_FLOAT) ==  BluetoothUtil.DEFAULT_FLOAT) {
			curFID = BluetoothUtil.UNDEFINED_READ_DATA;
		}
		if (!sPIDStatus.equalsIgnoreCase("OK")
				|| CommonUtil.strToFloatDef(curPID, BluetoothUtil.DEFAULT_FLOAT) ==  BluetoothUtil.DEFAULT_FLOAT) {
			curPID = BluetoothUtil.UNDEFINED_READ_DATA;
		}
		// FID comes first here, although PID comes first in the line.
		return new String[] {curFID, curPID};
}

}
