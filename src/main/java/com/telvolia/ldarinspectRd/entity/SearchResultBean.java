/*
 * Fixed code/name pair. SearchAdapter shows only the name, and the code is kept for whoever
 * handles the chosen row.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * 搜索列表中的一项: code and the name shown.
 */
public class SearchResultBean implements Serializable{
    private String code;
    private String name;

    public SearchResultBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
