/*
 * One task row. It carries both saved columns and the three counts that are filled only on
 * listing. The class is Serializable, so a Task can ride in an Intent, and CalibrationTest sets
 * one as the current task with only an id.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * 一条检测任务 (taskinfo). all_num, no_num and leak_num are only filled by TaskDao.selectTasks and
 * have no column, so they are not saved.
 */
public class Task implements Serializable{

    private String id;
    private String task_type;
    /**
     * company_code and isupload have no accessors in this class.
     */
    private String company_code;
    private String company_name;
    /**
     * Times are kept as Strings in whatever format the database row holds.
     */
    private String start_time;
    private String end_time;
    private String isupload;
    private String createtime;
    private String createby;
    private String updatetime;
    private String updateby;
    /**
     * The three counts are Strings too, and stay null on a Task built by hand.
     */
    private String all_num;
    private String no_num;
    private String leak_num;

    public String getId() {
        return id;
    }

    /**
     * The id is the only field CalibrationTest sets before a sampling record is saved under the
     * task.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * end_time can be read but has no setter here.
     */
    public String getEnd_time() {
        return end_time;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAll_num() {
        return all_num;
    }

    public String getNo_num() {
        return no_num;
    }

    public String getLeak_num() {
        return leak_num;
    }
}
