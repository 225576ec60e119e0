/*
 * Tests the random sampling list and its detail editor against inspect_sampling rows of the task
 * database for current task "t1". Rows come either from insert or from the detail screen's save
 * buttons. q reads back single values with SQL so a test can check exactly what was stored,
 * including the derived leaking flag. FIELDS fixes the order of the seven edit fields, so fill can
 * set them by position. The last test checks string and number helpers used for tags and sizes.
 */
package com.telvolia.ldarinspectRd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.RandomInspectActivity;
import com.telvolia.ldarinspectRd.activity.RandomInspectDetailActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3CalibrationActivity;
import com.telvolia.ldarinspectRd.activity.blooth.FID3DeviceInfoActivity;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 随机抽测：列表/搜索、新增、校验、保存（泄漏标记）、保存并继续、修改、删除、标题菜单 */
@RunWith(RobolectricTestRunner.class)
public class RandomInspectTest {

    /**
     * The singleton shared by the activities under test, whose task database the helpers write to
     * and query.
     */
    private final ApplicationData app = ApplicationData.getInstance();
    // 编号、区域、位号、阈值、位置描述、读数、备注
    private static final int[] FIELDS = {R.id.txt_componenttag, R.id.txt_lalb, R.id.txt_lcvalue,
            R.id.txt_leakppm, R.id.locationdesc, R.id.reading, R.id.note_desc};

    @Before
    public void pickTask() {
        Task task = new Task();
        task.setId("t1");
        app.setCurTask(task);
    }

