/*
 * Models one calibration point as strings: target, real and converted concentration, the raw
 * instrument count, and separate date and time. Numeric getters parse these strings with a 0
 * default. The pass flag and error text are written from outside by the list bean's refresh.
 * Instances sort by numeric target concentration.
 */
package com.telvolia.ldarinspectRd.bluetooth.fid3;

import com.telvolia.ldarinspectRd.bluetooth.TVAInstrumentBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

public class FID3CalibrationInfoBean implements Comparable<FID3CalibrationInfoBean>
{
    private String targetPPM   = "";
    private String realPPM = "";
    private String insKW = "";
    private String insPPM = "";
    private String date = "";
    private String time = "";

    private boolean passed = false; // 此条数据是否符合规定，在FID3CalibrationInfoListBean中被计算
    private String errInfo = "尚未校准"; // 错误信息，在FID3CalibrationInfoListBean中被计算

    public FID3CalibrationInfoBean()
    {
    }

    /**
     * 从json数据格式的单条校准数据里解析得到
     * @param date，json数据格式中日期（8位）与时间（6位）是分开的
     */
    public FID3CalibrationInfoBean(String date, FID3CalSaveBean saveBean)
    {
        this.targetPPM = saveBean.getTp();
        this.realPPM = saveBean.getRp();
        this.insKW = saveBean.getKw();
        this.time = saveBean.getTm();
        this.date = date;
    }

    /**
     * Concatenates the 8-digit date and 6-digit time into the 14-character form that the list
     * bean's formatCalTime requires.
     */
    public String getDateTime()
    {
        return this.date + this.time;
    }

    /**
     * Identical target strings, or both null, are equal; otherwise targets are compared as parsed
     * numbers, so "90" and "90.0" compare as 0 and "100" sorts after "90" although it would sort
     * before it as text.
     */
    @Override
    public int compareTo(FID3CalibrationInfoBean another)
    {
        if(getTargetPPM() == another.getTargetPPM()
                || (getTargetPPM() != null && getTargetPPM().equals(another.getTargetPPM())))
            return 0;
        else if(getTargetPpmOfNumber() < another.getTargetPpmOfNumber())
            return -1;
        else
            return getTargetPpmOfNumber() > another.getTargetPpmOfNumber() ? 1 : 0;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public boolean isPassed()
    {
        return passed;
    }

    public void setPassed(boolean passed)
    {
        this.passed = passed;
    }

    public String getErrInfo()
    {
        return errInfo;
    }

    public void setErrInfo(String errInfo)
    {
        this.errInfo = errInfo;
    }

    /**
     * A point counts as measured when insKW is non-blank and its parsed value is at least 0;
     * because the parse default is 0, text that falls back to the default also counts as measured.
     */
    public boolean isInspected()
    {
        if(CommonUtil.isBlankString(insKW))
            return false;
        else
            return getInsKWOfNumber() >= 0;
    }

    public String getTargetPPM() {
        return targetPPM;
    }

    public float getTargetPpmOfNumber() {
        return CommonUtil.strToFloatDef(targetPPM, 0F);
    }

    public void setTargetPPM(String targetPPM) {
        this.targetPPM = targetPPM;
    }

    public String getRealPPM() {
        return realPPM;
    }

    public float getRealPpmOfNumber()
    {
        return CommonUtil.strToFloatDef(realPPM, 0F);
    }

    public void setRealPPM(String realPPM) {
        this.realPPM = realPPM;
    }

    public String getInsKW() {
        return insKW;
    }

    public float getInsKWOfNumber() {
        return CommonUtil.strToFloatDef(insKW, 0F);
    }

    public void setInsKW(String insKW) {
        this.insKW = insKW;
    }

    /**
     * Returns the stored value passed through TVAInstrumentBean.parseToCalibrationValue, whereas
     * getInsPpmOfNumber parses the raw stored string.
     */
    public String getInsPPM() {
        return TVAInstrumentBean.parseToCalibrationValue(insPPM);
    }

    public float getInsPpmOfNumber() {
        return CommonUtil.strToFloatDef(insPPM, 0F);
    }

    public void setInsPPM(String insPPM) {
        this.insPPM = insPPM;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
