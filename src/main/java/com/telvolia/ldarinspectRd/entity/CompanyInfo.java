/*
 * Holds eight string fields describing a company and its dates, each with a plain getter and
 * setter and no validation. ReportBean holds one of these as its companyInfo.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

public class CompanyInfo implements Serializable{
    private String id;
    private String component_num;
    /**
     * adddate, last_expandate, last_mocdate and createtime are stored as strings, so no date
     * format is enforced. Any ordering or arithmetic on them is left to callers, which must parse
     * them first.
     */
    private String adddate;
    private String last_expandate;
    private String last_mocdate;
    private String createtime;
    /**
     * task_id is a bare string, and nothing here ties it to another record or checks that it is
     * set.
     */
    private String task_id;
    private String company_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComponent_num() {
        return component_num;
    }

    public void setComponent_num(String component_num) {
        this.component_num = component_num;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }

    public String getLast_expandate() {
        return last_expandate;
    }

    public void setLast_expandate(String last_expandate) {
        this.last_expandate = last_expandate;
    }

    public String getLast_mocdate() {
        return last_mocdate;
    }

    public void setLast_mocdate(String last_mocdate) {
        this.last_mocdate = last_mocdate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
