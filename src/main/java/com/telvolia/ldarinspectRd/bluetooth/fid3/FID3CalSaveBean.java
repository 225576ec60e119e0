/*
 * Holds one calibration point in compact saved form: target and real concentration, instrument
 * count and time, all as strings. The values are copied from a FID3CalibrationInfoBean or given
 * directly. The short field names become the JSON keys written by FID3CalListSaveBean, and the day
 * is stored once on the enclosing list, not per point.
 */
package com.telvolia.ldarinspectRd.bluetooth.fid3;

import java.io.Serializable;

public class FID3CalSaveBean implements Serializable
{
    private static final long serialVersionUID = 4887000244724382811L;

    private String tp = "";
    private String rp = "";
    private String kw = "";
    private String tm = "";

    /**
     * Only these four values are copied; the bean's date, converted ppm, pass flag and error text
     * are not kept and must be restored or recomputed on load.
     */
    public FID3CalSaveBean(FID3CalibrationInfoBean calBean)
    {
        this.tp = calBean.getTargetPPM();
        this.rp = calBean.getRealPPM();
        this.kw = calBean.getInsKW();
        this.tm = calBean.getTime();
    }

    public FID3CalSaveBean(String targetPPM, String realPPM, String insKW, String datetime)
    {
        this.tp = targetPPM;
        this.rp = realPPM;
        this.kw = insKW;
        this.tm = datetime;
    }

    public String getTp()
    {
        return tp;
    }

    public void setTp(String tp)
    {
        this.tp = tp;
    }

    public String getRp()
    {
        return rp;
    }

    public void setRp(String rp)
    {
        this.rp = rp;
    }

    public String getKw()
    {
        return kw;
    }

    public void setKw(String kw)
    {
        this.kw = kw;
    }

    public String getTm()
    {
        return tm;
    }

    public void setTm(String tm)
    {
        this.tm = tm;
    }
}
