/*
 * dp/px/sp conversion using the display density, rounded to the nearest int.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DispUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 10 dp at density 2.0 is 20.5, which becomes 20;
        // 10.3 dp gives 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // 30 px at scaledDensity 1.5 is 20 + 0.5, which becomes 20; font scaling in the system
        // settings changes scaledDensity.
        return (int) (pxValue / fontScale + 0.5f);
    }
}
