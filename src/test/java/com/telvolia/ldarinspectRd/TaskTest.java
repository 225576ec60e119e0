/*
 * Robolectric tests of the task screens: the task list, the add and edit screen, the delete
 * confirmation, the jump to random inspection and the warning dialog. Each test seeds the task
 * database with plain SQL through small helpers, builds activities with Robolectric controllers
 * and clicks their views. Robolectric only records a started activity, so the tests build the next
 * activity from the recorded intent by hand. They also hand its result back to the list with
 * receiveResult. Assertions check both what the screens show and the rows left in the database.
 */
package com.telvolia.ldarinspectRd;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.RandomInspectActivity;
import com.telvolia.ldarinspectRd.databinding.*;
import com.telvolia.ldarinspectRd.activity.TaskAddActivity;
import com.telvolia.ldarinspectRd.activity.TaskListActivity;
import com.telvolia.ldarinspectRd.dao.InspectSampleDao;
import com.telvolia.ldarinspectRd.dao.TaskDao;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.dialog.WarnDialogNew;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 任务：列表、新增、修改、删除确认、进入抽测、提示框 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Every helper goes through this instance's getTaskDB(), so the rows the tests insert are the
     * rows the activities read.
     */
    private final ApplicationData app = ApplicationData.getInstance();
    private ActivityController<TaskListActivity> ctl;
    private TaskListActivity list;

    private void sql(String sql, Object... args) {
        app.getTaskDB().execSQL(sql, args);
    }

    /**
     * Returns column 0 of the first row as a string, or null when there is no row. The cursor is
     * always closed. Counts therefore come back as "0" or "1", which is why the assertions compare
     * strings.
     */
    private String one(String sql, String... args) {
        try (Cursor c = app.getTaskDB().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Only id, type, company and start date are set; every other column gets the table default.
     */
    private void addTask(String id, String name) {
        sql("insert into taskinfo(id,task_type,company_name,start_time) values(?,?,?,?)", id, "石化", name, "2025-01-02");
    }

    /**
     * ctl is kept so that tests can later send the list through restart and resume.
     */
    private void openList() {
        ctl = Robolectric.buildActivity(TaskListActivity.class).setup();
        list = ctl.get();
    }

    private ListView listView() {
        return list.findViewById(R.id.tasklistview);
    }

    /**
     * Builds the row straight from the adapter with no recycled view, so it does not depend on the
     * ListView having laid out its children.
     */
    private View row(int i) {
        return listView().getAdapter().getView(i, null, listView());
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    // 列表退到后台，打开新增/修改页
    private TaskAddActivity openAdd(Intent it) {
        // Pausing and stopping the list first lets a later ctl.restart().resume() run its
        // return-to-foreground path. When no list was opened, only the add screen is built.
        if (ctl != null) ctl.pause().stop();
        return Robolectric.buildActivity(TaskAddActivity.class, it).setup().get();
    }

    /**
     * Returns the same activity so that callers can check whether the click finished it.
     */
    private TaskAddActivity save(TaskAddActivity add, String type, String name) {
        ((TextView) add.findViewById(R.id.txt_companytype)).setText(type);
        ((TextView) add.findViewById(R.id.txt_companyname)).setText(name);
        add.findViewById(R.id.btn_complete).performClick();
        return add;
    }

    // 长按第一行，在确认框里点 button，把结果交回列表
    private void longPressAnswer(int button) {
        // Calls the long-click listener directly for position 0 with a null view. The intent it
        // starts is then taken from the shadow and the confirm dialog is built from it.
        listView().getOnItemLongClickListener().onItemLongClick(listView(), null, 0, 0);
        Intent it = shadowOf(list).getNextStartedActivity();
        ConfirmDialogNew d = Robolectric.buildActivity(ConfirmDialogNew.class, it).setup().get();
        assertEquals("删除任务", text(d, R.id.txtTitle));
        assertTrue(text(d, R.id.txtMessage).startsWith("是否确认删除此任务"));
        d.findViewById(button).performClick();
        assertTrue(d.isFinishing());
        // Delivers the dialog's result code and intent to the list as if the dialog had returned;
        // the list acts on the answer only from here.
        shadowOf(list).receiveResult(it, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
    }

    @Test
    public void listShowsTasksWithCounts() {
        addTask("t1", "甲公司");
        // For t1 this gives a (sent, leaking), b (unsent, not leaking) and c (unsent, leaking).
        // The expected counts are therefore all 3, pending 2 (b, c) and leaking 2 (a, c).
        sql("insert into inspect_sampling(id,task_id,upload_status,leaking) values('a','t1','Y','Y'),('b','t1','N','N'),('c','t1','N','Y')");
        openList();
        View r = row(0);
        assertEquals(1, listView().getAdapter().getCount());
        assertEquals("甲公司", text(r, R.id.taskname));
        assertEquals("2025-01-02", text(r, R.id.taskDate));
        assertEquals("全部:3", text(r, R.id.all_num));
        assertEquals("待上传:2", text(r, R.id.no_num));
        assertEquals("泄漏:2", text(r, R.id.leak_num));
    }

    @Test
    public void popupAddSavesNewTaskAndListShowsIt() {
        openList();
        list.findViewById(R.id.title_measure_pop).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.adddata).performClick();
        assertFalse(pop.isShowing());
        // The add screen is started for a result, not with a plain startActivity.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(TaskAddActivity.class.getName(), started.intent.getComponent().getClassName());

        TaskAddActivity add = save(openAdd(started.intent), "石化", "乙公司");
        assertTrue(add.isFinishing());
        assertEquals(RESULT_OK, shadowOf(add).getResultCode());
        Task saved = (Task) shadowOf(add).getResultIntent().getSerializableExtra(TaskAddActivity.EXTRA_DATA);
        String today = CommonUtil.getCurrentDate();
        // The saved Task in the result carries the id of the new row; start_time is today's date
        // and createtime begins with it.
        assertEquals(saved.getId(), one("select id from taskinfo where company_name='乙公司' and task_type='石化'"));
        assertEquals(today, one("select start_time from taskinfo"));
        assertTrue(one("select createtime from taskinfo").startsWith(today));

        // The new task shows up only after the result is delivered and the list comes back to the
        // foreground.
        shadowOf(list).receiveResult(started.intent, RESULT_OK, shadowOf(add).getResultIntent());
        ctl.restart().resume();
        assertEquals("乙公司", text(row(0), R.id.taskname));
        assertEquals(today, text(row(0), R.id.taskDate));
    }

    @Test
    public void editIconOpensTaskAndSavingKeepsItsId() {
        addTask("t1", "甲公司");
        openList();
        row(0).findViewById(R.id.update_task).performClick();
        Intent it = shadowOf(list).getNextStartedActivity();
        assertEquals("t1", ((Task) it.getSerializableExtra(TaskAddActivity.UPDATE_DATA)).getId());

        TaskAddActivity add = openAdd(it);
        assertEquals("石化", text(add, R.id.txt_companytype));
        assertEquals("甲公司", text(add, R.id.txt_companyname));
        save(add, "化工", "甲公司二厂");
        assertTrue(add.isFinishing());
        // Still one row, and the update matched id t1, so editing rewrote the task in place
        // instead of adding a new one.
        assertEquals("1", one("select count(*) from taskinfo"));
        assertEquals("甲公司二厂", one("select company_name from taskinfo where id='t1' and task_type='化工'"));
        ctl.restart().resume();
        assertEquals("甲公司二厂", text(row(0), R.id.taskname));
    }

    @Test
    public void emptyTypeOrCompanyShowsMessageAndSavesNothing() {
        Intent it = new Intent(app, TaskAddActivity.class);
        // Each case leaves exactly one field empty and expects its own toast, with the screen
        // staying open. Both cases reuse one intent.
        String[][] cases = {{"", "甲公司", "行业类型不能为空"}, {"石化", "", "企业名称不能为空"}};
        for (String[] c : cases) {
            TaskAddActivity add = save(openAdd(it), c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        assertEquals("0", one("select count(*) from taskinfo"));
    }

    @Test
    public void longPressAsksAndOnlyOkDeletesTaskWithRecords() {
        addTask("t1", "甲公司");
        sql("insert into inspect_sampling(id,task_id) values('a','t1')");
        sql("insert into image_upload(id,task_id) values('p','t1')");
        openList();

        longPressAnswer(R.id.btnCancel);
        assertEquals("1", one("select count(*) from taskinfo"));
        assertEquals("1", one("select count(*) from inspect_sampling"));
        assertEquals(1, listView().getAdapter().getCount());

        // Cancel must leave the task, its records and the list untouched. OK removes the task
        // together with its inspect_sampling and image_upload rows.
        longPressAnswer(R.id.btnOK);
        assertEquals("0", one("select count(*) from taskinfo"));
        assertEquals("0", one("select count(*) from inspect_sampling"));
        assertEquals("0", one("select count(*) from image_upload"));
        assertEquals(0, listView().getAdapter().getCount());
    }

    @Test
    public void tapMakesTaskCurrentAndOpensRandomInspect() {
        addTask("t1", "甲公司");
        addTask("t2", "乙公司");
        openList();
        listView().performItemClick(null, 1, 1);
        // Compares against the name shown in row 1, so the check holds whatever order the list
        // sorts tasks in.
        assertEquals(text(row(1), R.id.taskname), app.getCurTask().getCompany_name());
        assertEquals(RandomInspectActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alertShowsMessageAndReturnsOk() {
        openList();
        list.showAlert("仪器未连接", 7);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The dialog is always started with request code 501. The caller's code 7 only travels
        // inside the intent and comes back in DIALOG_EXTRA_REQUESTCODE.
        assertEquals(501, started.requestCode);
        WarnDialogNew d = Robolectric.buildActivity(WarnDialogNew.class, started.intent).setup().get();
        assertEquals("仪器未连接", text(d, R.id.txtMessage));
        d.findViewById(R.id.btnOK).performClick();
        assertTrue(d.isFinishing());
        assertEquals(RESULT_OK, shadowOf(d).getResultCode());
        assertEquals(7, shadowOf(d).getResultIntent().getIntExtra("DIALOG_EXTRA_REQUESTCODE", 0));
    }

    // 每个布局都有其 databinding 类查找的 id 与类型，缺一个 bind() 就抛异常
    @Test
    public void layoutsHoldTheViewsTheirBindingsLookUp() {
        openList();
        LayoutInflater inf = list.getLayoutInflater();
        // There are no assertions; the test passes as long as no inflate call throws.
        ActivityTasklistBinding.inflate(inf);
        TitleListBinding.inflate(inf);
        AdapterTasklistBinding.inflate(inf);
        PopTasklistBinding.inflate(inf);
        ActivityTaskaddBinding.inflate(inf);
        TitleBaseWithbackBinding.inflate(inf);
        DialogActivityConfirmBinding.inflate(inf);
        DialogActivityWarnBinding.inflate(inf);
    }

    @Test
    public void queriesAndSavesCloseTheirCursors() {
        List<String> leaks = new CopyOnWriteArrayList<>();
        // StrictMode reports a SQLite cursor or database that is finalized without being closed.
        // Runnable::run calls the listener on the finalizing thread itself, hence the thread-safe
        // list.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyListener(Runnable::run, v -> leaks.add(v.getMessage())).build());
        addTask("t1", "甲公司");
        sql("insert into company_basic(id,task_id) values('c','t1')");
        SQLiteDatabase db = app.getTaskDB();
        TaskDao dao = app.getTaskDao();
        dao.selectTasks(db, "甲");
        dao.selectTaskById(db, "t1");
        dao.selectReport(db, "t1");
        dao.selectPhotos(db, "t1", "sampling");
        dao.selectImages(db, "t1");
        dao.selectPhotosNum(db, "t1", "sampling");
        dao.selectAreaInspectExport(db, "t1", "areatotal");
        dao.selectRandomInspectExport(db, "t1");
        dao.selectQuestionNum(db, "t1", "q");
        dao.selectAnswerInfoBeans(db, "t1", "areatotal");
        new InspectSampleDao().selectRandomInspects(db, "", "t1");
        new InspectSampleDao().selectRandomInspectsByStatus(db, "t1", "N");
        CommonUtil.saveBeanToDB(db, Task.class, new Task(), "taskinfo", null);
        CommonUtil.saveMocBeanToDB(db, Task.class, new Task(), "taskinfo", null);
        // Several collection and finalization passes make unreferenced, unclosed cursors get
        // finalized, and so reported, before the check.
        for (int i = 0; i < 3; i++) {
            System.gc();
            System.runFinalization();
        }
        // Comparing with an empty list prints any leak messages when the test fails.
        assertEquals(new ArrayList<String>(), leaks);
    }
}
