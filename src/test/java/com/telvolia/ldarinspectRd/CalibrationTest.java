/*
 * Drives the calibration screens and the sampling detail screen under Robolectric against a
 * DetectorStub that the app's own Bluetooth device connects to. The stub's calibration field holds
 * the JSON the app reads from and saves to the detector. Tests build that JSON with cal(),
 * connect, open screens, and pass results between screens by hand: started() opens what a screen
 * launched, answer() clicks a dialog button and delivers the result back, and waitUntil() spins
 * the main looper until background work shows up. After each test, disconnect() stops the link.
 */
package com.telvolia.ldarinspectRd;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.RandomInspectDetailActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3AddCalibrationDialog;
import com.telvolia.ldarinspectRd.activity.blooth.FID3CalibrationActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3CalibrationInspectionActivity;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoListBean;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3Device;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.stub.DetectorStub;
import com.telvolia.ldarinspectRd.view.TimerButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

/** 仪器校准：读取列表、新增、检测、删除、合格规则；抽测记录的读数及其前提 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetectorStub.DeviceShadow.class)
public class CalibrationTest {
    /**
     * Two forms of today: TODAY matches the "d" value at the start of the saved JSON, and DAY
     * matches the dates shown in rows and stored in inspect_sampling.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());
    private static final String DAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Its day is fixed, so tests use it as a list from an earlier day. Its points put count 1000
     * at 0 ppm and 6000 at 100 ppm, and count 3500 lies halfway along that line:
     * (3500−1000)/(6000−1000)×100 = 50.
     */
    private static final String OLD_CAL = cal("20250101", "0:0:1000", "100:100:6000"); // 合格，KW 3500 为 50ppm
    /**
     * The cast requires the manifest's application class to be ApplicationData.
     */
    private final ApplicationData app = (ApplicationData) RuntimeEnvironment.getApplication();
    /**
     * Replaced by every link(); tests read stub.calibration to see what the app saved and set
     * stub.kw to change the counts it sends.
     */
    private DetectorStub stub;

    @After
    public void disconnect() throws InterruptedException {
        // 断开后监控线程随之停止
        app.getCurTVAInstrument().getBluetoothDevice().stop();
        // Runs whatever the stop posted to the main looper, so nothing spills into the next test.
        idle();
    }

    @Test
    public void listShowsPointsReadFromDetectorWithStatus() throws Exception {
        // connect waits for the calibration read, so the screen built next starts with the full
        // list.
        connect(OLD_CAL);
        FID3CalibrationActivity s = calScreen();

        // Row order follows the JSON order, so row 1 is the 100 ppm point.
        assertEquals("2025-01-01校准记录", text(s, R.id.txtCalDate));
        assertEquals("校准合格", text(s, R.id.txtCalStatus));
        assertEquals(s.getColor(R.color.repair_green), ((TextView) s.findViewById(R.id.txtCalStatus)).getCurrentTextColor());
        assertEquals(2, list(s).getAdapter().getCount());
        // The date cell puts the record date and time on two lines.
        assertEquals("2025-01-01\n09:00:00", cell(s, 1, R.id.txtCalItemDate));
        assertEquals("100", cell(s, 1, R.id.txtCalItemTargetPPM));
        assertEquals("100", cell(s, 1, R.id.txtCalItemValRealPPM));
        assertEquals("100", cell(s, 1, R.id.txtCalItemValInsPPM));
        assertEquals("6000", cell(s, 1, R.id.txtCalItemValInsKW));
        assertEquals("0", cell(s, 0, R.id.txtCalItemTargetPPM));
    }

    @Test
    public void refusalsWhenDisconnectedUnreadOrUnreachable() throws Exception {
        // No link exists yet, so the first refusal is for no connection.
        FID3CalibrationActivity s = calScreen();
        s.findViewById(R.id.title_add).performClick();
        assertEquals("仪器未连接，无法新增校准", alert(s));

        link(OLD_CAL);
        // Waits only for getState() to reach 3 and not for the calibration read, so the screen
        // below is built before the list arrives.
        waitUntil(() -> app.getCurTVAInstrument().getBluetoothDevice().getState() == 3);
        s = calScreen(); // 连上后、readkb 应答前
        assertEquals("未读取校准记录", text(s, R.id.txtCalStatus));
        s.findViewById(R.id.title_add).performClick();
        assertEquals("未读取校准记录，无法新增", alert(s));
        // The lambda needs an effectively final variable, and s is reassigned below.
        FID3CalibrationActivity read = s;
        waitUntil(() -> list(read).getAdapter().getCount() == 2);
        assertEquals("校准合格", text(s, R.id.txtCalStatus));

        // After silence() the device is already marked invalid but the screen has not yet handled
        // the message, so add is refused first; idle() then delivers the message, which shows the
        // disconnect alert and ends at state 0.
        silence();
        s.findViewById(R.id.title_add).performClick();
        assertEquals("仪器不可用，无法新增校准", alert(s));
        idle(); // 界面收到不可用：提示并断开
        assertEquals("仪器状态异常，将断开蓝牙连接", alert(s));
        assertEquals("仪器不可用", text(s, R.id.txtCalStatus));
        assertEquals(0, app.getCurTVAInstrument().getBluetoothDevice().getState());
    }

    @Test
    public void addedPointsAreSavedToDetector() throws Exception {
        // Starts from an empty calibration, so the screen reports the detector as never
        // calibrated.
        connect("");
        FID3CalibrationActivity s = calScreen();
        assertEquals("仪器未校准过", text(s, R.id.txtCalErrInfo));

        // With no earlier-day records nothing is asked first, so add() finds the add dialog as the
        // next launch.
        s.findViewById(R.id.title_add).performClick();
        add(s, "0", "0");
        s.findViewById(R.id.title_add).performClick();
        add(s, "100", "98.5");

        assertEquals(2, list(s).getAdapter().getCount());
        assertEquals("98.5", cell(s, 1, R.id.txtCalItemValRealPPM));
        // Points added without measuring keep an empty kw, shown as 未检测, and the first such point,
        // 0, is named as the reason for failing.
        assertEquals("未检测", cell(s, 1, R.id.txtCalItemValInsKW));
        assertTrue(cell(s, 0, R.id.txtCalItemDate).startsWith(DAY));
        assertEquals("校准不合格", text(s, R.id.txtCalStatus));
        assertEquals("浓度0尚未校准", text(s, R.id.txtCalErrInfo));
        assertTrue(stub.calibration.startsWith("{\"d\":\"" + TODAY));
        // The empty kw is saved as an empty string together with the typed real value 98.5.
        assertTrue(stub.calibration.contains("{\"tp\":\"100\",\"rp\":\"98.5\",\"kw\":\"\""));
    }

    @Test
    public void addOnEarlierDayListAsks404AndClearsIt() throws Exception {
        connect(OLD_CAL);
        FID3CalibrationActivity s = calScreen();
        s.findViewById(R.id.title_add).performClick();
        // On an earlier-day list, add first asks for confirmation, and only OK leads on to the add
        // dialog.
        ConfirmDialogNew ask = started(ConfirmDialogNew.class);
        assertEquals("新增将清除以前日期的校准记录，是否继续？", text(ask, R.id.txtMessage));
        answer(s, ask, R.id.btnOK);
        add(s, "100", "100");

        // The old 0 and 100 points are gone, and only the new point is left.
        assertEquals(1, list(s).getAdapter().getCount());
        assertEquals("100", cell(s, 0, R.id.txtCalItemTargetPPM));
        assertTrue(stub.calibration.startsWith("{\"d\":\"" + TODAY));
        assertFalse(stub.calibration.contains("\"tp\":\"0\""));
    }

    @Test
    public void measuredPointGetsAveragedKwAndIsSaved() throws Exception {
        // Dated today so no earlier-day question is asked, with the zero point not yet measured.
        connect(cal(TODAY, "0:0:", "100:100:6000"));
        FID3CalibrationActivity s = calScreen();
        // Builds row 0 fresh and clicks its measure button, which opens the measuring screen
        // directly.
        row(s, 0).findViewById(R.id.btnCalibrationIns).performClick();
        FID3CalibrationInspectionActivity m = started(FID3CalibrationInspectionActivity.class);
        assertEquals("仪器读数", text(m, R.id.txtValuetitle));

        TimerButton btn = m.findViewById(R.id.btnInspection);
        // The first click starts reading, and the stub sends 1000 counts per frame.
        btn.performClick();
        waitUntil(() -> text(m, R.id.txtCurValue).equals("1000"));
        stub.kw = "2000"; // 只有一帧 2000，其余 1000
        waitUntil(() -> text(m, R.id.txtCurValue).equals("2000"));
        stub.kw = "1000";
        assertEquals("停止检测", btn.getFirstText());
        btn.performClick(); // 未满最短检测时间，不能停止
        assertTrue(app.getCurTVAInstrument().isRunning());
        // Four frames of 1000 and one of 2000 average to (4×1000+2000)/5 = 1200; the minimum time
        // AppConstans.calibrationDevice must also have passed before stop is allowed.
        waitUntil(() -> text(m, R.id.txtCurValue).equals("1200") // 最近5次的平均
                && app.getCurTVAInstrument().getDuration() >= AppConstans.calibrationDevice);
        assertTrue(btn.getSecondText().endsWith("s"));
        btn.performClick();
        waitUntil(() -> m.findViewById(R.id.btnComplete).isEnabled());
        assertEquals("开始检测", btn.getFirstText());

        // Delivers the measuring screen's result, holding EXTRA_RESULT_VALUE, to the calibration
        // screen.
        answer(s, m, R.id.btnComplete);
        assertEquals("1200", shadowOf(m).getResultIntent().getStringExtra("EXTRA_RESULT_VALUE"));
        // The progress dialog dropping to null is taken as the save to the detector having
        // finished.
        waitUntil(() -> s.progressDialog == null);
        assertEquals("1200", cell(s, 0, R.id.txtCalItemValInsKW));
        assertEquals("校准合格", text(s, R.id.txtCalStatus));
        // With the zero point now at 1200, the list passes, and the saved JSON holds the measured
        // count.
        assertTrue(stub.calibration.contains("{\"tp\":\"0\",\"rp\":\"0\",\"kw\":\"1200\""));
    }

    @Test
    public void measuringOnEarlierDayListAsks402AndRedatesOtherPoints() throws Exception {
        connect(OLD_CAL);
        FID3CalibrationActivity s = calScreen();
        // Measuring on an earlier-day list asks for confirmation before opening the measuring
        // screen.
        row(s, 1).findViewById(R.id.btnCalibrationIns).performClick();
        ConfirmDialogNew ask = started(ConfirmDialogNew.class);
        assertEquals("校准记录不是今天的，是否继续检测？", text(ask, R.id.txtMessage));
        answer(s, ask, R.id.btnOK);

        // After OK, the screen launches the measuring screen for result; its intent carries row
        // 1's count 6000 as the start value and a false PPM flag, which must be set, since the
        // default read here is true.
        Intent it = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(6000f, it.getFloatExtra("EXTRA_INIT_VALUE", 0), 0);
        assertFalse(it.getBooleanExtra("EXTRA_IS_PPM_TYPE", true));
        // Hands back 6100 as if measured, without running the measuring screen.
        shadowOf(s).receiveResult(it, RESULT_OK, new Intent(it).putExtra("EXTRA_RESULT_VALUE", "6100"));
        waitUntil(() -> s.progressDialog == null);

        // Only the first line of the cell is compared, because it may carry a second line.
        assertEquals("6100", cell(s, 1, R.id.txtCalItemValInsKW).split("\n")[0]);
        assertEquals("未检测", cell(s, 0, R.id.txtCalItemValInsKW)); // 旧日期的点需重测
        assertTrue(stub.calibration.startsWith("{\"d\":\"" + TODAY));
        assertTrue(stub.calibration.contains("\"kw\":\"6100\""));
    }

    @Test
    public void deleteAfter403IsSavedToDetector() throws Exception {
        connect(OLD_CAL);
        FID3CalibrationActivity s = calScreen();
        // Clicking the row shows its operation bar with the delete button.
        row(s, 1).findViewById(R.id.rlItemCalibration).performClick();
        assertEquals(View.VISIBLE, row(s, 1).findViewById(R.id.rlCalItemOperBar).getVisibility());
        row(s, 1).findViewById(R.id.btnCalibrationDel).performClick();
        ConfirmDialogNew ask = started(ConfirmDialogNew.class);
        assertEquals("确定删除标气浓度为100 ppm的校准记录吗？", text(ask, R.id.txtMessage));
        // Cancel leaves both rows and saves nothing.
        answer(s, ask, R.id.btnCancel);
        assertEquals(2, list(s).getAdapter().getCount());

        row(s, 1).findViewById(R.id.btnCalibrationDel).performClick();
        answer(s, started(ConfirmDialogNew.class), R.id.btnOK);
        waitUntil(() -> s.progressDialog == null);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list(s).getAdapter().getCount());
        // One point left fails the two-point rule, and the saved JSON has lost the 100 point.
        assertEquals("仪器校准记录不足两条", text(s, R.id.txtCalErrInfo));
        assertFalse(stub.calibration.contains("\"tp\":\"100\""));
    }

    @Test
    public void readingFillsMaxPpmAndStopStampsTimesForTheSave() throws Exception {
        connect(OLD_CAL);
        // Set before reading starts, so every frame sends 3500, which is 50 ppm on OLD_CAL.
        stub.kw = "3500";
        RandomInspectDetailActivity d = detail();
        d.findViewById(R.id.startread).performClick();
        // detail() typed 40 into txt_leakppm, and a reading of 50 shows in red.
        waitUntil(() -> text(d, R.id.reading).equals("50"));
        assertEquals(Color.RED, ((TextView) d.findViewById(R.id.reading)).getCurrentTextColor());

        // A second click stops reading, and the button returns to its start label.
        d.findViewById(R.id.startread).performClick();
        waitUntil(() -> text(d, R.id.startread).equals("开始读数"));
        d.findViewById(R.id.btn_complete).performClick();

        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor c = app.getTaskDB().rawQuery("select reading, leaking, datetime_start, datetime from inspect_sampling", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(50, c.getDouble(0), 0);
            assertEquals("Y", c.getString(1));
            assertTrue(c.getString(2).startsWith(DAY));
            // Both stamps share one text format, so string order is time order; the stop time must
            // come after the start time.
            assertTrue(c.getString(3).compareTo(c.getString(2)) > 0);
        }
    }

    @Test
    public void startReadingGatesShowTheirAlerts() throws Exception {
        // Without any link, the refusal is a toast rather than an alert dialog.
        RandomInspectDetailActivity d = detail();
        View start = d.findViewById(R.id.startread);
        start.performClick();
        assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast());

        // A single point fails the pass rules, which gives the calibration gate something to
        // refuse.
        link(cal(TODAY, "0:0:1000")); // 只有一个点：不合格
        waitUntil(() -> app.getCurTVAInstrument().getBluetoothDevice().getState() == 3);
        start.performClick();
        // Each click meets the next gate in order, and the wait after it clears that gate before
        // the next click.
        assertEquals("未获取到仪器编号，请重新连接", alert(d));
        waitUntil(() -> !fid3().getDeviceID().isEmpty());
        start.performClick();
        assertEquals("未读取校准信息", alert(d));
        waitUntil(() -> fid3().isCalibrationReaded());
        start.performClick();
        assertEquals("校准不合格，请先校准仪器", alert(d));

        // Turning the flame and then the pump off exposes the two gates that follow.
        d.extinguish();
        waitUntil(() -> !fid3().isIgniteStateOn());
        start.performClick();
        assertEquals("仪器未点火，请先点火", alert(d));
        d.pumpOff();
        waitUntil(() -> !fid3().isPumpSateOn());
        start.performClick();
        assertEquals("泵未开启，请先开泵", alert(d));
        silence();
        start.performClick();
        assertEquals("仪器不可用（无法通讯）", alert(d));
        // No gate let reading start.
        assertFalse(app.getCurTVAInstrument().isRunning());
    }

    @Test
    public void calibrationPassRules() {
        // Each pair is a calibration JSON and its expected error, where an empty error means
        // passed. The 300 point's count 5900 sits on the line through the first two points at
        // (5900−1000)/5000×100 = 98, far from 300.
        String[][] cases = {
                {"", "仪器未校准过"},
                {cal(TODAY, "0:0:1000"), "仪器校准记录不足两条"},
                {cal(TODAY, "100:100:6000", "200:200:9000"), "缺少零点校准"},
                {cal(TODAY, "0:0:", "100:100:6000"), "浓度0尚未校准"},
                {cal(TODAY, "0:0:5000", "100:100:6000"), "零点校准失败，计数值大于等于5000"},
                {cal(TODAY, "0:25:1000", "100:100:6000"), "零点校准失败，校准值大于20"},
                {cal(TODAY, "0:0:1000", "100:100:6000", "500:500:5000"), "浓度500校准失败，浓度值小于90"},
                {cal(TODAY, "0:0:1000", "100:200000:2000"), "浓度100校准失败，浓度值大于99999"},
                {cal(TODAY, "0:0:1000", "100:100:6000", "300:300:5900"), "浓度300校准失败"}, // 98ppm，偏差超10%
                {OLD_CAL, ""},
        };
        for (String[] c : cases) {
            // A new list for each case, so nothing carries over from the case before.
            FID3CalibrationInfoListBean list = new FID3CalibrationInfoListBean(null);
            list.initWithCalibrationData(c[0], false);
            // The JSON itself is the assertion message, so a failure shows which case broke.
            assertEquals(c[0], c[1], list.getCalibrationErrInfo());
            // Passing must match having no error text.
            assertEquals(c[1].isEmpty(), list.isPassed());
        }
        FID3CalibrationInfoListBean list = new FID3CalibrationInfoListBean(null);
        list.initWithCalibrationData(OLD_CAL, false);
        assertEquals("50", list.calcPpmByKw(3500));
    }

    @Test
    public void addDialogChecksItsInput() {
        // Seeds today's list with a 100 point, so entering 100 again is caught as a duplicate.
        fid3().getCalibrationListBean().initWithCalibrationData(cal(TODAY, "100:100:6000"), false);
        FID3AddCalibrationDialog d = Robolectric.buildActivity(FID3AddCalibrationDialog.class, new Intent()).setup().get();
        // Every bad input must toast its reason and leave the dialog open.
        String[][] cases = {
                {"", "5", "请输入标气浓度"},
                {"5", " ", "请输入实际浓度"},
                {"-1", "5", "标气浓度应在0~999999之间"},
                {"1000000", "5", "标气浓度应在0~999999之间"},
                {"0", "10.5", "零点校准时实际浓度应在0~10之间"},
                {"100", "101", "该标气浓度的校准记录已存在"}, // 今天已有
        };
        for (String[] c : cases) {
            fill(d, c[0], c[1]);
            d.findViewById(R.id.btnOK).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(d.isFinishing());
        }
        // 10 is accepted where 10.5 was not, so the zero-point limit includes 10.
        fill(d, "0", "10");
        d.findViewById(R.id.btnOK).performClick();
        assertEquals(RESULT_OK, shadowOf(d).getResultCode());
        // Both values come back as the text that was typed.
        assertEquals("0", shadowOf(d).getResultIntent().getStringExtra(FID3AddCalibrationDialog.EXTRA_TARGET_PPM));
        assertEquals("10", shadowOf(d).getResultIntent().getStringExtra(FID3AddCalibrationDialog.EXTRA_REAL_PPM));
    }

    /** 校准 JSON，每点 "标气:实际:计数"，计数空为未检测 */
    private static String cal(String day, String... points) {
        // Example: cal(day, "0:0:1000") gives one point with tp 0, rp 0, kw 1000, and a fixed tm.
        StringBuilder b = new StringBuilder();
        for (String p : points) {
            // The -1 limit keeps the trailing empty field, so "0:0:" still has three parts and
            // gives kw ""; without it, f[2] would be out of bounds.
            String[] f = p.split(":", -1);
            b.append(b.length() > 0 ? "," : "").append(String.format(
                    "{\"tp\":\"%s\",\"rp\":\"%s\",\"kw\":\"%s\",\"tm\":\"090000\"}", f[0], f[1], f[2]));
        }
        return "{\"d\":\"" + day + "\",\"t\":\"090000\",\"calSaveBeanList\":[" + b + "]}";
    }

    /** 已开泵点火的仪器，由 app 自己的蓝牙连接 */
    private void link(String calibration) {
        // A new device with this id on each call, so no state survives from an earlier link.
        stub = new DetectorStub("FID3-123456");
        stub.calibration = calibration;
        // Pump and flame start on, so those reading gates pass until a test turns them off.
        stub.pump = stub.flame = true;
        // Connects through the app's own Bluetooth device, so the app's real read path runs.
        app.getCurTVAInstrument().getBluetoothDevice().connect(stub.device);
    }

    private void connect(String calibration) throws InterruptedException {
        link(calibration);
        waitUntil(() -> fid3().isCalibrationReaded());
    }

    private FID3Device fid3() {
        return app.getCurTVAInstrument().getFID3Device();
    }

    /** 仪器超过60秒无应答（把最后收到数据的时间前移），等监控线程判为不可用，消息尚未处理 */
    private void silence() throws Exception {
        // Sets the private last-receive time back to time zero, so the monitor thread sees more
        // than 60 seconds of silence.
        Field f = FID3Device.class.getDeclaredField("lastReceiveDataTime");
        f.setAccessible(true);
        f.set(fid3(), new Date(0));
        // Polls for up to 100×50 ms = 5 s, without running the main looper, so the resulting
        // message stays queued.
        for (int i = 0; i < 100 && fid3().isDeviceValid(); i++) Thread.sleep(50);
        assertFalse(fid3().isDeviceValid());
    }

    private static FID3CalibrationActivity calScreen() {
        // A fresh screen each call, set up through create, start and resume.
        return Robolectric.buildActivity(FID3CalibrationActivity.class).setup().get();
    }

    private RandomInspectDetailActivity detail() {
        Task task = new Task();
        // Set as the current task, so the saved sampling record has a task to belong to.
        task.setId("t1");
        app.setCurTask(task);
        RandomInspectDetailActivity d = Robolectric.buildActivity(RandomInspectDetailActivity.class).setup().get();
        // Fills the five text fields the detail screen has; 40 goes into txt_leakppm.
        int[] ids = {R.id.txt_componenttag, R.id.txt_lalb, R.id.txt_lcvalue, R.id.txt_leakppm, R.id.locationdesc};
        String[] values = {"P-1", "A区", "E-1", "40", "东侧"};
        for (int i = 0; i < ids.length; i++) ((EditText) d.findViewById(ids[i])).setText(values[i]);
        return d;
    }

    /**
     * Writes the target and real concentrations into the add dialog's two fields.
     */
    private static void fill(Activity d, String target, String real) {
        ((EditText) d.findViewById(R.id.txtTargetPPM)).setText(target);
        ((EditText) d.findViewById(R.id.txtRealPPM)).setText(real);
    }

    /** 在新增对话框里填写并确定，等保存到仪器 */
    private void add(FID3CalibrationActivity s, String target, String real) throws InterruptedException {
        // Expects the add dialog to be the next launch, so any confirmation must already have been
        // answered.
        FID3AddCalibrationDialog d = started(FID3AddCalibrationDialog.class);
        fill(d, target, real);
        answer(s, d, R.id.btnOK);
        waitUntil(() -> s.progressDialog == null);
    }

    /** 打开最近一次以 startActivityForResult 启动的界面 */
    private <T extends Activity> T started(Class<T> cls) {
        // Each call takes the next launch from the queue, so calls must follow the order the
        // screens were launched.
        Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        // Built with the launch intent, so the screen sees the same extras its caller sent.
        return Robolectric.buildActivity(cls, it).setup().get();
    }

    /** 点对话框的按钮，把结果交回打开它的界面 */
    private static void answer(Activity from, Activity dialog, int button) {
        dialog.findViewById(button).performClick();
        // Passes the dialog's own intent back as the request; ConfirmDialogNew returns that same
        // intent as data.
        shadowOf(from).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        idle();
    }

    private static String alert(Activity from) {
        // The alert text is the DIALOG_EXTRA_MESSAGE extra that ConfirmDialogNew shows.
        return shadowOf(from).getNextStartedActivityForResult().intent.getStringExtra("DIALOG_EXTRA_MESSAGE");
    }

    private static ListView list(Activity s) {
        return s.findViewById(R.id.listView);
    }

    private static View row(Activity s, int i) {
        // A null convertView makes the adapter build a new row for the current data; clicks on it
        // go through the listeners the adapter set.
        return list(s).getAdapter().getView(i, null, list(s));
    }

    private static String cell(Activity s, int i, int id) {
        return ((TextView) row(s, i).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including messages posted by background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 15 s, polling every 50 ms and running the main looper between checks.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // Runs the looper once more and then asserts, so a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void measureScreenOpensForVocWithNoDeviceYet() {
        // Both types are set before the screen is built, since it reads them while being created.
        app.getCurTVAInstrument().setInstrumentType("TVA2020");
        app.setInstrumentType("VOC");
        FID3CalibrationInspectionActivity m = Robolectric.buildActivity(FID3CalibrationInspectionActivity.class).setup().get();
        // With no device yet, the instrument name is left empty.
        assertEquals("", text(m, R.id.txtInstrumentName));
    }

    @Test
    public void measureScreenTimerEndsWithTheScreen() throws Exception {
        ActivityController<FID3CalibrationInspectionActivity> c =
                Robolectric.buildActivity(FID3CalibrationInspectionActivity.class).setup();
        // Reads the private timer field so it can be checked after destroy.
        Field f = FID3CalibrationInspectionActivity.class.getDeclaredField("timer");
        f.setAccessible(true);
        Timer timer = (Timer) f.get(c.get());
        c.pause().stop().destroy();
        try {
            // Scheduling on a cancelled java.util.Timer throws IllegalStateException, so reaching
            // fail() means destroy left the timer alive.
            timer.schedule(new TimerTask() { public void run() { } }, 0);
            fail("timer still running");
        } catch (IllegalStateException cancelled) {
        }
    }

    @Test
    public void timerButtonWithoutTextsInItsLayoutDraws() {
        // Only a text colour attribute is given, with no texts.
        TimerButton button = new TimerButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.first_text_color, "#FFFFFF").build());
        button.layout(0, 0, 200, 64);
        // Passes as long as laying out and drawing do not throw.
        button.draw(new Canvas(Bitmap.createBitmap(200, 64, Bitmap.Config.ARGB_8888)));
    }
}
