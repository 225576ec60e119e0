/*
 * Plain file helpers for external storage state, free space, single deletes and copying task
 * images.
 */
package com.telvolia.ldarinspectRd.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 文件操作工具
 */
public class FileUtil {

    /**
     * 外部存储是否已挂载
     */
    public static boolean ExistSDCard() {
        // True only in the mounted read-write state; read-only media gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 外部存储剩余空间，单位MB
     */
    public static long getSDFreeSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division truncates: 1,572,864 free bytes (1.5 MB) report as 1.
        return statFs.getAvailableBytes() / 1024 / 1024;
    }

    /**
     * 删除单个文件，文件不存在时不做处理
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing path or a folder gives false; only regular files are deleted.
        return file.isFile() && file.delete();
    }

    /**
     * 把任务图片从srcDir按原文件名复制到destDir，缺失的图片跳过
     */
    public static void outputTaskImg(File destDir, String srcDir, List<String> imageNames) throws IOException {
        // The loop stops at the first IOException, and files copied before it stay in destDir.
        for (String name : imageNames) {
            if (StringUtils.isEmpty(name)) {
                continue;
            }
            // Names are resolved under srcDir, and each copy keeps the same name in destDir.
            File src = new File(srcDir, name);
            if (!src.isFile()) {
                continue;
            }
            InputStream in = new FileInputStream(src);
            try {
                // Overwrites a file of the same name, and throws if destDir does not exist.
                OutputStream out = new FileOutputStream(new File(destDir, name));
                try {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                } finally {
                    // The nested finally blocks close the output before the input, even when a
                    // read or write fails.
                    out.close();
                }
            } finally {
                in.close();
            }
        }
    }
}
