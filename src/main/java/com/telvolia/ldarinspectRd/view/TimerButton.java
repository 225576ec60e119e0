/*
 * Draws one or two lines of text, each centered horizontally, with an optional small dot just left
 * of the second line. The constructors read texts, colors and sizes from layout attributes,
 * turning the sizes from dip into pixels, then initWidget creates the single Paint that all
 * drawing shares. onDraw switches that Paint between the second-line and first-line settings and
 * places both lines as one block centered vertically in the view. The setters store new values and
 * call invalidate so the next draw uses them, except showIcon, which waits for some other redraw.
 */
package com.telvolia.ldarinspectRd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telvolia.ldarinspectRd.R;

public class TimerButton extends View {

    /**
     * No attributes are read here, so colors stay 0 (fully transparent) and text sizes stay 0
     * until setTextColor and setTextSize are called.
     */
    public TimerButton(Context context) {
        super(context);
        initWidget();
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);

        // With no icon_color attribute the dot is opaque green.
        iconColor = mTypedArray.getColor(R.styleable.TimerButton_icon_color, 0xff00ff00);

        // A text left out of the layout is read as "", since onDraw draws both texts as they are.
        firstText = mTypedArray.getString(R.styleable.TimerButton_first_text) == null ? "" : mTypedArray.getString(R.styleable.TimerButton_first_text);
        firstTextColor = mTypedArray.getColor(R.styleable.TimerButton_first_text_color, 0xff000000);
        // The size attribute is a dip float, converted once to whole pixels: 20 dip on a
        // density-1.5 screen gives 30 pixels.
        firstTextSize = dipToPx(mTypedArray.getFloat(R.styleable.TimerButton_first_text_size, 20));

        secondText = mTypedArray.getString(R.styleable.TimerButton_second_text) == null ? "" : mTypedArray.getString(R.styleable.TimerButton_second_text);
        secondTextColor = mTypedArray.getColor(R.styleable.TimerButton_second_text_color, 0xff000000);
        secondTextSize = dipToPx(mTypedArray.getFloat(R.styleable.TimerButton_second_text_size, 16));

        // Recycling returns the array to the system, so every attribute read must come before this
        // line.
        mTypedArray.recycle();

