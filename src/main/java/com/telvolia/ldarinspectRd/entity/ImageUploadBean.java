/*
 * One row of image_upload, tying an image file to a task and to the record it shows. It is
 * Serializable so it can be passed between screens.
 */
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
    /**
     * The file name only; the folder is held separately, in image_path.
     */
    private String image_name;
    private String image_path;
    /**
     * Tells which table inspectarea_id points into, so the two must be set together.
     */
    private String image_type;
    private String createtime;
    /**
     * Only createtime has a setter; createby and the update fields have no accessors here.
     */
    private String createby;
    private String updatetime;
    private String updateby;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
