/*
 * Serializable data holder for one outgoing send request: three string identifiers, a protocol
 * version string and a list of SendInspectBean entries, read and written only through plain
 * getters and setters that do no checks.
 */
package com.telvolia.ldarinspectRd.bean;

import java.io.Serializable;
import java.util.List;

public class SendBean implements Serializable {

    private String appId;
    private String appScript;
    private String orderId;
    private String protocolVersion;// 通讯协议版本号
    private List<SendInspectBean> data;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppScript() {
        return appScript;
    }

    public void setAppScript(String appScript) {
        this.appScript = appScript;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public List<SendInspectBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through getData;
     * null is accepted.
     */
    public void setData(List<SendInspectBean> data) {
        this.data = data;
    }
}
