/*
 * A question title plus the child questions filled in alongside it.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个检查问题 (config_question) with its child questions from config_childquestion.
 */
public class QuestionBean implements Serializable{

    private String question_title;
    //子问题, not a column
    private List<ChildQuestion> childQuestions;

    public String getQuestion_title() {
        return question_title;
    }

    /**
     * Returns the stored list itself; it stays null until something fills it, since this class has
     * no setter.
     */
    public List<ChildQuestion> getChildQuestions() {
        return childQuestions;
    }
}
