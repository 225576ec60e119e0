/*
 * Draws a battery-shaped gauge: a small cap on one of four sides, a body rectangle, a fill sized
 * by curValue, an optional outline and a centred label. Settings come from XML attributes through
 * loadPropertiesFromTypedArray, or from the setters, each of which calls invalidate so onDraw
 * repaints. onDraw runs drawBattery, which lays out the cap and body from the view size. It then
 * passes the body rectangle to drawBatteryFill and finally to drawBatteryText, so the label lands
 * on top. One Paint is shared by every step, so each step sets its own colour and style, and the
 * fill step removes its shader when it is done.
 */
package com.telvolia.ldarinspectRd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.DispUtil;

import java.util.ArrayList;

public class BatteryView extends View {
    private static final int defBorderColor = Color.parseColor("#a0000000");
    private static final int defHignFillColor = Color.parseColor("#64b14c");
    private static final int defLowFillColor = Color.parseColor("#eee609");
    private static final int defWarnFillColor = Color.parseColor("#ee0e0e");

    private static final boolean defShowCorner = false;

    private static final boolean defUseGradientFill = true;
    /**
     * Comma-separated colour lists for gradient fills, one per band; each entry must be a string
     * Color.parseColor accepts.
     */
    private static final String defHignFillColors = "#669966,#00FF00,#5EA25E";
    private static final String defLowFillColors = "#A2945E,#FFCC00,#A2945E";
    private static final String defWarnFillColors = "#996666,#FF0000,#996666";
    /**
     * Gradient stop offsets from 0 to 1 for the matching colour list; LinearGradient throws
     * IllegalArgumentException when the number of stops differs from the number of colours.
     */
    private static final String defHignFillColorsPosition = "0,0.3,1";
    private static final String defLowFillColorsPosition = "0,0.3,1";
    private static final String defWarnFillColorsPosition = "0,0.3,1";
    /**
     * Band thresholds on the 0 to 100 scale: a value at or above highValue uses the high colours,
     * one at or above lowValue uses the low colours, and anything lower uses the warning colours.
     */
    private static final float defHighValue = 50;
    private static final float defLowValue = 20;
    private static final int defBackgroundFillColor = Color.GRAY;
    private Paint paint;

    /**
     * Label override; when null, drawBatteryText shows curValue followed by a percent sign
     * instead.
     */
    private String text = null;
    /**
     * Fill percentage; 100 or more fills the whole body, and lower values grow the fill from the
     * side opposite the cap toward the cap.
     */
    private float curValue = 50;
    private float textSize = 20;
    private int textColor = Color.WHITE;
    private int borderColor = defBorderColor;
    /**
     * Also insets the body on its right and bottom edges; a value of 0 or less skips the outline
     * entirely.
     */
    private float borderWidth = 1;
    private int backgroundFillColor = defBackgroundFillColor;
    private int hignFillColor = defHignFillColor;
    private int lowFillColor = defLowFillColor;
    private int warnFillColor = defWarnFillColor;
    private String hignFillColors = defHignFillColors;
    private String lowFillColors = defLowFillColors;
    private String warnFillColors = defWarnFillColors;
    private String hignFillColorsPosition = defHignFillColorsPosition;
    private String lowFillColorsPosition = defLowFillColorsPosition;
    private String warnFillColorsPosition = defWarnFillColorsPosition;
    private float highValue = defHighValue;
    private float lowValue = defLowValue;

    /**
     * Side the cap is drawn on, one of the direction constants below; it also selects the fill
     * axis and the gradient orientation.
     */
    private int headerDirection = directionRight;
    /**
     * headerLength is the cap depth along the battery axis, headerSize its extent across it, and
     * headerMargin the gap between cap and body.
     */
    private float headerLength = 8;
    private float headerSize = 20;
    private float headerMargin = 1;

    private boolean showCorner = defShowCorner;
    private boolean useGradientFill = defUseGradientFill;

    /**
     * Compared against the integer read from the headerDirection attribute by getInt.
     */
    private final static int directionLeft = 3;
    private final static int directionTop = 2;
    private final static int directionRight = 1;
    private final static int directionBottom = 4;

    /**
     * Code-only construction reads no attributes, so every field keeps its initializer, including
     * the default gradient strings.
     */
    public BatteryView(Context context) {
        super(context);
        initWidget();
    }

