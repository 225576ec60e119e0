/*
 * Base class for instrument drivers that talk over a BluetoothHardware link. Every command method
 * here returns BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT, whose "2|" prefix makes
 * BluetoothUtil.isSucesssOfCMD report failure, so a subclass overrides only the commands its
 * instrument supports. Subclasses send through sendCommand or sendCommandByte, which need
 * setBluetoothDevice to have been called first and which succeed only while that link is
 * connected. The Handler set through setDeviceHandler is held for subclasses and is not used here.
 */
package com.telvolia.ldarinspectRd.bluetooth;

import android.os.Handler;
import android.util.Log;

import com.telvolia.ldarinspectRd.utils.CommonUtil;

import java.util.Arrays;

public class BaseTVADevice {

    /**
     * 默认缓冲区大小
     */
    private static final int DEF_BUFFER_SIZE = 50;

    /**
     * 设备句柄
     */
    protected Handler deviceHandler;

    /**
     * 蓝牙对象
     */
    protected BluetoothHardware bluetoothDevice;

    /**
     * 读取数据缓冲区
     *
     * @return 读取数据缓冲区
     */
    public int getReadBufferSize() {
        // Fixed at 50; it is separate from BluetoothHardware's own read size (256 by default)
        // unless a caller passes it to setReadBufferSize.
        return DEF_BUFFER_SIZE;
    }

    /**
     * 发送命令到仪器，用于发送字符串类型的命令
     *
     * @param command
     *            命令字符串
     * @return true：命令发送成功 false：命令发送失败
     */
    protected boolean sendCommand(String command) {
        // A command that CommonUtil.isBlankString rejects is not sent and gives false, the same
        // result as a failed write.
        if (CommonUtil.isBlankString(command)) {
            return false;
        }

        // No link has been attached through setBluetoothDevice yet, so nothing can be sent.
        if (bluetoothDevice == null) {
            return false;
        }

        Log.e(getClass().getName(), "\u547d\u4ee4\u53d1\u9001: " + command);
        // getBytes uses the platform default charset; write returns false unless the link state is
        // STATE_CONNECTED, and also when the stream write throws.
        return bluetoothDevice.write(command.getBytes());
    }

    /**
     * 发送命令到仪器，用于发送字节数组类型的命令
     *
     * @param command
     *            命令字节数组
     * @return true：命令发送成功 false：命令发送失败
     */
    protected boolean sendCommandByte(byte[] command) {
        // Unlike sendCommand there is no content check, so an empty array is passed on to write.
        if (bluetoothDevice == null) {
            return false;
        }

        // Arrays.toString prints signed decimal values, so a byte 0xFF is logged as -1.
        Log.i(getClass().getName(), "sendCommandByte: " + Arrays.toString(command));
        return bluetoothDevice.write(command);
    }

    /**
     * 停止自动任务
     */
    public void stopAutoTasks() {
    }

    /**
     * Like the other command defaults, this gives an unsupported result;
     * BluetoothUtil.getMessageOfCMD returns the text after its "2|" prefix.
     */
    public String queryState() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 引火
     *
     * @return String
     */
    public String ignite() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 熄火
     *
     * @return String
     */
    public String extinguish() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 打开系统泵
     *
     * @return String
     */
    public String pumpOn() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 关闭泵
     *
     * @return String
     */
    public String pumpOff() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 开始读数
     *
     * @return String
     */
    public String startReadData() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 停止读数
     *
     * @return String
     */
    public String stopReadData() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 设置结果到仪器
     *
     * @param result
     * @return
     */
    public String saveDataToDevice(String result) {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 从仪器读取结果
     *
     * @return
     */
    public String loadDataFromDevice() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 清楚使用时间值
     *
     * @return
     */
    public String clearTimeOfGLM() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 清楚使用时间值
     *
     * @return
     */
    public String clearTimeOfGLP() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 清楚使用时间值
     *
     * @return String
     */
    public String clearTimeOfZHP() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    /**
     * 分析读取的数据
     *
     * @return
     */
    public String[] analyzeReadData(String readData) {
        // The default gives null rather than an empty array, so callers must check for null before
        // indexing.
        return null;
    }

    // 设置采样时间（整体）
    public String setcaiyang() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 设置采样时间（主流）
    public String setcaiyang2() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 积分时间（整体）
    public String setjifen() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 积分时间（主流）
    public String setjifen2() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String sethead() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String sethy() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String setread() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String setStartFire() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String setStartFire2() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public String setCloseFire() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 查询仪器状态
    public String getSystemReading() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 引火
    public String startFire() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    // 熄火
    public String stopFire() {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }

    public Handler getDeviceHandler() {
        return deviceHandler;
    }

    public void setDeviceHandler(Handler deviceHandler) {
        this.deviceHandler = deviceHandler;
    }

    public BluetoothHardware getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothHardware bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * The row and target ppm arguments are ignored by this default.
     */
    public String setCalibration(String rowno, String targetPpm) {
        return BluetoothUtil.CMD_RESULT_UNSUPPORT_DEFAULT;
    }
}
