/*
 * Pairs a question's id and child_title with two int view ids, all behind plain getters and
 * setters. Because textid and editid are primitives, they read as 0 until set, while the String
 * fields read as null.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

public class ChildQuestion implements Serializable{
    private String id;

    private String child_title;
    //text id
    private int textid;
    //editview id
    private int editid;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChild_title() {
        return child_title;
    }

    public void setChild_title(String child_title) {
        this.child_title = child_title;
    }

    public int getTextid() {
        return textid;
    }

    public void setTextid(int textid) {
        this.textid = textid;
    }

    public int getEditid() {
        return editid;
    }

    public void setEditid(int editid) {
        this.editid = editid;
    }
}
