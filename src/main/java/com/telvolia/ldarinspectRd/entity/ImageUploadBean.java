package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * 一张图片记录 (image_upload). inspectarea_id holds an inspect_area id or an inspect_sampling id,
 * as image_type says.
 */
public class ImageUploadBean implements Serializable{

    private String id;
    private String task_id;
    private String inspectarea_id;
    private String image_name;
    private String image_path;
    private String image_type;
    private String createtime;
    private String createby;
    private String updatetime;
    private String updateby;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getInspectarea_id() {
        return inspectarea_id;
    }

    public void setInspectarea_id(String inspectarea_id) {
        this.inspectarea_id = inspectarea_id;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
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
}
