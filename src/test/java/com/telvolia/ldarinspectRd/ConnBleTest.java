/*
 * Robolectric tests for the instrument-connection screen: picking an instrument type through the
 * search screen, switching Bluetooth on so a simulated detector is listed, and tapping its row to
 * connect and read the detector's ID and calibration. DetectorStub supplies the fake detector,
 * makes it visible to the screen and records every command it receives. The two shadow classes
 * below make socket creation throw while the adapter is disabled, let a test keep one connect
 * pending, and keep the last server socket opened. openScreen builds a fresh screen before each
 * test, and search() enables the adapter, grants permissions and shows the stub before any tap.
 * Connect work runs on real background threads, so waitUntil keeps pumping the main looper while
 * it polls.
 */
package com.telvolia.ldarinspectRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.ConnBLEActivity;
import com.telvolia.ldarinspectRd.activity.SearchActivity;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothHardware;
import com.telvolia.ldarinspectRd.stub.DetectorStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ConnBleTest.Device.class, ConnBleTest.Adapter.class})
public class ConnBleTest {
    // The application object holds the current instrument; its BluetoothHardware is the link whose
    // state the tests poll.
    private ApplicationData app;
    private ConnBLEActivity screen;
    private ListView list;

    @Before
    public void openScreen() {
        app = (ApplicationData) RuntimeEnvironment.getApplication();
        // setup() takes the screen through create, start and resume, so its views exist and it has
        // already asked for permissions before each test begins.
        screen = Robolectric.buildActivity(ConnBLEActivity.class,
                new Intent().putExtra(ConnBLEActivity.SELECT_INSTRUMENT_OPTION, 0)).setup().get();
        list = screen.findViewById(R.id.listView);
    }

    @Test
    public void typePickedInSearchComesBack() {
        screen.findViewById(R.id.rl_intrument_type).performClick();
        // The type row starts the search screen for a result. The test builds that screen itself
        // and hands its result back with receiveResult, because Robolectric does not pass results
        // between activities that are built separately.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(94, pick.requestCode);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, pick.intent).setup().get();
        ListView types = search.findViewById(R.id.seachResult);
        assertEquals(3, types.getAdapter().getCount());
        // Position 2 of the three entries is the one the assertions below expect to read FID4,
        // both on screen and in the current instrument.
        types.performItemClick(null, 2, 2);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        assertEquals("FID4", ((TextView) screen.findViewById(R.id.instrument_type)).getText().toString());
        assertEquals("FID4", app.getCurTVAInstrument().getInstrumentType());
    }

    @Test
    public void bluetoothOnSearchListsTheDetectorOffClearsIt() {
        DetectorStub fid3 = new DetectorStub("FID3-123456");
        grantPermissions();
        assertFalse(fid3.appear(screen)); // 蓝牙关闭时不搜索

        screen.findViewById(R.id.ble_status).performClick();
        assertEquals("蓝牙已打开", ShadowToast.getTextOfLatestToast());
        // Advancing the looper clock by a second lets work that the screen posted with a delay
        // after the switch run before the detector appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fid3.appear(screen));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("FID3-123456", rowText(R.id.bleName));
        assertEquals(fid3.device.getAddress(), rowText(R.id.bleAddress));

        screen.findViewById(R.id.ble_status).performClick();
        assertEquals("蓝牙已关闭", ShadowToast.getTextOfLatestToast());
        // Switching Bluetooth off empties the list as well as showing the toast.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void wrongTypeNameIsRefused() {
        DetectorStub tva = search(new DetectorStub("TVA2020-778899"));
        list.performItemClick(null, 0, 0);
        assertEquals("请先选择正确仪器类型", ShadowToast.getTextOfLatestToast());
        // With the type chosen at startup, a detector named TVA2020 is refused: the link stays at
        // state 0 and the stub never receives a command.
        assertEquals(0, app.getCurTVAInstrument().getBluetoothDevice().getState());
        assertTrue(tva.commands().isEmpty());
    }

    @Test
    public void tapOnFid3ConnectsReadsIdAndCalibrationThenReturns() throws Exception {
        DetectorStub fid3 = search(new DetectorStub("FID3-123456"));
        fid3.calibration = CAL;
        list.performItemClick(null, 0, 0);
        // The connect and the reads run off the main thread, so the test polls for up to 15 s
        // until the screen finishes itself.
        waitUntil(screen::isFinishing, 15000);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("FID3-123456", app.getCurTVAInstrument().getFID3Device().getDeviceID());
        assertEquals("85", app.getCurTVAInstrument().getFID3Device().getBattery());
        assertEquals(2, app.getCurTVAInstrument().getFID3Device().getCalibrationListBean().size());
        assertEquals("FID3-123456", app.getCurTVAInstrument().getInstrumentName());
        // The detector must receive exactly these three commands, in this order.
        assertEquals(Arrays.asList("logstop", "id", "readkb"), fid3.commands());
    }

