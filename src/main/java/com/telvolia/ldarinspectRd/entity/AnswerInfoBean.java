/*
 * One row of answer_info, linking an answer to a child question and a task. It is Serializable so
 * it can travel in an Intent or Bundle.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * 一个子问题的答案 (answer_info). Yes/no answers are stored as "Y"/"N".
 */
public class AnswerInfoBean implements Serializable{

    private String id;
    /**
     * The id of the child question this answer belongs to.
     */
    private String childquestion_id;
    private String child_answer;
    /**
     * Has a setter but no getter here, like createtime.
     */
    private String task_id;
    private String createtime;
    /**
     * createby, updatetime and updateby have no accessors in this class, so only serialization or
     * reflection reaches them.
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

    public String getChildquestion_id() {
        return childquestion_id;
    }

    public void setChildquestion_id(String childquestion_id) {
        this.childquestion_id = childquestion_id;
    }

    public String getChild_answer() {
        return child_answer;
    }

    public void setChild_answer(String child_answer) {
        this.child_answer = child_answer;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