        initWidget();
    }

    /**
     * Reads the same attributes as the two-argument constructor, but with larger default sizes: 30
     * and 20 dip instead of 20 and 16.
     */
    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);

        iconColor = mTypedArray.getColor(R.styleable.TimerButton_icon_color, 0xff00ff00);

        // A text left out of the layout is read as "", since onDraw draws both texts as they are.
        firstText = mTypedArray.getString(R.styleable.TimerButton_first_text) == null ? "" : mTypedArray.getString(R.styleable.TimerButton_first_text);
        firstTextColor = mTypedArray.getColor(R.styleable.TimerButton_first_text_color, 0xff000000);
        firstTextSize = dipToPx(mTypedArray.getFloat(R.styleable.TimerButton_first_text_size, 30));

        secondText = mTypedArray.getString(R.styleable.TimerButton_second_text) == null ? "" : mTypedArray.getString(R.styleable.TimerButton_second_text);
        secondTextColor = mTypedArray.getColor(R.styleable.TimerButton_second_text_color, 0xff000000);
        secondTextSize = dipToPx(mTypedArray.getFloat(R.styleable.TimerButton_second_text_size, 20));

        mTypedArray.recycle();

        initWidget();
    }

    /**
     * Center alignment makes the x passed to drawText the middle of the text, which is why onDraw
     * passes getWidth() / 2.
     */
    private void initWidget() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);// 设置绘制时文本的对齐方式
    }

    //第几行标志
    private String firstText = "";
    private String secondText = "";
    //draw属性
    private Paint paint;
    private int iconColor;
    private int firstTextColor;
    private float firstTextSize;
    private int secondTextColor;
    private float secondTextSize;
    /**
     * The second line and its dot are drawn only while both flags allow it; setText updates the
     * first flag from the second text.
     */
    private boolean isShowSecondLine = true;
    private boolean isShownIcon = true;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // When only one line is drawn, its height is 0 and a 5 px gap is counted in its place;
        // otherwise the gap is 0.
        float secondHeightJ = 0;
        float extraHeight = 5;

        Paint.FontMetrics secondfontMetrics = null;

        if (isShowSecondLine) {
            paint.setColor(secondTextColor);
            paint.setTextSize(secondTextSize);

            secondfontMetrics = paint.getFontMetrics();
            secondHeightJ = secondfontMetrics.bottom - secondfontMetrics.top;
            extraHeight = 0;
        }


        paint.setColor(firstTextColor);
        paint.setTextSize(firstTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float firstHeightJ = fontMetrics.bottom - fontMetrics.top;

        // Free space is height minus both line heights and the gap, and half of it goes above the
        // first line. With height 100, first 30 and second 20, the first line fills 25 to 55.
        // Without a second line, it fills 32.5 to 62.5.
        int firstBaseLine = (int) (getHeight() - secondHeightJ - extraHeight - (getHeight() - firstHeightJ - extraHeight - secondHeightJ) / 2 - fontMetrics.bottom);

        canvas.drawText(firstText, getWidth() / 2, firstBaseLine, paint);

        if (isShowSecondLine) {
            // The Paint still holds the first line's color and size, so the second line's settings
            // must be set again before drawing or measuring.
            paint.setColor(secondTextColor);
            paint.setTextSize(secondTextSize);
            // The second line sits in the space from the first line's bottom down to the bottom
            // margin: 55 to 75 in the example above.
            int secondBaseline = (int) (getHeight() - (getHeight() - firstHeightJ - extraHeight - secondHeightJ) / 2 - secondfontMetrics.bottom);
            canvas.drawText(secondText, getWidth() / 2, secondBaseline, paint);

            if (isShownIcon) {
                // The width is measured at the second line's size, so the dot follows that line's
                // left edge.
                float secondTextWidth = paint.measureText(secondText);
                paint.setColor(iconColor);
                // The radius-5 dot sits 10 px left of the second text and is centered vertically
                // on that line's box.
                canvas.drawCircle((int) (getWidth() - secondTextWidth) / 2 - 10, firstHeightJ + extraHeight + (getHeight() - firstHeightJ - extraHeight - secondHeightJ) / 2 + secondHeightJ / 2, 5, paint);
            }
        }
    }

    private float getBaseY(float height) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float heightJ = fontMetrics.bottom - fontMetrics.top;
        return height - (height - heightJ) / 2 - fontMetrics.bottom;
    }


    private int dipToPx(float dip) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding ±0.5 before truncating rounds half away from zero: 15 dip at density 1.5 is 22.5,
        // which becomes 23.
        return (int) (dip * scale + (dip >= 0 ? 0.5f : -0.5f));
    }

    private int mWidth;
    private int mHeight;

    /**
     * A second text that is null or only whitespace hides the second line; otherwise it is shown.
     * A null first text becomes "".
     */
    public void setText(String firstText, String secondText) {
        this.firstText = firstText == null ? "" : firstText;
        this.secondText = secondText;

        if (secondText == null || secondText.trim().equals("")) {
            isShowSecondLine = false;
        }else
            isShowSecondLine = true;

        invalidate();
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        invalidate();
    }


    /**
     * These sizes are used as pixels as given, with no dip conversion.
     */
    public void setTextSize(int firstSize, int secondSize) {
        firstTextSize = firstSize;
        secondTextSize = secondSize;
        invalidate();
    }

    public void setTextColor(int firstColor, int secondColor) {
        firstTextColor = firstColor;
        secondTextColor = secondColor;
        invalidate();
    }

    public void showSecondLine(boolean isShow) {
        isShowSecondLine = isShow;
        invalidate();
    }

    public boolean isShowSecondLine()
    {
        return isShowSecondLine;
    }

    /**
     * This doesn't call invalidate, so the change only shows on the next redraw.
     */
    public void showIcon(boolean isShow) {
        isShownIcon = isShow;
    }

    public boolean isShownIcon() {
        return isShownIcon;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }
}
