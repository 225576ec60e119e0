/*
 * Tells the media scanner about files so they appear over USB.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知媒体库扫描新文件，让电脑通过USB(MTP)能看到
 */
public class MtpUtils {

    /**
     * 后台扫描path：目录则扫描其下所有文件，文件则只扫描它
     */
    public static void scanMtpAsync(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        // The application context is kept, so the worker thread does not hold an activity.
        final Context appContext = context.getApplicationContext();
        final File root = new File(path);
        // Walking the tree and asking for the scan run on a new thread each call; the caller never
        // learns when the scan ends.
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            collectFiles(root, paths);
            if (!paths.isEmpty()) {
                // Null MIME types let the scanner work them out from the files, and there is no
                // completion callback.
                MediaScannerConnection.scanFile(appContext, paths.toArray(new String[0]), null, null);
            }
        }).start();
    }

    private static void collectFiles(File file, List<String> paths) {
        // A missing path is neither a file nor listable, so it adds nothing.
        if (file.isFile()) {
            paths.add(file.getAbsolutePath());
            return;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a path that is not a folder or cannot be read, which ends that
        // branch.
        if (children == null) {
            return;
        }
        for (File child : children) {
            collectFiles(child, paths);
        }
    }
}
