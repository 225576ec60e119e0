/*
 * Drives the photo list, viewer and editor activities and the date/time dialog under Robolectric
 * with native graphics, so bitmaps carry real pixels that can be sampled. Each photo call writes
 * one image_upload row plus a blue JPEG, so a test can check both the row (hasRow) and the file
 * after a delete. Confirmation dialogs are activities started for result. The helpers open the
 * started dialog from the opener's intent, click a button, then hand the dialog's result back to
 * the opener, which only then acts. Photo widths of 40 and 50 pixels let the viewer tests tell
 * which image is showing.
 */
package com.telvolia.ldarinspectRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.PhotoEditActivity;
import com.telvolia.ldarinspectRd.activity.PhotoListActivity;
import com.telvolia.ldarinspectRd.activity.PhotoShowActivity;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialog;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialogNew;
import com.telvolia.ldarinspectRd.dialog.ExtraFileDialog;
import com.telvolia.ldarinspectRd.dialog.ForgetNumDialog;
import com.telvolia.ldarinspectRd.entity.ComponentLocationForm;
import com.telvolia.ldarinspectRd.view.Signatureview2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** 照片：列表、查看、编辑、删除，以及日期时间选择框 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    private final ApplicationData app = ApplicationData.getInstance();

    // image_upload 一行 + extraFileName 下一张 w 像素宽的蓝色 JPEG
    private File photo(String name, String group, int w) throws Exception {
        // The id is derived from the name, so each name gives a distinct row. The type "sampling"
        // and group are what the list, viewer and hasRow query filter on.
        ContentValues cv = new ContentValues();
        cv.put("id", "id-" + name);
        cv.put("inspectarea_id", group);
        cv.put("image_name", name);
        cv.put("image_type", "sampling");
        app.getTaskDB().insert("image_upload", null, cv);
        // The picture is 30 pixels tall at the given width and filled blue, so drawn red strokes
        // stand out.
        Bitmap bmp = Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        File f = new File(AppConstans.extraFileName, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private boolean hasRow(String name) {
        // Only looks in group "g1" with type "sampling", so rows in other groups never count.
        return app.getTaskDao().selectPhotos(app.getTaskDB(), "g1", "sampling").stream().anyMatch(b -> b.getImage_name().equals(name));
    }

    private static <T extends Activity> T open(Class<T> c, Intent it) {
        return Robolectric.buildActivity(c, it).setup().get();
    }

    // 打开 opener 刚启动的对话框 Activity
    private static <T extends Activity> T dialog(Activity opener, Class<T> c) {
        // Takes the last activity started for result and checks its class, then builds the dialog
        // from that same intent so it gets the extras the opener passed.
        Intent it = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(c.getName(), it.getComponent().getClassName());
        return open(c, it);
    }

    // 点对话框的按钮，把结果交回 opener
    private static void answer(Activity opener, Activity dialog, int button) {
        dialog.findViewById(button).performClick();
        // The dialog's start intent identifies the pending request, so the opener receives its
        // original request code together with the dialog's result code and data.
        shadowOf(opener).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0. Only the action and coordinates matter
        // to the views under test.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static boolean red(int px) {
        // Strong red with little blue marks a drawn stroke pixel as opposed to the blue photo
        // background.
        return Color.red(px) > 200 && Color.blue(px) < 80;
    }

    private static int width(ImageView v) {
        // This assumes the view holds a BitmapDrawable. The bitmap width identifies the photo: 40
        // for p1, 50 for p2.
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void listOpensRowAndDeletesOnlyOnYes() throws Exception {
        // Two photos are in g1 and one in g2, so the g1 list must show 2 entries.
        photo("p1.jpg", "g1", 40);
        File p2 = photo("p2.jpg", "g1", 50);
        photo("x.jpg", "g2", 40);
        Intent it = new Intent(app, PhotoListActivity.class).putExtra(PhotoListActivity.TYPEID, "g1").putExtra(PhotoListActivity.TYPE, "sampling");
        PhotoListActivity list = open(PhotoListActivity.class, it);
        ListView lv = list.findViewById(R.id.index_list);
        assertEquals(2, lv.getAdapter().getCount());

        // Position 1 is p2.jpg, the second one inserted for g1.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("p2.jpg", ((TextView) row.findViewById(R.id.photo_name)).getText().toString());
        row.findViewById(R.id.photo_name).performClick();
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("p2.jpg", show.getStringExtra(PhotoShowActivity.FILENAME));
        assertEquals("g1", show.getStringExtra(PhotoShowActivity.FILEQUESTIONID));

        row.findViewById(R.id.del_item).performClick();
        // Answering No must leave both the list count and the file unchanged.
        answer(list, dialog(list, ConfirmDialog.class), R.id.no);
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(p2.exists());

        row.findViewById(R.id.del_item).performClick();
        ConfirmDialog confirm = dialog(list, ConfirmDialog.class);
        assertEquals("确定要删除该张图片吗？", ((TextView) confirm.findViewById(R.id.del_content)).getText().toString());
        answer(list, confirm, R.id.yes);
        // After Yes, the same adapter reports one item and both the database row and the file are
        // gone.
        assertEquals(1, lv.getAdapter().getCount());
        assertFalse(hasRow("p2.jpg"));
        assertFalse(p2.exists());
    }

    @Test
    public void showPagesWithinGroupAndDeletesAfterConfirm() throws Exception {
        File p1 = photo("p1.jpg", "g1", 40);
        File p2 = photo("p2.jpg", "g1", 50);
        photo("x.jpg", "g2", 40);
        Intent it = new Intent(app, PhotoShowActivity.class).putExtra(PhotoShowActivity.FILENAME, "p1.jpg")
                .putExtra(PhotoShowActivity.FILEQUESTIONID, "g1").putExtra(PhotoShowActivity.FILETYPE, "sampling");
        PhotoShowActivity show = open(PhotoShowActivity.class, it);
        ImageView img = show.findViewById(R.id.photoImg);
        // The viewer starts on p1 (width 40), and the up arrow is hidden because it is the first
        // photo in the group.
        assertEquals(40, width(img));
        assertEquals(View.GONE, show.findViewById(R.id.toUp).getVisibility());

        // Next moves to p2 (width 50). As p2 is the last photo, next is hidden and up becomes
        // visible.
        show.findViewById(R.id.toNext).performClick();
        assertEquals(50, width(img));
        assertEquals(View.GONE, show.findViewById(R.id.toNext).getVisibility());
        assertEquals(View.VISIBLE, show.findViewById(R.id.toUp).getVisibility());

        // Only the displayed photo p2 is deleted. p1 keeps its row and file, and the viewer
        // closes.
        show.findViewById(R.id.title_delete).performClick();
        answer(show, dialog(show, ConfirmDialogNew.class), R.id.btnOK);
        assertFalse(hasRow("p2.jpg"));
        assertFalse(p2.exists());
        assertTrue(hasRow("p1.jpg") && p1.exists());
        assertTrue(show.isFinishing());

        // 显示的图片不在这一组的记录里：确认后删掉文件
        PhotoShowActivity other = open(PhotoShowActivity.class, new Intent(it).putExtra(PhotoShowActivity.FILENAME, "x.jpg"));
        // x.jpg belongs to g2 while the intent names g1, yet confirming still removes its file and
        // closes the viewer.
        other.findViewById(R.id.title_delete).performClick();
        answer(other, dialog(other, ConfirmDialogNew.class), R.id.btnOK);
        assertFalse(new File(AppConstans.extraFileName, "x.jpg").exists());
        assertTrue(other.isFinishing());
    }

    private PhotoEditActivity edit() {
        // The editor finds the photo only by name, so each test must create p1.jpg first.
        return open(PhotoEditActivity.class, new Intent(app, PhotoEditActivity.class).putExtra(PhotoEditActivity.PHOTONAME, "p1.jpg"));
    }

    @Test
    public void editDrawsClearsAndSavesOverJpeg() throws Exception {
        File p1 = photo("p1.jpg", "g1", 40);
        PhotoEditActivity edit = edit();
        Signatureview2 pad = edit.findViewById(R.id.signature_pad);
        // A stroke from (20,20) to (100,20) passes through (60,20), which must turn red. Clearing
        // must remove it.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 20);
        touch(pad, MotionEvent.ACTION_UP, 100, 20);
        assertTrue(red(pad.getSignatureBitmap2().getPixel(60, 20)));
        edit.findViewById(R.id.title_clear).performClick();
        assertFalse(red(pad.getSignatureBitmap2().getPixel(60, 20)));

        // 再按下间隔不足300ms算双击，先等过去再画一笔
        Thread.sleep(350);
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 20);
        touch(pad, MotionEvent.ACTION_UP, 100, 20);
        // Back saves the edited picture over the JPEG, shows the success toast and finishes. The
        // saved width equals the container width, (60,20) is red from the second stroke, and
        // (60,60) is still blue photo.
        edit.findViewById(R.id.title_back).performClick();
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(p1.getPath());
        assertEquals(edit.findViewById(R.id.rel_photoedit).getWidth(), saved.getWidth());
        assertTrue(red(saved.getPixel(60, 20)));
        assertTrue(Color.blue(saved.getPixel(60, 60)) > 200);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editDeletesAfterConfirm() throws Exception {
        File p1 = photo("p1.jpg", "g1", 40);
        PhotoEditActivity edit = edit();
        edit.findViewById(R.id.title_delete).performClick();
        // Cancel keeps the row and the file. OK removes both and closes the editor.
        answer(edit, dialog(edit, ConfirmDialogNew.class), R.id.btnCancel);
        assertTrue(hasRow("p1.jpg") && p1.exists());
        edit.findViewById(R.id.title_delete).performClick();
        answer(edit, dialog(edit, ConfirmDialogNew.class), R.id.btnOK);
        assertFalse(hasRow("p1.jpg"));
        assertFalse(p1.exists());
        assertTrue(edit.isFinishing());
    }

    // 识别框列表只由 AI 识别填写（本提交中为空），测试直接放入一个框
    @Test
    public void doubleTapOnBoxAsksAndNoRemovesIt() throws Exception {
        photo("p1.jpg", "g1", 40);
        PhotoEditActivity edit = edit();
        ComponentLocationForm box = new ComponentLocationForm();
        // The box's x2, y2 and label are set by reflection because the test only needs a box that
        // covers the tap point (10,10).
        ReflectionHelpers.setField(box, "x2", 0.5f);
        ReflectionHelpers.setField(box, "y2", 0.5f);
        ReflectionHelpers.setField(box, "label", "阀门");
        ReflectionHelpers.<List<ComponentLocationForm>>getField(edit, "componentLocationFormList").add(box);
        // Message 2 makes the editor add views for the boxes in its list. The looper must be idled
        // for the message to run, after which the container holds 3 children.
        ReflectionHelpers.<android.os.Handler>getField(edit, "handler").sendEmptyMessage(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup rel = edit.findViewById(R.id.rel_photoedit);
        assertEquals(3, rel.getChildCount());

        View pad = edit.findViewById(R.id.signature_pad);
        // Two downs at (10,10) with no pause count as a double tap inside the box, which opens
        // ForgetNumDialog.
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        ForgetNumDialog keep = dialog(edit, ForgetNumDialog.class);
        // Yes in the first dialog and then OK leaves the box view in place.
        keep.findViewById(R.id.yes).performClick();
        answer(edit, keep, R.id.btnOK);
        assertEquals(3, rel.getChildCount());

        // The pause keeps this tap pair from joining the earlier taps.
        Thread.sleep(350);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        ForgetNumDialog drop = dialog(edit, ForgetNumDialog.class);
        // No followed by OK returns FORGET_IS "N", and the box's view is removed, dropping the
        // child count to 2.
        drop.findViewById(R.id.no).performClick();
        answer(edit, drop, R.id.btnOK);
        assertEquals("N", shadowOf(drop).getResultIntent().getStringExtra(ForgetNumDialog.FORGET_IS));
        assertEquals(2, rel.getChildCount());
    }

    // 点字段弹出下拉列表，选中一项写回字段
    private void pick(Activity d, int field, String value) {
        d.findViewById(field).performClick();
        // The popup is the one most recently shown by the application. Its list holds the choices
        // as items equal to the display strings.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView lv = pop.getContentView().findViewById(R.id.list);
        int i = 0;
        while (!lv.getAdapter().getItem(i).equals(value)) i++;
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        // A choice must close the popup.
        assertFalse(pop.isShowing());
    }

    @Test
    public void extraFileDialogReturnsPickedDateAndTime() {
        ExtraFileDialog d = open(ExtraFileDialog.class, new Intent(app, ExtraFileDialog.class).putExtra(ExtraFileDialog.ISSHOWTIME, true));
        // The year is four years back, so it must be among the offered years. The leap check below
        // depends on it.
        String year = String.valueOf(java.time.Year.now().getValue() - 4);
        pick(d, R.id.poos_year, year);
        pick(d, R.id.poos_month, "02");
        // Once February is chosen, the day list has 28 entries, or 29 in a leap year, counted
        // before a day is picked.
        d.findViewById(R.id.poos_day).performClick();
        ListView days = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        assertEquals(java.time.Year.isLeap(Long.parseLong(year)) ? 29 : 28, days.getAdapter().getCount());
        pick(d, R.id.poos_day, "09");
        pick(d, R.id.poos_hour, "07");
        pick(d, R.id.poos_min, "05");
        d.findViewById(R.id.yes).performClick();
        assertEquals(ExtraFileDialog.RESULT_YES, shadowOf(d).getResultCode());
        // The result joins the picks as year-MM-dd HH:mm:ss with seconds fixed at 00, for example
        // 2-9 7:05 becoming "-02-09 07:05:00" after the year.
        assertEquals(year + "-02-09 07:05:00", shadowOf(d).getResultIntent().getStringExtra("poos_date"));

        ExtraFileDialog dateOnly = open(ExtraFileDialog.class, new Intent(app, ExtraFileDialog.class).putExtra(ExtraFileDialog.ISSHOWTIME, false));
        // With ISSHOWTIME false the time pickers are hidden and the returned time part is always
        // 00:00:00.
        assertEquals(View.GONE, dateOnly.findViewById(R.id.poos_hour).getVisibility());
        dateOnly.findViewById(R.id.yes).performClick();
        assertTrue(shadowOf(dateOnly).getResultIntent().getStringExtra("poos_date").endsWith(" 00:00:00"));

        ExtraFileDialog no = open(ExtraFileDialog.class, new Intent(app, ExtraFileDialog.class));
        // With no extra at all, the No button returns RESULT_NO and closes the dialog.
        no.findViewById(R.id.no).performClick();
        assertEquals(ExtraFileDialog.RESULT_NO, shadowOf(no).getResultCode());
        assertTrue(no.isFinishing());
    }
}
