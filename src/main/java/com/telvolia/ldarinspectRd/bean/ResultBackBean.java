/*
 * This class only reads status and msg; having no setters, it gets its values from a converter
 * such as the Gson one that RetrofitClient installs.
 */
package com.telvolia.ldarinspectRd.bean;

/**
 * 接口返回结果. status "0" means success; otherwise msg tells why.
 */
public class ResultBackBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
