package com.telvolia.ldarinspectRd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvolia.ldarinspectRd.activity.RandomInspectActivity;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.WarnDialogNew;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.net.ApiService;
import com.telvolia.ldarinspectRd.net.RetrofitClient;
import com.telvolia.ldarinspectRd.stub.UploadServer;
import com.sun.net.httpserver.HttpServer;
import com.telvolia.ldarinspectRd.utils.ShareUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** 上传：抽测记录批量上传到服务替身，以及文件上传/下载 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    private final ApplicationData app = ApplicationData.getInstance();
    private UploadServer server;
    private RandomInspectActivity activity;

    @After
    public void stopServer() {
        server.stop();
    }

    // 启动服务替身，并像 ApplicationData.onCreate 那样按 CONFIG_SERVER_URL 配置 Retrofit
    private void startServer(String authKey) throws Exception {
        server = new UploadServer(0, authKey, AppConstans.SALT);
        ShareUtils.saveCommonConfig(ShareUtils.CONFIG_SERVER_URL, server.url());
        RetrofitClient.init(app, ShareUtils.getCommonConfig(ShareUtils.CONFIG_SERVER_URL, AppConstans.ADDRESS_IP));
        Task task = new Task();
        task.setId("t1");
        task.setCompany_name("甲公司");
        task.setTask_type("石化");
        app.setCurTask(task);
    }

    /**
     * An empty reading stands for a record without a measured value; status is "Y" for sent and
     * "N" for unsent.
     */
    private void addRecord(String id, String reading, String status) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("task_id", "t1");
        cv.put("tag", "TAG-" + id);
        cv.put("reading", reading);
        cv.put("upload_status", status);
        app.getTaskDB().insert("inspect_sampling", null, cv);
    }

    /**
     * The row must exist: moveToFirst's result is ignored, so a missing id makes getString throw.
     */
    private String status(String id) {
        try (Cursor c = app.getTaskDB().rawQuery("select upload_status from inspect_sampling where id = ?", new String[]{id})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    // 点上传按钮，等到提示框或 Toast 出现（OkHttp 在后台线程，回调回到主线程）
    private Intent upload() throws Exception {
        activity = Robolectric.setupActivity(RandomInspectActivity.class);
        activity.findViewById(R.id.btn_upload).performClick();
        // Either a started dialog or a toast ends the wait. peek leaves the intent in place for
        // the next line. After a toast only, that line returns null.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds. Each round runs what the HTTP threads
        // posted to the main looper. On timeout it returns quietly and the assertions fail
        // instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void uploadSendsUnsentRecordsAndMarksThemSent() throws Exception {
        startServer(AppConstans.AUTH_KEY);
        addRecord("a", "12.5", "N");
        addRecord("b", "", "N");   // 没有读数
        addRecord("c", "3", "Y");  // 已上传

        // Only a qualifies: b has no reading and c is already sent. So exactly one record is
        // expected, and b must stay "N".
        Intent alert = upload();

        assertEquals(WarnDialogNew.class.getName(), alert.getComponent().getClassName());
        assertEquals("上传成功", alert.getStringExtra(AppConstans.DIALOG_EXTRA_MESSAGE));
        assertEquals(1, server.records.size());
        JsonObject sent = server.records.get(0);
        assertEquals("TAG-a", sent.get("pointNum").getAsString());
        assertEquals("12.5", sent.get("measuredValue").getAsString());
        assertEquals("甲公司", sent.get("companyName").getAsString());
        assertEquals("石化", sent.get("industry").getAsString());
        assertEquals("Y", status("a"));
        assertEquals("N", status("b"));
        // 列表刷新：已上传的行变绿
        ListView list = activity.findViewById(R.id.raninspectlist);
        TextView tag = list.getChildAt(0).findViewById(R.id.txt_tagdesc);
        assertEquals(activity.getColor(R.color.green_text), tag.getCurrentTextColor());
    }

    @Test
    public void refusedBatchShowsServerMessageAndChangesNothing() throws Exception {
        startServer("WRONGKEY");
        addRecord("a", "12.5", "N");

        Intent alert = upload();

        assertEquals("appScript校验失败", alert.getStringExtra(AppConstans.DIALOG_EXTRA_MESSAGE));
        assertEquals(0, server.records.size());
        assertEquals("N", status("a"));
    }

    @Test
    public void nothingToSendShowsMessageAndPostsNothing() throws Exception {
        startServer(AppConstans.AUTH_KEY);
        addRecord("b", "", "N");
        addRecord("c", "3", "Y");

        Intent alert = upload();

        assertEquals("没有待上传数据", ShadowToast.getTextOfLatestToast());
        assertNull(alert);
        assertEquals("N", status("b"));
    }

    @Test
    public void fileUploadAndDownloadRoundTrip() throws Exception {
        startServer(AppConstans.AUTH_KEY);
        byte[] bytes = new byte[10000];
        // The fixed seed makes the 10000 bytes the same on every run.
        new Random(7).nextBytes(bytes);
        File photo = new File(app.getCacheDir(), "照片 1.jpg");
        Files.write(photo.toPath(), bytes);
        AtomicReference<Object> result = new AtomicReference<>();

        ApiService.uploadFile(ApiService.FileUploadService.class, "file/upload", photo, "file",
                Collections.singletonMap("taskId", "t1"), callback(result));
        waitFor(() -> result.get() != null);
        // getAndSet(null) empties the shared slot, so the next wait really waits for the
        // download's own callback.
        String url = ((JsonObject) result.getAndSet(null)).get("url").getAsString();
        File back = new File(app.getCacheDir(), "back/1.jpg");
        ApiService.downloadFile(ApiService.FileDownloadService.class, url, back.getPath(), callback(result));
        waitFor(() -> result.get() != null);

        assertEquals(back, result.get());
        assertArrayEquals(bytes, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void nullMsgOrEmptyDownloadReportsFailure() throws Exception {
        startServer(AppConstans.AUTH_KEY);
        // 上传回答 code 500 且 msg 为 null；下载回答 204 没有内容
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plain.createContext("/", ex -> {
            byte[] body = "{\"code\":\"500\",\"msg\":null}".getBytes(StandardCharsets.UTF_8);
            boolean post = "POST".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(post ? 200 : 204, post ? body.length : -1);
            if (post) ex.getResponseBody().write(body);
            ex.close();
        });
        plain.start();
        String url = "http://127.0.0.1:" + plain.getAddress().getPort() + "/";
        RetrofitClient.init(app, url);
        File photo = new File(app.getCacheDir(), "p.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AtomicReference<Object> result = new AtomicReference<>();

        ApiService.uploadFile(ApiService.FileUploadService.class, "file/upload", photo, "file",
                Collections.singletonMap("taskId", "t1"), callback(result));
        waitFor(() -> result.get() != null);
        assertEquals("", result.getAndSet(null));
        ApiService.downloadFile(ApiService.FileDownloadService.class, url + "files/p.jpg",
                new File(app.getCacheDir(), "d.jpg").getPath(), callback(result));
        waitFor(() -> result.get() != null);
        plain.stop(0);
        assertEquals("下载失败: 204", result.get());
    }

    /**
     * Success values and failure messages land in the same slot, so the tests tell them apart by
     * type and content; progress is ignored.
     */
    private static <T> ApiService.ApiCallback<T> callback(AtomicReference<Object> result) {
        return new ApiService.ApiCallback<T>() {
            public void onSuccess(T r) { result.set(r); }
            public void onFailure(String msg) { result.set(msg); }
            public void onProgress(int progress) { }
        };
    }
}
