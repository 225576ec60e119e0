/*
 * Wraps a set of calibration records for JSON transport with Gson: a date string d, a time string
 * t and a list of per-point entries. getSaveDataString serializes the whole object, and
 * loadFromDevice parses a device string back. On blank input or a parse failure loadFromDevice
 * falls back to an empty instance, so callers get a usable object in those cases.
 */
package com.telvolia.ldarinspectRd.bluetooth.fid3;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class FID3CalListSaveBean implements Serializable
{
    private static final long serialVersionUID = -1025718242903214447L;

    private String d = "";
    private String t = "";
    private ArrayList<FID3CalSaveBean> calSaveBeanList = new ArrayList<FID3CalSaveBean>();

    public FID3CalListSaveBean()
    {
    }

    public String getSaveDataString()
    {
        TypeToken<FID3CalListSaveBean> token = TypeToken.get(FID3CalListSaveBean.class);
        Gson gson = new Gson();

        return gson.toJson(this, token.getType());
    }
    /**
     * 从仪器读入校准数据，并进行初始化
     */
    public static FID3CalListSaveBean loadFromDevice(String calibrationData)
    {
        if(CommonUtil.isBlankString(calibrationData))
            return new FID3CalListSaveBean();

        Gson gson = new Gson();
        FID3CalListSaveBean calListBean;
        try
        {
            calListBean = gson.fromJson(calibrationData, FID3CalListSaveBean.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            Log.e("texts","错误的无法被解析的json：" + calibrationData);
            // A parse failure is logged with the raw input and then treated like blank input, so
            // bad device data reads as an empty calibration set.
            return new FID3CalListSaveBean();
        }

        return calListBean;
    }

    public String getD()
    {
        return d;
    }

    public void setD(String d)
    {
        this.d = d;
    }

    public ArrayList<FID3CalSaveBean> getCalSaveBeanList()
    {
        // JSON that carries an explicit null list leaves this field null, so it is replaced here
        // and callers can iterate or add without a check.
        if (calSaveBeanList == null) calSaveBeanList = new ArrayList<FID3CalSaveBean>();
        return calSaveBeanList;
    }

    public String getT()
    {
        return t;
    }

    public void setT(String t)
    {
        this.t = t;
    }
}
