/*
 * Write-only carrier for one uploaded sampling record. Callers fill it through setters, and it is
 * read only by serialization, either Java serialization for Intent extras or a JSON converter.
 * Every value except leak is kept as a String, so numbers, coordinates and times go out exactly as
 * the caller formatted them.
 */
package com.telvolia.ldarinspectRd.bean;

import java.io.Serializable;

/**
 * 一条上传的抽检数据. The field names are the JSON keys.
 */
public class SendInspectBean implements Serializable {

    private String companyName;
    private String industry;
    private String device;
    private String area;
    private String pointNum;
    private String locationDesc;
    /**
     * Kept as text with no check, so an empty or non-numeric reading is sent as given.
     */
    private String leakageValue;
    private String measuredValue;
    /**
     * The only non-String field, so it is written as a true/false value rather than as text.
     */
    private boolean leak;// 泄漏
    private String mark;
    /**
     * Both times are free text; their format is whatever the caller chose, and nothing orders
     * start before end.
     */
    private String startDateTime;
    private String endDateTime;
    private String detectionNum;
    /**
     * Latitude and longitude stay Strings, so a missing fix can stay null rather than becoming 0.
     */
    private String latitude;
    private String longitude;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLeakageValue(String leakageValue) {
        this.leakageValue = leakageValue;
    }

    public void setMeasuredValue(String measuredValue) {
        this.measuredValue = measuredValue;
    }

    public void setLeak(boolean leak) {
        this.leak = leak;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setDetectionNum(String detectionNum) {
        this.detectionNum = detectionNum;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