    /**
     * Attributes are loaded before the Paint is built; both constructors that take attributes
     * follow the same order.
     */
    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadPropertiesFromTypedArray(context, attrs);
        initWidget();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadPropertiesFromTypedArray(context, attrs);
        initWidget();
    }

    /**
     * Overwrites every field from the BatteryView styleable. String attributes come back null when
     * absent, so the gradient strings are refilled with defaults only when gradient fill is on,
     * because only then are they parsed.
     */
    private void loadPropertiesFromTypedArray(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
        text = mTypedArray.getString(R.styleable.BatteryView_text);
        curValue = mTypedArray.getFloat(R.styleable.BatteryView_curValue, 50);
        // Dimensions are read as pixels resolved from the attribute's unit, with 20 used when the
        // attribute is missing.
        textSize = mTypedArray.getDimension(R.styleable.BatteryView_textSizeValue, 20);
        textColor = mTypedArray.getColor(R.styleable.BatteryView_textColorValue, Color.WHITE);
        borderColor = mTypedArray.getColor(R.styleable.BatteryView_borderColor,defBorderColor);
        borderWidth = mTypedArray.getDimension(R.styleable.BatteryView_borderWidth, 1);
        backgroundFillColor = mTypedArray.getColor(R.styleable.BatteryView_backgroundFillColor,defBackgroundFillColor);
        hignFillColor = mTypedArray.getColor(R.styleable.BatteryView_hignFillColor,defHignFillColor);
        lowFillColor = mTypedArray.getColor(R.styleable.BatteryView_lowFillColor,defLowFillColor);
        warnFillColor = mTypedArray.getColor(R.styleable.BatteryView_warnFillColor,defWarnFillColor);
        hignFillColors = mTypedArray.getString(R.styleable.BatteryView_hignFillColors);
        lowFillColors = mTypedArray.getString(R.styleable.BatteryView_lowFillColors);
        warnFillColors = mTypedArray.getString(R.styleable.BatteryView_warnFillColors);
        hignFillColorsPosition = mTypedArray.getString(R.styleable.BatteryView_hignFillColorsPosition);
        lowFillColorsPosition = mTypedArray.getString(R.styleable.BatteryView_lowFillColorsPosition);
        warnFillColorsPosition = mTypedArray.getString(R.styleable.BatteryView_warnFillColorsPosition);
        highValue = mTypedArray.getFloat(R.styleable.BatteryView_highValue,defHighValue);
        lowValue = mTypedArray.getFloat(R.styleable.BatteryView_lowValue,defLowValue);
        headerDirection = mTypedArray.getInt(R.styleable.BatteryView_headerDirection, directionRight);
        headerLength = mTypedArray.getDimension(R.styleable.BatteryView_headerLength, 8);
        headerSize = mTypedArray.getDimension(R.styleable.BatteryView_headerSize, 20);
        headerMargin = mTypedArray.getDimension(R.styleable.BatteryView_headerMargin, 1);
        showCorner = mTypedArray.getBoolean(R.styleable.BatteryView_showCorner, false);

        useGradientFill = mTypedArray.getBoolean(R.styleable.BatteryView_useGradientFill, defUseGradientFill);
        if(useGradientFill){
            if(CommonUtil.isBlankString(hignFillColors)){
                hignFillColors = defHignFillColors;
            }
            if(CommonUtil.isBlankString(lowFillColors)){
                lowFillColors = defLowFillColors;
            }
            if(CommonUtil.isBlankString(warnFillColors)){
                warnFillColors = defWarnFillColors;
            }
            if(CommonUtil.isBlankString(hignFillColorsPosition)){
                hignFillColorsPosition = defHignFillColorsPosition;
            }
            if(CommonUtil.isBlankString(lowFillColorsPosition)){
                lowFillColorsPosition = defLowFillColorsPosition;
            }
            if(CommonUtil.isBlankString(warnFillColorsPosition)){
                warnFillColorsPosition = defWarnFillColorsPosition;
            }
        }
        // Recycling hands the TypedArray back to the framework; it must not be read after this
        // line.
        mTypedArray.recycle();
    }

    private void initWidget() {
        // One Paint reused by every draw step; CENTER alignment makes the x passed to drawText the
        // middle of the label.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setDither(true);
        // Forces this view to render through a software layer instead of hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void drawBattery(Canvas canvas) {
        RectF rectHeader = null;
        RectF rectHeaderFix = null;
        RectF rectBattery = null;

        //画 电池头
        float headerRadius = 0;
        // The radius is 5dp converted to pixels, or half the smaller cap dimension if that is
        // larger; with the default 8 and 20 px, half the smaller is 4, so the 5dp value wins.
        if(this.showCorner){
            headerRadius = Math.max(DispUtil.dip2px(getContext(), 5), (Math.min(headerLength, headerSize) / 2));
        }
        // Each case centres the cap on its side, marks the half of the cap that touches the body
        // as a fix strip, and gives the body the rest of the view minus headerMargin and
        // borderWidth. Example, directionRight in a 200x100 view with defaults: the cap spans x
        // 192..200 and y 40..60, and the body spans x 0..190 and y 0..99.
        switch (headerDirection){
            case directionRight:
                rectHeader = new RectF(getWidth() - headerLength, (getHeight() - headerSize) / 2, getWidth(), (getHeight() + headerSize) / 2);
                rectHeaderFix = new RectF(rectHeader.left,rectHeader.top,rectHeader.left + (headerLength / 2),rectHeader.bottom);
                rectBattery = new RectF(0, 0, (getWidth() - headerLength - headerMargin - borderWidth), getHeight() - borderWidth);
                break;
            case directionTop:
                rectHeader = new RectF((getWidth() - headerSize) / 2, 0, (getWidth() + headerSize) / 2, headerLength);
                rectHeaderFix = new RectF(rectHeader.left,rectHeader.bottom - (headerLength / 2),rectHeader.right,rectHeader.bottom);
                rectBattery = new RectF(0, headerLength + headerMargin, getWidth() - borderWidth, getHeight() - borderWidth);
                break;
            case directionLeft:
                rectHeader = new RectF(0, (getHeight() - headerSize) / 2, headerLength, (getHeight() + headerSize) / 2);
                rectHeaderFix = new RectF(rectHeader.right - (headerLength / 2),rectHeader.top,rectHeader.right,rectHeader.bottom);
                rectBattery = new RectF(headerLength + headerMargin, 0, getWidth() - borderWidth, getHeight() - borderWidth);
                break;
            case directionBottom:
                rectHeader = new RectF((getWidth() - headerSize) / 2, getHeight() - headerLength, (getWidth() + headerSize) / 2, getHeight());
                rectHeaderFix = new RectF(rectHeader.left,rectHeader.top,rectHeader.right,rectHeader.top + (headerLength / 2));
                rectBattery = new RectF(0, 0, getWidth() - borderWidth, getHeight() - headerMargin - headerLength - borderWidth);
                break;
        }
        // The cap is painted solid in the border colour.
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.FILL);

        // With rounded cap corners, the fix strip is painted over the body-facing half, so only
        // the outer corners stay round.
        if(headerRadius > 0) {
            canvas.drawRoundRect(rectHeader, headerRadius, headerRadius, paint);
            //修复无圆角的方向
            canvas.drawRect(rectHeaderFix,paint);
        }else{
            canvas.drawRect(rectHeader,paint);
        }

        //画 电池整体
        float batteryRadius = 0;
        if(this.showCorner){
            // The body radius is at least 5dp, or a third of the body's smaller side; a 190x99
            // body gives 33.
            batteryRadius = Math.max(DispUtil.dip2px(getContext(), 5), (Math.min(rectBattery.width(), rectBattery.height()) / 3));
        }
        // The body background is painted first so the fill and the outline both cover it.
        paint.setColor(backgroundFillColor);
        paint.setStyle(Paint.Style.FILL);
        if(batteryRadius > 0) {
            canvas.drawRoundRect(rectBattery, batteryRadius, batteryRadius, paint);
        }else{
            canvas.drawRect(rectBattery,paint);
        }

        //画 电池内部填充
        drawBatteryFill(canvas,batteryRadius, rectBattery);

        // The outline is stroked after the fill so it stays visible over the fill edge. A stroke
        // straddles the rectangle edge, and the borderWidth inset on the right and bottom leaves
        // room for its outer half.
        if(borderWidth > 0) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            if (batteryRadius > 0) {
                canvas.drawRoundRect(rectBattery, batteryRadius, batteryRadius, paint);
            }else{
                canvas.drawRect(rectBattery,paint);
            }
        }

        //画电池文字
        drawBatteryText(canvas, rectBattery);
    }

    /**
     * Shrinks a copy of the body rectangle along the cap axis to curValue percent, chooses a
     * colour band, optionally applies a gradient shader, and paints with the body's corner radius.
     * rectValueFix is a strip at the moving edge that squares off the rounded corners there, so a
     * partial fill ends flat.
     */
    private void drawBatteryFill(Canvas canvas,float radius, RectF rectBattery) {
        RectF rectValue = new RectF(rectBattery);
        RectF rectValueFix = null;

        // At 100 or more the fill keeps the full body and no fix strip is made, so all four
        // corners stay round. Example, directionRight: a 190-wide body at 40 gives right = 76, and
        // a fix strip from 76 minus the radius to 77.
        if(curValue < 100) {
            switch (headerDirection) {
                case directionRight:
                    rectValue.right = rectValue.left + rectValue.width() * curValue / 100;
                    rectValueFix = new RectF(rectValue.right - radius, rectValue.top, rectValue.right + 1, rectValue.bottom);
                    break;
                case directionTop:
                    rectValue.top = rectValue.bottom - rectValue.height() * curValue / 100;
                    rectValueFix = new RectF(rectValue.left, rectValue.top, rectValue.right, rectValue.top + radius);
                    break;
                case directionLeft:
                    rectValue.left = rectValue.right - rectValue.width() * curValue / 100;
                    rectValueFix = new RectF(rectValue.left, rectValue.top, rectValue.left + radius, rectValue.bottom);
                    break;
                case directionBottom:
                    rectValue.bottom = rectValue.top + rectValue.height() * curValue / 100;
                    rectValueFix = new RectF(rectValue.left, rectValue.bottom - radius, rectValue.right, rectValue.bottom);
                    break;
            }
        }

        String fillColors, fillColorsPosition;
        // Bands are checked from the top down; with the defaults 50 and 20, a value of 35 takes
        // the low colours, while exactly 50 takes the high ones.
        if(curValue >= highValue){
            paint.setColor(hignFillColor);
            fillColors = hignFillColors;
            fillColorsPosition = hignFillColorsPosition;
        }else if(curValue >= lowValue){
            paint.setColor(lowFillColor);
            fillColors = lowFillColors;
            fillColorsPosition = lowFillColorsPosition;
        }else{
            paint.setColor(warnFillColor);
            fillColors = warnFillColors;
            fillColorsPosition = warnFillColorsPosition;
        }
        paint.setStyle(Paint.Style.FILL);

        Shader mShader = null;
        // The flat band colour set above remains the fallback when the list yields no colours;
        // once a shader is set, it overrides that colour.
        if(useGradientFill){ //使用渐变色
            int[] analysisColors = analysisColors(fillColors);
            if(analysisColors != null && analysisColors.length > 0) {
                // For a horizontal battery the gradient runs top to bottom across the fill, and
                // for a vertical one left to right, so the colour stripes run along the fill's
                // length.
                if (headerDirection == directionLeft || headerDirection == directionRight) { //左右方向
                    mShader = new LinearGradient(rectValue.left, rectValue.top, rectValue.left, rectValue.bottom, analysisColors,
                            analysisColorsPosition(fillColorsPosition), Shader.TileMode.CLAMP);
                } else//上下方向
                {
                    mShader = new LinearGradient(rectValue.left, rectValue.top, rectValue.right, rectValue.top, analysisColors,
                            analysisColorsPosition(fillColorsPosition), Shader.TileMode.CLAMP);
                }
                paint.setShader(mShader);
            }
        }
        if(radius > 0) {
            canvas.drawRoundRect(rectValue, radius, radius, paint);
            if (rectValueFix != null) {
                canvas.drawRect(rectValueFix, paint);
            }
        }else{
            canvas.drawRect(rectValue,paint);
        }
        // Removing the shader keeps it off the outline and the label, which reuse this Paint.
        if(mShader != null) {
            paint.setShader(null);
        }
    }

    /**
     * Centres the label in the whole body rectangle, not in the filled part.
     */
    private void drawBatteryText(Canvas canvas, RectF rectValue) {
        String textValue = text;
        // A non-null text, even an empty one, suppresses the percentage. If the result is blank
        // after trimNewLine, nothing is drawn.
        if(textValue == null){
            textValue = CommonUtil.trim0(curValue) + "%";
        }
        String printValue = CommonUtil.trimNewLine(textValue);
        if (CommonUtil.isBlankString(printValue)) {
            return;
        }
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres the text's top-to-bottom extent vertically. Example: height 40, top 0, metrics
        // top -20, bottom 5 and ascent -18 give (40 - 5 - 20) / 2 + 18 = 25.5.
        float baseLine = rectValue.top + (rectValue.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.ascent;
        canvas.drawText(printValue, (rectValue.left + (rectValue.width() / 2)), baseLine, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is forced transparent so only the painted shapes show.
        setBackgroundColor(Color.TRANSPARENT);
        drawBattery(canvas);
    }

    /**
     * Splits on commas and drops blank pieces; kept pieces are passed on untrimmed. Null or blank
     * input gives an empty list.
     */
    private ArrayList<String> convertFromStringByTrimBlankLine(String src) {
        ArrayList<String> arrList = new ArrayList<>();
        if (CommonUtil.isBlankString(src)) {
            return arrList;
        }
        String[] arr = src.split(",");
        for (String str : arr) {
            if (!CommonUtil.isBlankString(str)) {
                arrList.add(str);
            }
        }
        return arrList;
    }

    /**
     * Returns null when no entries remain, which drawBatteryFill treats as no gradient; an entry
     * Color.parseColor rejects throws IllegalArgumentException.
     */
    private int[] analysisColors(String strColors) {
        ArrayList<String> arrList=convertFromStringByTrimBlankLine(strColors);
        if (arrList.size() > 0) {
            int[] arrColors = new int[arrList.size()];
            for (int k = 0; k < arrColors.length; k++) {
                arrColors[k] = Color.parseColor(arrList.get(k));
            }
            return arrColors;
        }
        return null;
    }

    /**
     * Returning null for an empty list makes LinearGradient space the colours evenly; each entry
     * is converted by strToFloatDef with 0 passed as the fallback.
     */
    public float[] analysisColorsPosition(String strColorsPosition) {
        ArrayList<String> arrList=convertFromStringByTrimBlankLine(strColorsPosition);
        if (arrList.size() > 0) {
            float[] arrColorsPositon = new float[arrList.size()];
            for (int k = 0; k < arrColorsPositon.length; k++) {
                arrColorsPositon[k] = CommonUtil.strToFloatDef(arrList.get(k), 0);
            }
            return arrColorsPositon;
        }
        return null;
    }

    public String getText() {
        return text;
    }

    /**
     * Each setter stores the value as given and calls invalidate so the next frame redraws with
     * it.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public float getCurValue() {
        return curValue;
    }

    public void setCurValue(float curValue) {
        this.curValue = curValue;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public int getBackgroundFillColor() {
        return backgroundFillColor;
    }

    public void setBackgroundFillColor(int backgroundFillColor) {
        this.backgroundFillColor = backgroundFillColor;
        invalidate();
    }

    public int getHignFillColor() {
        return hignFillColor;
    }

    public void setHignFillColor(int hignFillColor) {
        this.hignFillColor = hignFillColor;
        invalidate();
    }

    public int getLowFillColor() {
        return lowFillColor;
    }

    public void setLowFillColor(int lowFillColor) {
        this.lowFillColor = lowFillColor;
        invalidate();
    }

    public int getWarnFillColor() {
        return warnFillColor;
    }

    public void setWarnFillColor(int warnFillColor) {
        this.warnFillColor = warnFillColor;
        invalidate();
    }

    public float getHighValue() {
        return highValue;
    }

    public void setHighValue(float highValue) {
        this.highValue = highValue;
        invalidate();
    }

    public float getLowValue() {
        return lowValue;
    }

    public void setLowValue(float lowValue) {
        this.lowValue = lowValue;
        invalidate();
    }

    public int getHeaderDirection() {
        return headerDirection;
    }

    /**
     * Expects one of the direction constants, 1 to 4.
     */
    public void setHeaderDirection(int headerDirection) {
        this.headerDirection = headerDirection;
        invalidate();
    }

    public float getHeaderLength() {
        return headerLength;
    }

    public void setHeaderLength(float headerLength) {
        this.headerLength = headerLength;
        invalidate();
    }

    public float getHeaderSize() {
        return headerSize;
    }

    public void setHeaderSize(float headerSize) {
        this.headerSize = headerSize;
        invalidate();
    }

    public float getHeaderMargin() {
        return headerMargin;
    }

    public void setHeaderMargin(float headerMargin) {
        this.headerMargin = headerMargin;
        invalidate();
    }

    public boolean isShowCorner() {
        return showCorner;
    }

    public void setShowCorner(boolean showCorner) {
        this.showCorner = showCorner;
        invalidate();
    }
}
