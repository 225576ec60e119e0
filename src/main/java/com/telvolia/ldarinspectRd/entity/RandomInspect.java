/*
 * Records one inspection reading as twenty-two string fields with getters and setters and no
 * logic, and ReportBean keeps a list of them. The accessors follow a different order from the
 * field declarations. Every value, whether numeric or date-like, stays unparsed text.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding or retyping a field changes the
 * derived version and breaks reading of older serialized copies.
 */
public class RandomInspect implements Serializable{

    private String id;
    private String company_code;
    private String location_desc;
    private String mark;
    private String tag;
    private String extension;
    /**
     * leak_ppm, reading and leaking are independent strings. No setter derives leaking from the
     * ppm figure or the reading, so callers must keep them consistent.
     */
    private String leak_ppm;
    private String reading;
    private String instrument_code;
    private String leaking;
    private String createtime;
    private String createby;
    /**
     * updatetime and updateby are not touched by any other setter, so changing a field does not
     * refresh them.
     */
    private String updatetime;
    private String updateby;
    private String locationc;
    private String task_id;
    private String image_name;
    /**
     * upload_status is free text with no enforced set of states, and nothing here changes it when
     * other fields change.
     */
    private String upload_status;
    /**
     * lalb is held separately from latitude and longitude and is not computed from them.
     */
    private String lalb;
    /**
     * latitude and longitude are strings like GPSInfoBean's Latitude and Longitude, but this class
     * neither validates them nor copies them from a GPSInfoBean.
     */
    private String latitude;
    private String longitude;
    /**
     * datetime_start and datetime are separate text values, and nothing checks that either parses
     * as a date or that one precedes the other.
     */
    private String datetime_start;
    private String datetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getLocation_desc() {
        return location_desc;
    }

    public void setLocation_desc(String location_desc) {
        this.location_desc = location_desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getLeak_ppm() {
        return leak_ppm;
    }

    public void setLeak_ppm(String leak_ppm) {
        this.leak_ppm = leak_ppm;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getInstrument_code() {
        return instrument_code;
    }

    public void setInstrument_code(String instrument_code) {
        this.instrument_code = instrument_code;
    }

    public String getLeaking() {
        return leaking;
    }

    public void setLeaking(String leaking) {
        this.leaking = leaking;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public String getLocationc() {
        return locationc;
    }

    public void setLocationc(String locationc) {
        this.locationc = locationc;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getLalb() {
        return lalb;
    }

    public void setLalb(String lalb) {
        this.lalb = lalb;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDatetime_start() {
        return datetime_start;
    }

    public void setDatetime_start(String datetime_start) {
        this.datetime_start = datetime_start;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
