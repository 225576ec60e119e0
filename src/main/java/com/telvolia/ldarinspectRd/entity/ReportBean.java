/*
 * Bundles one CompanyInfo with lists of AreaInspectBean and RandomInspect entries and three
 * Integer counts for a report. The counts are stored values, never computed from the lists, so
 * inspect_num, leak_num and forget_num match the list contents only if the caller sets them that
 * way.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;
import java.util.List;

public class ReportBean implements Serializable{

    private CompanyInfo companyInfo;
    private Integer forget_num;
    /**
     * List setters keep the reference they are given, and getters return that same list, so
     * changes made through either reference show up in the report.
     */
    private List<AreaInspectBean> areaInspectBeanList;
    private List<RandomInspect> randomInspectList;
    private Integer inspect_num;
    private Integer leak_num;

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public Integer getForget_num() {
        return forget_num;
    }

    public void setForget_num(Integer forget_num) {
        this.forget_num = forget_num;
    }

    public List<AreaInspectBean> getAreaInspectBeanList() {
        return areaInspectBeanList;
    }

    public void setAreaInspectBeanList(List<AreaInspectBean> areaInspectBeanList) {
        this.areaInspectBeanList = areaInspectBeanList;
    }

    public List<RandomInspect> getRandomInspectList() {
        return randomInspectList;
    }

    public void setRandomInspectList(List<RandomInspect> randomInspectList) {
        this.randomInspectList = randomInspectList;
    }

    public Integer getInspect_num() {
        return inspect_num;
    }

    public void setInspect_num(Integer inspect_num) {
        this.inspect_num = inspect_num;
    }

    public Integer getLeak_num() {
        return leak_num;
    }

    public void setLeak_num(Integer leak_num) {
        this.leak_num = leak_num;
    }
}
