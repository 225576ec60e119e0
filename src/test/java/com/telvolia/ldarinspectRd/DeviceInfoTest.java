/*
 * Robolectric tests for the FID3 device-info screen, its calibration popup and its dialogs, run
 * against a DetectorStub that answers commands, streams readings and logs what it receives. Tests
 * connect through the application's BluetoothHardware directly and then build the screen with
 * open(), so the screen sees the instrument state when it is created. click() waits until the
 * progress dialog for the command closes, and waitUntil moves the main-looper clock on in 100 ms
 * steps while the real link threads run. disconnect() ends every test, so the monitor thread
 * stops. Results are read from view text, from the pump and flame icons, from alert-dialog intents
 * and from the stub's command log.
 */
package com.telvolia.ldarinspectRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.ConnBLEActivity;
import com.telvolia.ldarinspectRd.activity.blooth.ClearUsedTimeDialog;
import com.telvolia.ldarinspectRd.activity.blooth.FID3CalibrationActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3DeviceInfoActivity;
import com.telvolia.ldarinspectRd.activity.blooth.GpsInfoDialog;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothHardware;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.stub.DetectorStub;
import com.telvolia.ldarinspectRd.view.BatteryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetectorStub.DeviceShadow.class)
public class DeviceInfoTest {
    private static final String CAL = "{\"d\":\"20250101\",\"t\":\"090500\",\"calSaveBeanList\":["
            + "{\"tp\":\"0\",\"rp\":\"0\",\"kw\":\"1000\",\"tm\":\"090000\"},{\"tp\":\"100\",\"rp\":\"100\",\"kw\":\"6000\",\"tm\":\"090500\"}]}";
    /**
     * Both fields are set up again for each test instance; bt is the link that connect() and the
     * assertions use.
     */
    private final ApplicationData app = (ApplicationData) RuntimeEnvironment.getApplication();
    private final BluetoothHardware bt = app.getCurTVAInstrument().getBluetoothDevice();
    private FID3DeviceInfoActivity screen;

