/*
 * Bitmap and folder helpers: snapshots of a view at a fixed size, and the camera temp folder under
 * AppConstans.extraFileName.
 */
package com.telvolia.ldarinspectRd.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telvolia.ldarinspectRd.constant.AppConstans;

import java.io.File;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 把view及其子view画到一张width*height的图上
     */
    public static Bitmap convertViewToBitmap(View view, int width, int height) {
        // A view that already has this size keeps its current layout; any other size is measured
        // and laid out exactly to width × height.
        if (view.getWidth() != width || view.getHeight() != height) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        // ARGB_8888 takes 4 bytes per pixel, so 720×1280 uses 3,686,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 拍照临时目录
     */
    public static File getCameraTempDir() {
        File dir = new File(AppConstans.extraFileName, "temp");
        // The mkdirs result is ignored, so an existing folder is fine and a failed create shows up
        // only when writing into it.
        dir.mkdirs();
        return dir;
    }
}
