/*
 * Carries seven string fields about one located question, each with a matching snake_case getter
 * and setter and no logic between them. Every field is null until set, and all values, including
 * forget_num and createtime, stay raw text with no numeric or date parsing.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

public class AreaDescBean implements Serializable{

    private String id;
    private String question_id;
    private String location_desc;
    private String question_desc;
    /**
     * locationc_desc is a separate field from location_desc, and neither setter touches the other,
     * so both must be set independently.
     */
    private String locationc_desc;
    private String forget_num;
    private String createtime;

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
}
