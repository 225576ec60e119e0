/*
 * Draws a red outlined box, 5 px wide, between two corner points fixed at construction, with a
 * caption at the box's top-left corner.
 */
package com.telvolia.ldarinspectRd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class RectView extends View {

    private int leftPointX;
    private int leftPointY;
    private int rightPointX;
    private int rightPointY;
    private Context context;
    private  String content;

    public RectView(Context context,int leftPointX,int leftPointY,int rightPointX,int rightPointY,String content) {
        super(context);
        this.context=context;
        this.leftPointX=leftPointX;
        this.leftPointY=leftPointY;
        this.rightPointX=rightPointX;
        this.rightPointY=rightPointY;
        this.content=content;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setTextSize(dp2px(context,12));

        Rect rect = new Rect(leftPointX,leftPointY,rightPointX,rightPointY);
        canvas.drawRect(rect,paint);

        // The caption baseline sits on the box's top edge, so the text rises above the box, and
        // the stroke style draws the glyphs as outlines.
        canvas.drawText(content,leftPointX,leftPointY,paint);
    }

    /**
     * Rounds to the nearest pixel: 12dp at density 1.33 gives 15.96 + 0.5, truncated to 16.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



}