    @After
    public void disconnect() {
        app.getCurTVAInstrument().disConnect(); // 断开后监控线程停止
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoShowsDetectorDataOrNoDataHint() throws Exception {
        open();
        // Before any connect, the detail block is hidden and only the hint shows.
        assertEquals(View.GONE, screen.findViewById(R.id.llDeviceInfoDetail).getVisibility());
        assertEquals("未连接仪器", text(R.id.txtNoDataHint));

        connect(stub("FID3-123456", false));
        open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llDeviceInfoDetail).getVisibility());
        assertEquals("FID3-123456", text(R.id.txtDeviceID));
        // While no measurement is running, the reading field shows the device ID.
        assertEquals("FID3-123456", text(R.id.txtPPMReadValue));
        assertEquals("1.2", text(R.id.txtDeviceVer));
        assertEquals("85", text(R.id.txtDeviceBattery));
        assertEquals(85f, ((BatteryView) screen.findViewById(R.id.viewBattery)).getCurValue(), 0);
        // Formatted from the d and t fields of CAL.
        assertEquals("2025-01-01 09:05:00", text(R.id.txtDeviceCalibrationTime));
        assertEquals(Arrays.asList("120小时", "80小时", "40小时", "500小时"), Arrays.asList(text(R.id.txtTimeGLM),
                text(R.id.txtTimeGLP), text(R.id.txtTimeZHP), text(R.id.txtTimeDevice)));
        // stub(…, false) leaves pump and flame off, so both icons show the disabled image.
        assertEquals("00", states());
    }

    @Test
    public void pumpAndIgniteFollowTheDetectorIgniteRefusedWhilePumpOff() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", false));
        open();
        click(R.id.imgDeviceIgniteStatus);
        // Igniting is refused while the pump is off, and nothing is sent.
        assertEquals("泵尚未打开，无法点火", ShadowToast.getTextOfLatestToast());
        click(R.id.imgDevicePumpStatus);
        assertEquals("10", states());
        click(R.id.imgDeviceIgniteStatus);
        assertEquals("11", states());
        click(R.id.imgDeviceIgniteStatus);
        assertEquals("10", states());
        click(R.id.imgDevicePumpStatus);
        assertEquals("00", states());
        // subList(3, 7) skips the three commands the connect itself sends (logstop, id, readkb),
        // leaving only the four sent by the clicks.
        assertEquals(Arrays.asList("pumpon", "fidon", "fidoff", "pumpoff"), fid3.commands().subList(3, 7));
    }

    @Test
    public void calibrationPopupSwitchesPumpAndFlame() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", false));
        FID3CalibrationActivity cal = Robolectric.buildActivity(FID3CalibrationActivity.class).setup().get();
        // The popup is fetched again after every change because it shows only the action that
        // currently applies: ignite is hidden while the pump is off, and pump-on is hidden once
        // the pump is running.
        View pop = popup(cal);
        assertEquals(View.GONE, pop.findViewById(R.id.ignite).getVisibility());
        pop.findViewById(R.id.pump_on).performClick();
        waitUntil(() -> fid3().isPumpSateOn());
        pop = popup(cal);
        assertEquals(View.GONE, pop.findViewById(R.id.pump_on).getVisibility());
        pop.findViewById(R.id.ignite).performClick();
        waitUntil(() -> fid3().isIgniteStateOn());
        popup(cal).findViewById(R.id.extinguish).performClick();
        waitUntil(() -> !fid3().isIgniteStateOn());
        assertTrue(fid3.pump);
        assertFalse(fid3.flame);
    }

    @Test
    public void runShowsLivePpmKwAndMaxStopEndsIt() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", true));
        // With CAL's two points (kw 1000 at 0 ppm, kw 6000 at 100 ppm), kw 3500 reads (3500 −
        // 1000) / 5000 × 100 = 50 ppm, and kw 1000 reads 0.
        fid3.kw = "3500";
        open();
        click(R.id.btnDeviceRunStop);
        // Only the first four characters are compared, because more text follows the label.
        assertEquals("停止检测", text(R.id.btnDeviceRunStop).substring(0, 4));
        waitUntil(() -> "50".equals(text(R.id.txtPPMReadValue)));
        assertEquals("3500", text(R.id.txtKWReadValue));
        fid3.kw = "1000";
        waitUntil(() -> "0".equals(text(R.id.txtPPMReadValue)));
        // The maximum keeps 50 after the live reading falls to 0; the label and the value are
        // separated by \r\n.
        assertEquals("最大值\r\n50 ppm", text(R.id.txtMaxValue));

        click(R.id.btnDeviceRunStop);
        assertFalse(app.getCurTVAInstrument().isRunning());
        assertEquals("开始检测", text(R.id.btnDeviceRunStop));
        // Stopping puts dashes back in the reading field.
        assertEquals("----", text(R.id.txtPPMReadValue));
    }

    @Test
    @Config(qualifiers = "de-rDE") // 小数点为逗号
    public void maxStaysWithCommaDecimalLocale() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", true));
        fid3.kw = "3500";
        open();
        click(R.id.btnDeviceRunStop);
        waitUntil(() -> "50".equals(text(R.id.txtPPMReadValue)));
        fid3.kw = "1000";
        waitUntil(() -> "0".equals(text(R.id.txtPPMReadValue)));
        assertEquals("最大值\r\n50 ppm", text(R.id.txtMaxValue));
    }

    @Test
    public void inspectionGatesAlertInOrderUnreachableDisconnects() throws Exception {
        // Each gate is hit in turn: not connected, no ID yet, pump off, not ignited, and finally
        // unreachable.
        open();
        click(R.id.btnDeviceRunStop);
        assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast());

        DetectorStub fid3 = stub("FID3-123456", false);
        bt.connect(fid3.device);
        waitUntil(() -> bt.getState() == 3);
        click(R.id.btnDeviceRunStop);
        // Clicked as soon as the state reaches 3, before the ID has been read.
        assertEquals("未获取到仪器编号，请重新连接", alert());

        waitUntil(() -> fid3().isCalibrationReaded());
        click(R.id.btnDeviceRunStop);
        assertEquals("泵未开启，请先开泵", alert());
        click(R.id.btnDeviceShutdownNormal);
        assertEquals("泵未开启，无需关机", alert());

        click(R.id.imgDevicePumpStatus);
        click(R.id.btnDeviceRunStop);
        assertEquals("仪器未点火，请先点火", alert());

        // 60秒未收到数据：监控线程判定仪器不可达
        FID3Device device = fid3();
        // The private last-receive time is moved back 61 s, past the 60 s limit. The loop then
        // waits up to 100 × 50 ms = 5 s for the monitor thread to mark the device invalid.
        Field f = FID3Device.class.getDeclaredField("lastReceiveDataTime");
        f.setAccessible(true);
        f.set(device, new Date(new Date().getTime() - 61000));
        for (int i = 0; i < 100 && device.isDeviceValid(); i++) Thread.sleep(50);
        screen.findViewById(R.id.btnDeviceRunStop).performClick();
        assertEquals("仪器不可用（无法通讯）", alert());
        screen.findViewById(R.id.btnDeviceShutdownNormal).performClick();
        assertEquals("仪器不可用，无法关机", ShadowToast.getTextOfLatestToast());
        // The idle runs the disconnect alert posted by the monitor; after it the link is at 0 and
        // nothing is running.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("仪器状态异常，将断开蓝牙连接", alert());
        assertEquals(0, bt.getState());
        assertFalse(app.getCurTVAInstrument().isRunning());
    }

    @Test
    public void disconnectWhileMonitorAwaitsReplyEndsMonitor() throws Exception {
        DetectorStub fid3 = stub("FID3-123456", false);
        bt.connect(fid3.device);
        waitUntil(() -> bt.getState() == 3);
        // The monitor thread is taken by reflection before stop(), so it can still be joined once
        // the link is gone; it must have ended within 3 s.
        Field f = FID3Device.class.getDeclaredField("monitorThread");
        f.setAccessible(true);
        Thread monitor = (Thread) f.get(fid3());
        waitUntil(() -> fid3.commands().contains("readkb")); // 监控线程正等 readkb 的应答
        bt.stop();
        shadowOf(Looper.getMainLooper()).idle();
        monitor.join(3000);
        assertFalse(monitor.isAlive());
    }

    @Test
    public void clearUsedTimeSendsItsCommandAndCloses() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", false));
        open();
        click(R.id.btnClearUsedTime);
        ShadowActivity.IntentForResult it = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(414, it.requestCode);
        ClearUsedTimeDialog dialog = Robolectric.buildActivity(ClearUsedTimeDialog.class, it.intent).setup().get();
        dialog.findViewById(R.id.btnClearGLM).performClick();
        waitUntil(dialog::isFinishing);
        assertTrue(fid3.commands().contains("cln"));
        // The stub resets its glm hours when it receives cln.
        assertEquals(0, fid3.glm);
    }

    @Test
    public void gpsShowsCurrentAndLastValidFixAlertBeforeAsked() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", true));
        open();
        click(R.id.btnGPSInfo);
        // Until a run has started, no GPS command has been sent, so the button only raises an
        // alert.
        assertEquals("尚未发送GPS读取命令", alert());

        // The run reads GPS. Setting the stub's position and then clearing it leaves a last valid
        // reading while the latest one is invalid, so the dialog can show a "locating" text for
        // the current reading and coordinates for the last valid one.
        fid3.fix = new double[]{39.975, 116.385};
        click(R.id.btnDeviceRunStop);
        waitUntil(() -> fid3().getLastValidGPS() != null);
        fid3.fix = null;
        waitUntil(() -> !fid3().getLastReceivedGPS().isValid());
        click(R.id.btnGPSInfo);
        ShadowActivity.IntentForResult it = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(415, it.requestCode);
        GpsInfoDialog gps = Robolectric.buildActivity(GpsInfoDialog.class, it.intent).setup().get();
        assertEquals("当前GPS信息", ((TextView) gps.findViewById(R.id.txtTitle)).getText().toString());
        String now = ((TextView) gps.findViewById(R.id.txtContent)).getText().toString();
        assertTrue(now, now.endsWith("仪器正在GPS定位中..."));
        gps.findViewById(R.id.btnSwtich).performClick();
        assertEquals("最近有效GPS信息", ((TextView) gps.findViewById(R.id.txtTitle)).getText().toString());
        String last = ((TextView) gps.findViewById(R.id.txtContent)).getText().toString();
        assertTrue(last, last.contains("北纬39.97") && last.contains("东经116.38"));
    }

    @Test
    public void shutdownNormalExtinguishesThenPumpOffQuickPumpOffRefusedWhenPumpOff() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", true));
        open();
        shutdown(R.id.btnDeviceShutdownNormal);
        waitUntil(() -> !fid3.pump);
        // The normal shutdown puts out the flame before stopping the pump. Indices 3–4 follow the
        // three connect commands.
        assertEquals(Arrays.asList("fidoff", "pumpoff"), fid3.commands().subList(3, 5));
        waitUntil(() -> "00".equals(states()));

        click(R.id.btnDeviceShutdownQuick);
        // The quick shutdown is also refused while the pump is off. After pumpon (index 5), it
        // sends only pumpoff.
        assertEquals("泵未开启，无需关机", alert());
        click(R.id.imgDevicePumpStatus);
        shutdown(R.id.btnDeviceShutdownQuick);
        waitUntil(() -> !fid3.pump);
        assertEquals(Arrays.asList("pumpon", "pumpoff"), fid3.commands().subList(5, 7));
    }

    @Test
    public void popupDisconnectStopsLinkConnectOpensConnBle() throws Exception {
        DetectorStub fid3 = connect(stub("FID3-123456", false));
        open();
        screen.findViewById(R.id.title_ble_pop).performClick();
        // Each click on the title creates a new popup, so the newest one is read every time.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertEquals("FID3-123456", ((TextView) pop.getContentView().findViewById(R.id.txtDeviceName)).getText().toString());
        TextView oper = pop.getContentView().findViewById(R.id.btnBleConnectOper);
        assertEquals("断开蓝牙", oper.getText().toString());
        oper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The disconnect action takes the link to 0, and the open screen switches to the no-data
        // hint.
        assertEquals(0, bt.getState());
        assertEquals("未连接仪器", text(R.id.txtNoDataHint));

        screen.findViewById(R.id.title_ble_pop).performClick();
        oper = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btnBleConnectOper);
        assertEquals("连接蓝牙", oper.getText().toString());
        oper.performClick();
        ShadowActivity.IntentForResult it = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(69, it.requestCode);
        assertEquals(ConnBLEActivity.class.getName(), it.intent.getComponent().getClassName());
    }

    @Test
    public void tva2020ConnectionGivesLiveReadings() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // 先让启动时的 FID3 监控线程停下
        // The type is set before connecting, so the TVA2020 exchange is used: only the log-start
        // and pid_fid commands, and no ID or calibration reads. The info screen shows the
        // unsupported hint, yet a run still fills the PID and FID readings, with "350.0" shown as
        // "350".
        app.getCurTVAInstrument().setInstrumentType("TVA2020");
        DetectorStub tva = stub("TVA2020-778899", true);
        tva.pid = "12.5";
        tva.fid = "350.0";
        bt.connect(tva.device);
        waitUntil(() -> bt.getState() == 3);
        open();
        assertEquals("仪器类型不支持（仅FID3/FID4）", text(R.id.txtNoDataHint));
        click(R.id.btnDeviceRunStop);
        assertTrue(app.getCurTVAInstrument().isRunning());
        waitUntil(() -> "350".equals(app.getCurTVAInstrument().getCurFID()));
        assertEquals("12.5", app.getCurTVAInstrument().getCurPID());
        assertEquals("350", app.getCurTVAInstrument().getMaxFID());
        assertEquals("350", text(R.id.txtPPMReadValue));
        assertEquals(Arrays.asList("log start", "detector pid_fid"), tva.commands());
    }

    private DetectorStub stub(String name, boolean lit) {
        DetectorStub stub = new DetectorStub(name);
        stub.calibration = CAL;
        // lit sets pump and flame together.
        stub.pump = stub.flame = lit;
        return stub;
    }

    /** Connects as ConnBLEActivity does and waits until ID and calibration are read. */
    private DetectorStub connect(DetectorStub stub) throws InterruptedException {
        bt.connect(stub.device);
        // Waits for both state 3 and the calibration read, because the info screen reads them when
        // it is created.
        waitUntil(() -> bt.getState() == 3 && fid3().isCalibrationReaded());
        return stub;
    }

    private FID3Device fid3() {
        return app.getCurTVAInstrument().getFID3Device();
    }

    private void open() {
        // A new screen on every call, so it shows the state as it is at that moment.
        screen = Robolectric.buildActivity(FID3DeviceInfoActivity.class).setup().get();
    }

    private View popup(Activity a) {
        a.findViewById(R.id.title_ble_pop).performClick();
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private void shutdown(int button) throws InterruptedException {
        click(button);
        ShadowActivity.IntentForResult it = shadowOf(screen).getNextStartedActivityForResult();
        ConfirmDialogNew confirm = Robolectric.buildActivity(ConfirmDialogNew.class, it.intent).setup().get();
        confirm.findViewById(R.id.btnOK).performClick();
        // Hands the dialog's OK result back to the info screen, because separately built
        // activities don't deliver results to each other.
        shadowOf(screen).receiveResult(it.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
    }

    /** Clicks and waits for the command it started to finish (its progress dialog closes). */
    private void click(int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        // progressDialog is null when the command never showed one.
        waitUntil(() -> screen.progressDialog == null || !screen.progressDialog.isShowing());
    }

    /** Pump and flame as the screen shows them: "1" for the enabled icon. */
    private String states() {
        return icon(R.id.imgDevicePumpStatus) + icon(R.id.imgDeviceIgniteStatus);
    }

    private String icon(int id) {
        // Compares the resource the icon's drawable was created from with ble_enable.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.ble_enable ? "1" : "0";
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String alert() {
        // Consumes the next started activity, so calls must match the order in which alerts were
        // raised; it fails if no activity was started.
        return shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("DIALOG_EXTRA_MESSAGE");
    }

    /** Runs the main looper and moves the clock on (the stand-in streams once a second) until done. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = new Date().getTime() + 15000; // 真实时间（System 的时钟在沙箱里是模拟的）
        while (!done.getAsBoolean() && new Date().getTime() < end) {
            // Moving the looper clock on 100 ms at a time lets the stub's once-a-second stream and
            // any delayed posts fire. Unlike the ConnBleTest version, a timeout fails the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
