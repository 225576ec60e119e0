/*
 * Manages one RFCOMM serial link at a time over the default Bluetooth adapter, using three worker
 * threads: AcceptThread waits for incoming links, ConnectThread dials a chosen device, and
 * ConnectedThread reads from and writes to the open socket. A dial goes connect, then
 * ConnectThread, then connected, which cancels the other threads and starts ConnectedThread; a
 * failed dial or lost link posts a state change and calls start to listen again, while stop
 * cancels every thread and returns to STATE_NONE. The state, the thread fields and curDevice are
 * shared by these threads and guarded by the instance lock. State changes, received chunks and
 * sent buffers are posted to the Handler given to the constructor.
 */
package com.telvolia.ldarinspectRd.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BluetoothHardware implements Serializable {
	private static final long serialVersionUID = 1L;
	private BluetoothAdapter mAdapter;
	private static final String NAME = "BluetoothComm";

	/**
	 * The well-known Serial Port Profile UUID; both listening and dialing use it, so the peer must
	 * offer that service.
	 */
	private static final UUID SPP_UUID = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private Handler mHandler;
	private AcceptThread mAcceptThread;
	private ConnectThread mConnectThread;
	private ConnectedThread mConnectedThread;
	/**
	 * One of BluetoothUtil's STATE_ values, written only through setState.
	 */
	private int mState;
	// 从InputStream中读取数据时，单次读取的字节数
	private int readBufferSize = 256;
	// 当前通信的设备，没有连接/监听初始为 null
	private BluetoothDevice curDevice = null;

	public int getReadBufferSize() {
		return readBufferSize;
	}

	public void setReadBufferSize(int readBufferSize) {
		// ConnectedThread sizes a fresh buffer from this before every read, so a change takes
		// effect from the next read on an open link.
		this.readBufferSize = readBufferSize;
	}

	public BluetoothDevice getCurDevice() {
		return curDevice;
	}

	public BluetoothHardware(Handler handler) {
		// Null on hardware without Bluetooth; the methods below test for that instead of failing.
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		setHandler(handler);
		setState(BluetoothUtil.STATE_NONE, null);
	}

	private void setHandler(Handler pHandler) {
		mHandler = pHandler;
	}

	public int enableBluetooth() {
		if (mAdapter == null) {
			mAdapter = BluetoothAdapter.getDefaultAdapter();
			if (mAdapter == null)
				return BluetoothUtil.BLUETOOH_STATE_UNSUPPORT;
		}
		if (!mAdapter.isEnabled()) {
			try {
				// enable only requests the switch and returns at once, so ENABLED can come back
				// before the adapter is actually on; a thrown exception, such as a missing
				// permission, gives DISABLED.
				mAdapter.enable();
			} catch (Exception ex) {
				return BluetoothUtil.BLUETOOH_STATE_DISABLED;
			}
		}
		return BluetoothUtil.BLUETOOH_STATE_ENABLED;
	}

	public int disableBluetooth() {
		if (mAdapter == null) {
			mAdapter = BluetoothAdapter.getDefaultAdapter();
			if (mAdapter == null)
				return BluetoothUtil.BLUETOOH_STATE_UNSUPPORT;
		}

		if (mAdapter.isEnabled()) {
			mAdapter.disable();
		}

		// Stops all worker threads too, so the link state ends at STATE_NONE even if the adapter
		// was already off.
		stop();

		return BluetoothUtil.BLUETOOH_STATE_DISABLED;
	}

	public int getBluetoothState() {
		if (mAdapter == null) {
			return BluetoothUtil.BLUETOOH_STATE_UNSUPPORT;
		} else if (!mAdapter.isEnabled()) {
			return BluetoothUtil.BLUETOOH_STATE_DISABLED;
		} else {
			return BluetoothUtil.BLUETOOH_STATE_ENABLED;
		}
	}

	/**
	 * 获取已配对的远程设备
	 * 
	 */
	public Set<BluetoothDevice> getBondedDevices() {
		if (mAdapter == null) {
			return (new HashSet<BluetoothDevice>());
		}

		return mAdapter.getBondedDevices();
	}

	/**
	 * 搜索远程设备
	 * 
	 */
	public boolean startDiscoveryDevice() {
		if (mAdapter == null) {
			return false;
		}

		// Gives true when a scan is already running, and false when the adapter is off.
		if (mAdapter.isEnabled()) {
			if (!mAdapter.isDiscovering())
				mAdapter.startDiscovery();
		} else {
			return false;
		}

		return true;
	}

	/**
	 * 取消正在进行的远程设备搜索
	 *
	 */
	public boolean cancelDiscoveryDevice() {
		if (mAdapter == null) {
			return false;
		}

		if (mAdapter.isEnabled()) {
			if (mAdapter.isDiscovering())
				mAdapter.cancelDiscovery();
		} else {
			return false;
		}

		return true;
	}

	public synchronized void setState(int state, String strMessage) {
		mState = state;
		if (mHandler != null) {
			// The handler gets MESSAGE_STATE_CHANGE with the new state in arg1 and a note in obj:
			// null, the device name, CONNECTION_FAILED or CONNECTION_LOST.
			Message msg = mHandler.obtainMessage(BluetoothUtil.MESSAGE_STATE_CHANGE);
			msg.arg1 = state;
			msg.obj = strMessage;
			mHandler.sendMessage(msg);
		}
		// Any state other than connected drops the current device, so after a lost link
		// getCurDevice returns null.
		if (mState != BluetoothUtil.STATE_CONNECTED) {
			curDevice = null;
		}
	}

	public synchronized int getState() {
		return mState;
	}

	public synchronized void start() {
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}

		if (mConnectedThread != null) {
			mConnectedThread.cancel();
			mConnectedThread = null;
		}

		// An existing AcceptThread is kept, so calling start again after a failure does not open a
		// second server socket.
		if (mAcceptThread == null) {
			mAcceptThread = new AcceptThread();
			mAcceptThread.start();
		}

		setState(BluetoothUtil.STATE_LISTEN, null);
	}

	public synchronized void connect(String address) {
		if (mAdapter == null)
			return;

		BluetoothDevice device = mAdapter.getRemoteDevice(address);
		if (device == null)
			return;

		connect(device);

		return;
	}

	public synchronized void connect(BluetoothDevice device) {
		// A pending dial is replaced only while connecting; the AcceptThread keeps running, so an
		// incoming link can still arrive first.
		if (mState == BluetoothUtil.STATE_CONNECTING) {
			if (mConnectThread != null) {
				mConnectThread.cancel();
				mConnectThread = null;
			}
		}

		if (mConnectedThread != null) {
			mConnectedThread.cancel();
			mConnectedThread = null;
		}

		mConnectThread = new ConnectThread(device);
		mConnectThread.start();
		setState(BluetoothUtil.STATE_CONNECTING, null);
	}

	public synchronized void connected(BluetoothSocket socket,
			BluetoothDevice device) {
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}

		if (mConnectedThread != null) {
			mConnectedThread.cancel();
			mConnectedThread = null;
		}

		// Only one link is kept, so listening stops; when AcceptThread itself calls this, closing
		// its server socket ends its accept loop.
		if (mAcceptThread != null) {
			mAcceptThread.cancel();
			mAcceptThread = null;
		}

		mConnectedThread = new ConnectedThread(socket);
		mConnectedThread.start();

		curDevice = device;

		// The device name goes to the Handler as obj of the state message.
		setState(BluetoothUtil.STATE_CONNECTED, device.getName());
	}

	public synchronized void stop() {
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}

		if (mConnectedThread != null) {
			mConnectedThread.cancel();
			mConnectedThread = null;
		}

		if (mAcceptThread != null) {
			mAcceptThread.cancel();
			mAcceptThread = null;
		}

		setState(BluetoothUtil.STATE_NONE, null);
	}

	public boolean write(byte[] out) {
		ConnectedThread connectedThread;
		// The thread is picked under the lock but written to outside it, so a slow socket write
		// does not hold up state changes.
		synchronized(this) {
			if (mState != BluetoothUtil.STATE_CONNECTED) {
				return false;
			}
			connectedThread = mConnectedThread;
		}

		return connectedThread.write(out);
	}

	/**
	 * Both only post LISTEN with a note; their callers then run start to reopen listening.
	 */
	private void connectionFailed() {
		setState(BluetoothUtil.STATE_LISTEN, BluetoothUtil.CONNECTION_FAILED);
	}

	private void connectionLost() {
		setState(BluetoothUtil.STATE_LISTEN, BluetoothUtil.CONNECTION_LOST);
	}

	private class AcceptThread extends Thread {
		private final BluetoothServerSocket mmServerSocket;

		public AcceptThread() {
			BluetoothServerSocket tmp = null;
			try {
				tmp = mAdapter.listenUsingRfcommWithServiceRecord(NAME,
						SPP_UUID);
			} catch (IOException e) {
			}

			mmServerSocket = tmp;
		}

		public void run() {
			setName("AcceptThread");
			// Keeps accepting until a connection exists. cancel() closes the server socket, which
			// makes accept() throw and ends the loop. Without a server socket (e.g. the adapter is
			// off) nothing is accepted.
			while (mmServerSocket != null && mState != BluetoothUtil.STATE_CONNECTED) {
				BluetoothSocket socket = null;
				try {
					socket = mmServerSocket.accept();
				} catch (IOException e) {
					break;
				}

				if (socket != null) {
					synchronized (BluetoothHardware.this) {
						// An incoming link is taken while listening or while a dial is pending, in
						// which case connected cancels that dial; when idle or already connected
						// the extra socket is closed.
						switch (mState) {
						case BluetoothUtil.STATE_LISTEN:
						case BluetoothUtil.STATE_CONNECTING:
							connected(socket, socket.getRemoteDevice());
							break;
						case BluetoothUtil.STATE_NONE:
						case BluetoothUtil.STATE_CONNECTED:
							try {
								socket.close();
							} catch (IOException e) {
							}
							break;
						}
					}
				}
			}
		}

		public void cancel() {
			try {
				if (mmServerSocket != null) mmServerSocket.close();
			} catch (IOException e) {
			}
		}
	}

	private class ConnectThread extends Thread {
		private final BluetoothSocket mmSocket;
		private final BluetoothDevice mmDevice;

		public ConnectThread(BluetoothDevice device) {
			mmDevice = device;
			BluetoothSocket tmp = null;

			try {
				tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
			} catch (IOException e) {
				e.printStackTrace();
			}
			mmSocket = tmp;
		}

		public void run() {
			setName("ConnectThread");
			// Discovery is stopped first because a running scan slows down RFCOMM connection
			// setup.
			mAdapter.cancelDiscovery();

			try {
				// 套接字未能创建（如蓝牙已关闭）时按连接失败处理
				if (mmSocket == null) throw new IOException("socket not created");
				mmSocket.connect();
			} catch (IOException e) {
				e.printStackTrace();
				synchronized (BluetoothHardware.this) {
					// 已被 stop() 或新的 connect() 取消的尝试不报告失败，也不重新监听
					if (mConnectThread != this) return;
				}
				connectionFailed();
				try {
					if (mmSocket != null) mmSocket.close();
				} catch (IOException e1) {
				}

				// After a failed dial the object goes back to listening for incoming links.
				BluetoothHardware.this.start();
				return;
			}

			// Clearing the field first keeps connected from calling cancel on this thread, which
			// would close the socket that just connected.
			synchronized (BluetoothHardware.this) {
				mConnectThread = null;
			}

			connected(mmSocket, mmDevice);
		}

		public void cancel() {
			try {
				if (mmSocket != null) mmSocket.close();
			} catch (IOException e) {
			}
		}
	}

	private class ConnectedThread extends Thread {
		private final BluetoothSocket mmSocket;
		private final BufferedInputStream reader;
		private final OutputStream mmOutStream;

		public ConnectedThread(BluetoothSocket socket) {
			mmSocket = socket;
			InputStream tmpIn = null;
			OutputStream tmpOut = null;
			try {
				tmpIn = socket.getInputStream();
				tmpOut = socket.getOutputStream();
			} catch (IOException e) {
			}
			// If the streams could not be obtained, tmpIn is null and the first read throws, which
			// run reports as a lost link.
			reader = new BufferedInputStream(tmpIn);

			mmOutStream = tmpOut;
		}

		public void run() {
			byte[] buffer = new byte[readBufferSize];
			int numReadedBytes = 0;

			while (true) {
				try {
					numReadedBytes = reader.read(buffer);
					// Example: with a 256-byte buffer and 5 bytes read, the string is built from
					// all 256 bytes and cut to 5 characters, dropping the zero fill; a read of -1
					// at end of stream makes substring throw, which the catch handles like any
					// read failure.
					String strData = new String(buffer);
					if (strData.length() > numReadedBytes) {
						strData = strData.substring(0, numReadedBytes);
					}
					// arg1 carries the byte count and obj the text.
					mHandler.obtainMessage(BluetoothUtil.MESSAGE_READ, numReadedBytes,
							0, strData).sendToTarget();

					buffer = new byte[readBufferSize];
				} catch (Exception e) {
					e.printStackTrace();
					// 套接字已关闭或读取失败：仍是当前连接时报告连接丢失并重新监听，结束读取线程
					synchronized (BluetoothHardware.this) {
						if (mConnectedThread == this) {
							connectionLost();
							BluetoothHardware.this.start();
						}
					}
					return;
				}
			}
		}

		public boolean write(byte[] buffer) {
			boolean bSuccess = true;
			try {
				mmOutStream.write(buffer);
				// MESSAGE_WRITE is posted only after the bytes were written, carrying the same
				// array.
				mHandler.obtainMessage(BluetoothUtil.MESSAGE_WRITE, -1, -1, buffer)
						.sendToTarget();
			} catch (IOException e) {
				e.printStackTrace();
				bSuccess = false;
				Log.e(this.getName(), "\u6570\u636e\u6d41\u5199\u5165\u5931\u8d25" + e);
			}

			return bSuccess;
		}

		/**
		 * Closing the socket makes a blocked read in run throw; because the owner has already
		 * replaced or cleared mConnectedThread while holding the lock, run then ends without
		 * reporting a lost link.
		 */
		public void cancel() {
			try {
				mmSocket.close();
			} catch (IOException e) {
			}
		}
	}
}
