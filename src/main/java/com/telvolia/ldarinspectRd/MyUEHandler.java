/*
 * Crash logging. Each uncaught throwable is written, with its time and thread name, to a new UTF-8
 * file under ApplicationData.PATH_ERROR_LOG. It is then handed on to the handler that was default
 * when this object was built, so the usual crash ending still follows.
 */
package com.telvolia.ldarinspectRd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全局异常处理：把崩溃信息写到 ApplicationData.PATH_ERROR_LOG 下，再交给原来的默认处理器
 */
public class MyUEHandler implements Thread.UncaughtExceptionHandler {

    private ApplicationData app;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public MyUEHandler(ApplicationData app) {
        this.app = app;
        // This is read at construction, so the object must be built before it is registered as
        // default; built after that, it would capture itself and call itself with no end.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Date now = new Date();
        File dir = ApplicationData.PATH_ERROR_LOG;
        dir.mkdirs();
        // One Date feeds both the file name and the time line. Names are unique only to the
        // millisecond, so a second crash in the same millisecond overwrites the first file.
        File logFile = new File(dir, "crash_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(now) + ".log");
        try {
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFile), StandardCharsets.UTF_8));
            writer.println("时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            writer.println("线程: " + t.getName());
            e.printStackTrace(writer);
            writer.close();
        } catch (IOException ex) {
            // A failed write is only printed, and the hand-over below still runs.
            ex.printStackTrace();
        }
        // 交给原来的处理器，程序照常结束
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
