/*
 * Lists Bluetooth devices by name and address. The row whose address matches selectedDevice gets a
 * connection-state label and icon, taken from the current instrument's Bluetooth state. While
 * connecting, the icon plays a frame animation. Any other state stops the animation and shows a
 * fixed connected or unconnected image. setData and setSelectedDevice replace the adapter's state
 * and call notifyDataSetChanged, so every row is rebound with the new values.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.ApplicationData;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;

import java.util.List;

public class BLEConnAdapter extends BaseAdapter {

    private Context context;//上下文
    private List<BluetoothDevice> data;//要显示的蓝牙设备信息
    private ApplicationData app;
    /**
     * When this is null, no row is marked, and every row shows the unconnected icon with its label
     * hidden.
     */
    private BluetoothDevice selectedDevice;//选中的蓝牙设备信息
    private LayoutInflater inf;

    public BLEConnAdapter(Context context,ApplicationData app,
                          List<BluetoothDevice> data, BluetoothDevice selectedDevice) {
        this.context=context;
        this.data=data;
        this.app = app;
        this.selectedDevice = selectedDevice;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 更新数据
     * @param data    要显示的蓝牙设备信息
     * @param selectedDevice    选中的蓝牙设备信息
     */
    public void setData(List<BluetoothDevice> data, BluetoothDevice selectedDevice) {
        this.data=data;
        this.selectedDevice=selectedDevice;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=inf.inflate(R.layout.item_ble, null);
        }
        BluetoothDevice blDevice = data.get(position);
        ImageView imgIcon = convertView.findViewById(R.id.bleIcon);
        TextView bleName = convertView.findViewById(R.id.bleName);
        TextView bleAddress = convertView.findViewById(R.id.bleAddress);
        TextView bleConnStatus = convertView.findViewById(R.id.ble_conn_State);

        bleName.setText(blDevice.getName());
        bleAddress.setText(blDevice.getAddress());

        // The address comparison ignores case, so the lower-case and upper-case forms of one
        // address match the same row.
        if (selectedDevice != null && selectedDevice.getAddress().equalsIgnoreCase(blDevice.getAddress())) {//选择的设备
            bleConnStatus.setVisibility(View.VISIBLE);
            // The state comes from the app's current instrument when the row is bound, not from
            // the listed device object. The row changes only when the adapter is refreshed.
            switch (app.getCurTVAInstrument().getBluetoothDevice().getState()) {//选中设备连接状态
                case BluetoothUtil.STATE_CONNECTING://连接中
                    startAnimate(position, imgIcon);
                    bleConnStatus.setText(context.getString(R.string.ble_conn_state_connecting));
                    bleConnStatus.setTextColor(context.getResources().getColor(R.color.text_color_black));
                    break;
                case BluetoothUtil.STATE_CONNECTED:      //已连接
                    stopAnimate(position, imgIcon, R.drawable.ble_conn);
                    bleConnStatus.setText(context.getString(R.string.ble_conn_state_connected));
                    bleConnStatus.setTextColor(context.getResources().getColor(R.color.blue_text));
                    break;
                // Every state other than connecting and connected, such as idle, is shown as a
                // failed connection.
                default:        //连接失败
                    stopAnimate(position, imgIcon, R.drawable.ble_unconn);
                    bleConnStatus.setText(context.getString(R.string.ble_conn_state_connect_fail));
                    bleConnStatus.setTextColor(context.getResources().getColor(R.color.check_red));
                    break;
            }
        } else {//其他设备
            stopAnimate(position, imgIcon, R.drawable.ble_unconn);
            // INVISIBLE keeps the label's space, so marked and unmarked rows keep the same layout.
            bleConnStatus.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * 停止动画，设置图片
     * @param position      第多少条记录
     * @param image         显示图标
     * @param imgResourceId 图片资源id
     */
    private void stopAnimate(int position, ImageView image, int imgResourceId) {
        // The icon may hold a plain image or no drawable at all from an earlier bind. The cast or
        // the isRunning call then throws, the exception is ignored, and the image is replaced
        // anyway.
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable)image.getDrawable();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        } catch (Exception e) {
        }
        image.setImageResource(imgResourceId);
    }

    /**
     * 播放动画
     * @param position  第多少条记录
     * @param image     显示图标
     */
    private void startAnimate(int position, ImageView image) {
        // If the icon is already running the animation, it is left alone, so a rebind while still
        // connecting does not restart it from the first frame. A failed cast leaves bNeedStart
        // true.
        boolean bNeedStart = true;
        try{
            AnimationDrawable animationDrawable = (AnimationDrawable)image.getDrawable();
            bNeedStart = !animationDrawable.isRunning();
        }catch(Exception e){}
        if(bNeedStart){
            image.setImageResource(R.drawable.bluetooth_connecting);
            // This cast needs bluetooth_connecting to be an animation-list drawable. The animation
            // is started only after setImageResource has attached it to the view.
            AnimationDrawable animationDrawable = (AnimationDrawable)image.getDrawable();
            animationDrawable.start();
        }
    }

    public BluetoothDevice getSelectedDevice() {
        return this.selectedDevice;
    }

    /**
     *  选择设备
     * @param device    选中设备
     */
    public void setSelectedDevice(BluetoothDevice device) {
        this.selectedDevice = device;
        this.notifyDataSetChanged();
    }
}
