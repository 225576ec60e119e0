package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个检查问题 (config_question) with its child questions from config_childquestion.
 */
public class QuestionBean implements Serializable{

    private String id;
    private String question_title;
    private String question_type;
    private String seq_no;
    private String isenable;
    private String isdelete;
    private String createtime;
    private String createby;
    private String updatetime;
    private String updateby;
    //子问题, not a column
    private List<ChildQuestion> childQuestions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getSeq_no() {
        return seq_no;
    }

    public void setSeq_no(String seq_no) {
        this.seq_no = seq_no;
    }

    public String getIsenable() {
        return isenable;
    }

    public void setIsenable(String isenable) {
        this.isenable = isenable;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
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

    public List<ChildQuestion> getChildQuestions() {
        return childQuestions;
    }

    public void setChildQuestions(List<ChildQuestion> childQuestions) {
        this.childQuestions = childQuestions;
    }
}