    private void insert(String id, String task, String tag, String ppm, String reading, String status) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("task_id", task);
        cv.put("tag", tag);
        cv.put("lalb", "A区");
        // The device tag is derived from the id, so row "a" is shown as "E-a".
        cv.put("locationc", "E-" + id);
        cv.put("location_desc", "东侧");
        cv.put("leak_ppm", ppm);
        cv.put("reading", reading);
        cv.put("upload_status", status);
        app.getTaskDB().insert("inspect_sampling", null, cv);
    }

    private String q(String sql, String... args) {
        // Returns the first column of the first row, or null when there is none. The cursor is
        // closed by try-with-resources.
        try (Cursor c = app.getTaskDB().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static <T extends Activity> T open(Class<T> cls, Intent it) {
        return Robolectric.buildActivity(cls, it).setup().get();
    }

    private static RandomInspectDetailActivity detail() {
        // A null intent opens the editor as a new, empty record.
        return open(RandomInspectDetailActivity.class, null);
    }

    private static void fill(Activity a, String... values) {
        // Fewer values than fields leave the remaining fields untouched. More values would run
        // past FIELDS.
        for (int i = 0; i < values.length; i++) {
            ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static TextView cell(Activity list, int row, int id) {
        // Pending main-thread work is run first so the list has laid out its rows. getChildAt only
        // sees row views that are currently attached.
        shadowOf(getMainLooper()).idle();
        return ((ListView) list.findViewById(R.id.raninspectlist)).getChildAt(row).findViewById(id);
    }

    private static int count(Activity list) {
        return ((ListView) list.findViewById(R.id.raninspectlist)).getCount();
    }

    @Test
    public void listShowsTaskRecordsAndSearchFiltersByTag() {
        // Row c belongs to task t2 and is not listed. Upload status Y shows the tag in green and N
        // in black.
        insert("a", "t1", "P-1", "500", "12.5", "Y");
        insert("b", "t1", "P-2", "500", "", "N");
        insert("c", "t2", "P-1", "500", "9", "N");
        RandomInspectActivity list = open(RandomInspectActivity.class, null);

        assertEquals(2, count(list));
        assertEquals("密封点编号：P-1", cell(list, 0, R.id.txt_tagdesc).getText().toString());
        assertEquals("设备位号：E-a", cell(list, 0, R.id.txt_lcdesc).getText().toString());
        // The reading is shown with a " ppm" suffix.
        assertEquals("实测浓度：12.5 ppm", cell(list, 0, R.id.txt_reading).getText().toString());
        assertEquals(list.getColor(R.color.green_text), cell(list, 0, R.id.txt_tagdesc).getCurrentTextColor());
        assertEquals(list.getColor(R.color.black), cell(list, 1, R.id.txt_tagdesc).getCurrentTextColor());

        ((EditText) list.findViewById(R.id.tag_str)).setText("P-2");
        list.findViewById(R.id.search_btn).performClick();
        assertEquals(1, count(list));
        assertEquals("密封点编号：P-2", cell(list, 0, R.id.txt_tagdesc).getText().toString());
    }

    @Test
    public void addSavesRecordWithLeakFlagAtThresholdAndShowsItOnReturn() {
        ActivityController<RandomInspectActivity> list = Robolectric.buildActivity(RandomInspectActivity.class).setup();
        list.get().findViewById(R.id.btn_add).performClick();
        Intent it = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(RandomInspectDetailActivity.class.getName(), it.getComponent().getClassName());
        RandomInspectDetailActivity d = open(RandomInspectDetailActivity.class, it);

        // A reading of 500 equals the threshold of 500, so leaking is "Y". The note is stored in
        // column mark, and a new row starts with upload_status "N".
        fill(d, "P-1", "A区", "E1", "500", "东侧法兰", "500", "备注");
        d.findViewById(R.id.btn_complete).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("P-1|A区|E1|东侧法兰|备注|Y|N", q("select tag||'|'||lalb||'|'||locationc||'|'||location_desc"
                + "||'|'||mark||'|'||leaking||'|'||upload_status from inspect_sampling where task_id = 't1'"));

        // Saving again on the same screen updates the same row, so the count stays 1. A reading of
        // 499.9 is below 500, so leaking becomes "N".
        fill(d, "P-1", "A区", "E1", "500", "东侧法兰", "499.9");
        d.findViewById(R.id.btn_complete).performClick();
        assertEquals("1", q("select count(*) from inspect_sampling"));
        assertEquals("N", q("select leaking from inspect_sampling"));

        // Taking the list through stop and restart makes it reload and show the saved record.
        list.pause().stop().restart().start().resume();
        assertEquals(1, count(list.get()));
    }

    @Test
    public void fieldChecksShowTheirMessageAndSaveNothing() {
        // The messages follow FIELDS order. Each pass blanks one required field and alternates
        // between the two save buttons, so both run the same checks.
        String[] msgs = {"密封点编号不能为空", "装置区域不能为空", "设备位号不能为空", "泄漏阈值不能为空", "位置描述不能为空"};
        RandomInspectDetailActivity d = detail();
        for (int i = 0; i < msgs.length; i++) {
            fill(d, "P-1", "A区", "E1", "500", "东侧");
            ((EditText) d.findViewById(FIELDS[i])).setText("");
            d.findViewById(i % 2 == 0 ? R.id.btn_complete : R.id.btn_complete_next).performClick();
            assertEquals(msgs[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("0", q("select count(*) from inspect_sampling"));
    }

    @Test
    public void saveAndNextKeepsSharedFieldsForANewRecord() {
        RandomInspectDetailActivity d = detail();
        fill(d, "P-1", "A区", "E1", "500", "东侧", "20", "备注");
        d.findViewById(R.id.btn_complete_next).performClick();

        // After save-and-next the tag, location description and reading are cleared, while area,
        // device tag, threshold and note carry over to the next record.
        String[] left = {"", "A区", "E1", "500", "", "", "备注"};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(left[i], text(d, FIELDS[i]));
        }
        // Only the tag and description are set. The second save adds a new row, so both tags share
        // the kept fields.
        fill(d, "P-2");
        ((EditText) d.findViewById(R.id.locationdesc)).setText("西侧");
        d.findViewById(R.id.btn_complete_next).performClick();
        assertEquals("P-1,P-2", q("select group_concat(tag) from (select tag from inspect_sampling"
                + " where lalb = 'A区' and locationc = 'E1' and mark = '备注' order by tag)"));
    }

    @Test
    public void editOpensRecordInRedAboveThresholdAndSaveKeepsId() {
        // A reading of 520 above a threshold of 500 is shown in red when the record opens.
        insert("r1", "t1", "P-1", "500", "520", "N");
        RandomInspectActivity list = open(RandomInspectActivity.class, null);
        cell(list, 0, R.id.editchild).performClick();
        RandomInspectDetailActivity d = open(RandomInspectDetailActivity.class, shadowOf(list).getNextStartedActivity());

        assertEquals("P-1", text(d, R.id.txt_componenttag));
        assertEquals(Color.RED, ((EditText) d.findViewById(R.id.reading)).getCurrentTextColor());
        fill(d, "P-9");
        // Saving an opened record keeps its id r1 rather than adding a row, and recomputes leaking
        // as "Y".
        d.findViewById(R.id.btn_complete).performClick();
        assertEquals("1", q("select count(*) from inspect_sampling"));
        assertEquals("P-9|Y", q("select tag||'|'||leaking from inspect_sampling where id = 'r1'"));
    }

    private void deleteRow0(RandomInspectActivity list, int button) {
        // Deletes the first visible row through its confirm dialog, passing the chosen button's
        // result back to the list.
        cell(list, 0, R.id.deletechild).performClick();
        Intent it = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmDialogNew.class.getName(), it.getComponent().getClassName());
        ConfirmDialogNew dialog = open(ConfirmDialogNew.class, it);
        dialog.findViewById(button).performClick();
        shadowOf(list).receiveResult(it, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void deleteAsksAndRemovesRecordAndImagesOnlyOnOk() {
        insert("r1", "t1", "P-1", "500", "1", "N");
        insert("r2", "t1", "P-2", "500", "1", "N");
        for (String id : new String[]{"r1", "r2"}) {
            ContentValues cv = new ContentValues();
            cv.put("id", "img-" + id);
            cv.put("inspectarea_id", id);
            app.getTaskDB().insert("image_upload", null, cv);
        }
        RandomInspectActivity list = open(RandomInspectActivity.class, null);

        // Cancel keeps both rows. OK removes r1 and only the image_upload row whose inspectarea_id
        // is r1, and the list drops to one item.
        deleteRow0(list, R.id.btnCancel);
        assertEquals("2", q("select count(*) from inspect_sampling"));

        deleteRow0(list, R.id.btnOK);
        assertEquals("r2", q("select group_concat(id) from inspect_sampling"));
        assertEquals("img-r2", q("select group_concat(id) from image_upload"));
        assertEquals(1, count(list));
    }

    private <T extends Activity> T fromPopup(RandomInspectDetailActivity d, int item, Class<T> cls) {
        // Opens the title popup, clicks the given item and follows the activity it starts.
        d.findViewById(R.id.title_ble_pop).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Intent it = shadowOf(d).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        return open(cls, it);
    }

    @Test
    public void titlePopupOpensDeviceInfoAndCalibrationWithoutInstrument() {
        // No instrument is connected in the test, so both screens show their no-data hint.
        RandomInspectDetailActivity d = detail();

        Activity info = fromPopup(d, R.id.connectdevice, FID3DeviceInfoActivity.class);
        assertEquals("仪器信息", text(info, R.id.title_text));
        assertEquals("未连接仪器", text(info, R.id.txtNoDataHint));

        Activity cal = fromPopup(d, R.id.devicecalibration, FID3CalibrationActivity.class);
        assertEquals("仪器校准", text(cal, R.id.title_text));
        assertEquals(View.VISIBLE, cal.findViewById(R.id.txtNoDataHint).getVisibility());
    }

    @Test
    public void tagNumbersAndNumberTextKeepTheirDigits() {
        // 末尾数字组在前面也出现时，只改末尾那一组
        assertEquals("T1-2", StringUtils.autoAdd("T1-1"));
        // The trailing "2" is decremented while the leading "2" stays.
        assertEquals("T2-1", StringUtils.autoSub("T2-2"));
        // A delta of 0 requires the exact product 123456789.0.
        assertEquals(123456789.0, CommonUtil.multiplyDouble(123456.789, 1000), 0);
        // (1024+50)*1024 bytes is 1074 KB, and 1074/1024 = 1.0488…. The expected "1.04" shows the
        // value is cut to two decimals rather than rounded up, with no unit appended.
        assertEquals("1.04", CommonUtil.getPrintSize((1024 + 50) * 1024));
    }
}
