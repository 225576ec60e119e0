/*
 * Stores an inspection entry as fourteen string fields with paired getters and setters and no
 * behaviour of its own. Its first seven fields repeat the names and types of AreaDescBean's
 * fields, but neither class extends or converts to the other, so moving data between them means
 * copying each field by hand. ReportBean keeps a list of these objects.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so any change to the field set alters the
 * derived version and breaks reading of earlier serialized copies.
 */
public class AreaInspectBean implements Serializable{

    private String id;
    private String question_id;
    private String location_desc;
    private String question_desc;
    private String locationc_desc;
    /**
     * forget_num is a String here, while ReportBean stores its forget_num as an Integer. Nothing
     * converts between them, so a caller moving the value must parse it and handle null or
     * non-numeric text.
     */
    private String forget_num;
    private String createtime;
    private String image_name;
    private String task_id;
    /**
     * is_vocs, component_num, plannum and inspect_type are also free-form strings with no checked
     * set of allowed values.
     */
    private String is_vocs;
    private String component_num;
    private String plannum;
    private String inspect_type;
    private String question_title;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getLocation_desc() {
        return location_desc;
    }

    public void setLocation_desc(String location_desc) {
        this.location_desc = location_desc;
    }

    public String getQuestion_desc() {
        return question_desc;
    }

    public void setQuestion_desc(String question_desc) {
        this.question_desc = question_desc;
    }

    public String getLocationc_desc() {
        return locationc_desc;
    }

    public void setLocationc_desc(String locationc_desc) {
        this.locationc_desc = locationc_desc;
    }

    public String getForget_num() {
        return forget_num;
    }

    public void setForget_num(String forget_num) {
        this.forget_num = forget_num;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getIs_vocs() {
        return is_vocs;
    }

    public void setIs_vocs(String is_vocs) {
        this.is_vocs = is_vocs;
    }

    public String getComponent_num() {
        return component_num;
    }

    public void setComponent_num(String component_num) {
        this.component_num = component_num;
    }

    public String getPlannum() {
        return plannum;
    }

    public void setPlannum(String plannum) {
        this.plannum = plannum;
    }

    public String getInspect_type() {
        return inspect_type;
    }

    public void setInspect_type(String inspect_type) {
        this.inspect_type = inspect_type;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }
}
