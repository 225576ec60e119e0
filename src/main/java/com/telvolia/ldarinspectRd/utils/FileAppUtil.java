/*
 * Builds the app's folder paths from a single root, and refreshFile creates them. The root is
 * resolved again on each call, so the paths follow a change of storage.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用文件目录：都在应用的外部文件目录下，外部存储不可用时放在内部文件目录下
 */
public class FileAppUtil {

    // 程序崩溃日志目录
    public static String getPATH_ERROR_LOG(Context ctx) {
        // Returns a path only; nothing is created until refreshFile runs.
        return new File(getRootDir(ctx), "log").getPath();
    }

    // 数据库目录
    public static String getTaskDir(Context ctx) {
        return new File(getRootDir(ctx), "task").getPath();
    }

    // 图片目录
    public static String getextraFileName(Context ctx) {
        return new File(getRootDir(ctx), "extraFile").getPath();
    }

    // 导出目录
    public static String getexportFileName(Context ctx) {
        return new File(getRootDir(ctx), "export").getPath();
    }

    /**
     * 创建缺少的目录
     */
    public static void refreshFile(Context ctx) {
        // mkdirs results are not checked, and existing folders are left alone.
        new File(getPATH_ERROR_LOG(ctx)).mkdirs();
        new File(getTaskDir(ctx)).mkdirs();
        new File(getextraFileName(ctx)).mkdirs();
        new File(getexportFileName(ctx)).mkdirs();
    }

    private static File getRootDir(Context ctx) {
        // App-specific external storage needs no storage permission, and it is null while that
        // storage is not available.
        File dir = ctx.getExternalFilesDir(null);
        if (dir == null) {
            dir = ctx.getFilesDir();
        }
        return dir;
    }
}