    @Test
    public void linkLossIsReported() throws Exception {
        DetectorStub fid3 = search(new DetectorStub("FID3-123456"));
        BluetoothHardware bt = app.getCurTVAInstrument().getBluetoothDevice();
        list.performItemClick(null, 0, 0);
        // In state 3 the row shows the connected text, which the next line checks.
        waitUntil(() -> bt.getState() == 3, 5000);
        assertEquals("已连接", rowText(R.id.ble_conn_State));

        // drop() cuts the link from the detector's side; the state then has to settle at 1, with
        // the row showing the failure text.
        fid3.drop();
        waitUntil(() -> bt.getState() != 3, 5000);
        assertEquals(1, bt.getState());
        assertEquals("连接失败", rowText(R.id.ble_conn_State));

        list.performItemClick(null, 0, 0); // 重新连接后读完仪器信息关闭
        waitUntil(screen::isFinishing, 15000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void bluetoothOffTapReportsFailureThenSwitchOffWorks() throws Exception {
        search(new DetectorStub("FID3-123456"));
        BluetoothHardware bt = app.getCurTVAInstrument().getBluetoothDevice();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false); // 在系统设置里关了蓝牙
        list.performItemClick(null, 0, 0);
        // Device's shadow throws when the adapter is disabled, so the connect fails and the state
        // becomes 1.
        waitUntil(() -> bt.getState() == 1, 5000);
        assertEquals("连接失败", rowText(R.id.ble_conn_State));

        screen.findViewById(R.id.ble_status).performClick(); // 打开
        screen.findViewById(R.id.ble_status).performClick(); // 再关闭：停止监听
        assertEquals("蓝牙已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bt.getState());
    }

    @Test
    public void switchOffWhileConnectingStaysOff() throws Exception {
        search(new DetectorStub("FID3-123456"));
        BluetoothHardware bt = app.getCurTVAInstrument().getBluetoothDevice();
        Device.hold = true; // 仪器迟迟不接受连接
        list.performItemClick(null, 0, 0);
        // Because hold blocks the connect, the state is 2 straight after the tap.
        assertEquals(2, bt.getState());
        screen.findViewById(R.id.ble_status).performClick();
        // The real sleep gives the background connect thread time to react to the switch-off. The
        // idle then runs anything that thread posted, and the state must still be 0 afterwards.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bt.getState());
    }

    @Test
    public void afterLinkLossDetectorCanConnectBack() throws Exception {
        DetectorStub fid3 = search(new DetectorStub("FID3-123456"));
        BluetoothHardware bt = app.getCurTVAInstrument().getBluetoothDevice();
        list.performItemClick(null, 0, 0);
        waitUntil(() -> bt.getState() == 3, 5000);
        // Cleared so that, after the drop, Adapter.listening can only hold a server socket opened
        // after the link was lost; if none is opened, the extract below gets null.
        Adapter.listening = null;
        fid3.drop();
        waitUntil(() -> bt.getState() != 3, 5000);
        Shadow.<ShadowBluetoothServerSocket>extract(Adapter.listening).deviceConnected(fid3.device); // 仪器主动连回
        waitUntil(() -> bt.getState() == 3, 5000);
        assertEquals(3, bt.getState());
    }

    /** As on a phone: no RFCOMM socket while Bluetooth is off; hold keeps the next connect pending until closed. */
    @Implements(BluetoothDevice.class)
    public static class Device extends DetectorStub.DeviceShadow {
        /**
         * Set by the test thread and read on the thread that makes the socket. It is cleared on
         * every socket creation, so it affects only the next socket.
         */
        static volatile boolean hold;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) throw new IOException("Bluetooth is off");
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            if (hold) shadowOf(socket).blockConnect();
            hold = false;
            return socket;
        }
    }

    /** As on a phone: no server socket while Bluetooth is off; keeps the last one made. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        /**
         * Written by whatever thread opens a server socket and read from the test thread, hence
         * volatile.
         */
        static volatile BluetoothServerSocket listening;

        @Implementation
        @Override
        protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
            if (!isEnabled()) throw new IOException("Bluetooth is off");
            return listening = super.listenUsingRfcommWithServiceRecord(name, uuid);
        }
    }

    // Calibration reply the stub sends: the d and t fields become the calibration time, and the
    // list holds two points (kw 1000 at 0, kw 6000 at 100), which is why the connect test expects
    // a list size of 2.
    private static final String CAL = "{\"d\":\"20250101\",\"t\":\"090500\",\"calSaveBeanList\":["
            + "{\"tp\":\"0\",\"rp\":\"0\",\"kw\":\"1000\",\"tm\":\"090000\"},{\"tp\":\"100\",\"rp\":\"100\",\"kw\":\"6000\",\"tm\":\"090500\"}]}";

    // Answers the screen's latest permission request with an array of zeros, which is
    // PERMISSION_GRANTED for every permission. It assumes the screen has already made a request;
    // otherwise asked is null.
    private void grantPermissions() {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    // Enables the adapter before granting permissions, so the scan can start and the stub is
    // listed; the idle lets the list adapter update.
    private DetectorStub search(DetectorStub stub) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        grantPermissions();
        stub.appear(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return stub;
    }

    // Asks the adapter for a freshly built view of row 0, so it reflects the current data; only
    // the first row is ever read.
    private String rowText(int id) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    // Polls in real time, idling the main looper every 50 ms. It does not fail on timeout, so the
    // caller's assertions catch a missed condition, and the last idle runs anything posted in the
    // meantime.
    private static void waitUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
