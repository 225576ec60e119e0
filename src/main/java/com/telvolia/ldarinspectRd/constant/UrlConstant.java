/*
 * Holds two upload path constants; uploadUrl is a relative API path.
 */
package com.telvolia.ldarinspectRd.constant;

public class UrlConstant {
    /**
     * 图片上传地址
     */
    public static final  String uploadUrl = "hj/api/batch/upload";
    public static final String UPLOAD_URL = "";




}
