/*
 * Boots the app under Robolectric the way a launcher would and checks what startup leaves behind.
 * The first test requires the package's launch intent to name TaskListActivity and runs that
 * activity through setup(). It then checks the title, the extra-file and export folders, the task
 * file and the task-total database. The second test crashes a named thread and scans
 * PATH_ERROR_LOG for a report naming both the thread and the exception.
 */
package com.telvolia.ldarinspectRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.activity.TaskListActivity;
import com.telvolia.ldarinspectRd.constant.AppConstans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsLikeAndroidAndShowsTaskList() {
        ApplicationData app = (ApplicationData) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TaskListActivity.class.getName(), launch.getComponent().getClassName());

        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class, launch).setup().get();
        assertEquals("任务列表", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertTrue(new File(AppConstans.extraFileName).isDirectory());
        assertTrue(new File(AppConstans.exportFile).isDirectory());
        assertTrue(new File(app.getTaskPath()).isFile());
        SQLiteDatabase global = app.getTaskTotalDB();
        assertTrue(global.isOpen());
        // A second call must return the very same open database object rather than open another
        // one.
        assertSame(global, app.getTaskTotalDB());
    }

    @Test
    public void uncaughtExceptionLeavesCrashReport() throws Exception {
        RuntimeEnvironment.getApplication();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash for the report");
        }, "crashing-thread");
        thread.start();
        // join returns only after the thread has died, so the report must already be written when
        // the folder is read.
        thread.join();

        boolean reported = false;
        for (File file : ApplicationData.PATH_ERROR_LOG.listFiles()) {
            String report = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            reported |= report.contains("crashing-thread") && report.contains("IllegalStateException: crash for the report");
        }
        assertTrue(reported);
    }
}
