/*
 * Drawing pad over a photo. Touches grow one shared Path, and onDraw paints only that Path over
 * whatever the view background shows. getSignatureBitmap2 redraws the kept photo and the same Path
 * into a view-sized bitmap, so the export lines up 1:1 with the screen.
 */
package com.telvolia.ldarinspectRd.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写画板: finger strokes drawn over a background photo, which clear() keeps.
 */
public class Signatureview2 extends View {

    private Bitmap backgroundBim;
    /**
     * One Path for all strokes; each ACTION_DOWN starts a new subpath with moveTo.
     */
    private Path path = new Path();
    private Paint paint = new Paint();
    //是否在画一笔 (a stroke starts only on ACTION_DOWN)
    private boolean drawing = false;

    public Signatureview2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Keeps the photo for getSignatureBitmap2; it is not recycled here.
     */
    public void setBackgroundBim(Bitmap bmp) {
        backgroundBim = bmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the strokes are drawn here; the kept photo is painted only in getSignatureBitmap2.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                drawing = true;
                // Returning true on down is what makes the later move and up events come to this
                // view; no redraw is needed, because moveTo draws nothing.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) path.lineTo(x, y);
                drawing = false;
                break;
            // Cancel and other actions end the stroke. getAction is not masked, so a second
            // finger's pointer-down also lands here.
            default:
                drawing = false;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Background photo (stretched like the view background) plus the strokes, at view size. A
     * view not laid out yet gives a 1x1 bitmap.
     */
    public Bitmap getSignatureBitmap2() {
        // At least 1, because createBitmap rejects a zero width or height.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundBim != null) {
            // A null source rect takes the whole photo and scales it into w×h without keeping its
            // aspect ratio.
            canvas.drawBitmap(backgroundBim, null, new Rect(0, 0, w, h), null);
        }
        canvas.drawPath(path, paint);
        return bitmap;
    }

    //清除笔迹, 保留背景
    public void clear() {
        // Only the Path is reset; backgroundBim stays for the next export.
        path.reset();
        drawing = false;
        invalidate();
    }
}
