/*
 * Holds one picture record as plain mutable state: twenty-one private fields, each read and
 * written through its own getter and setter, with no validation, conversion or cross-field checks.
 * Nothing assigns defaults, so every field stays null until a setter runs, and the object carries
 * only what callers put into it.
 */
package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field makes copies serialized before the change fail to
 * deserialize.
 */
public class AppHandlePic implements Serializable {

    private String id;
    /**
     * taskId and parentId are bare strings, and nothing checks that they are set or that they
     * refer to another record.
     */
    private String taskId;
    private String parentId;
    private String fileName;
    private String path;
    private String markPointFilePath;
    private String aiPath;
    private String compareResult;
    /**
     * The three point counters are independent boxed Integers, and none is derived from
     * compareResult or from the others, so callers must set them together if they are meant to
     * agree. Unboxing one into an int while it is still null throws NullPointerException.
     */
    private Integer multiConstructionPoints;
    private Integer wrongConstructionPoints;
    private Integer missConstructionPoints;
    private Integer removeStatus;
    private Integer recognitionStatus;
    private String picRecognitionResult;
    private Integer seqNo;
    /**
     * picHandleStatus is the only Short field, and its setter takes a Short. A plain int argument
     * does not autobox to Short, so an int expression needs a cast, for example
     * setPicHandleStatus((short) 1).
     */
    private Short picHandleStatus;
    /**
     * isMatchRule and isAudit are Integers rather than Booleans, so they accept any int value or
     * null, and no 0/1 range is enforced.
     */
    private Integer isMatchRule;
    private Integer isAudit;
    private String auditResult;
    private String errorMsg;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMarkPointFilePath() {
        return markPointFilePath;
    }

    public void setMarkPointFilePath(String markPointFilePath) {
        this.markPointFilePath = markPointFilePath;
    }

    public String getAiPath() {
        return aiPath;
    }

    public void setAiPath(String aiPath) {
        this.aiPath = aiPath;
    }

    public String getCompareResult() {
        return compareResult;
    }

    public void setCompareResult(String compareResult) {
        this.compareResult = compareResult;
    }

    public Integer getMultiConstructionPoints() {
        return multiConstructionPoints;
    }

    public void setMultiConstructionPoints(Integer multiConstructionPoints) {
        this.multiConstructionPoints = multiConstructionPoints;
    }

    public Integer getWrongConstructionPoints() {
        return wrongConstructionPoints;
    }

    public void setWrongConstructionPoints(Integer wrongConstructionPoints) {
        this.wrongConstructionPoints = wrongConstructionPoints;
    }

    public Integer getMissConstructionPoints() {
        return missConstructionPoints;
    }

    public void setMissConstructionPoints(Integer missConstructionPoints) {
        this.missConstructionPoints = missConstructionPoints;
    }

    public Integer getRemoveStatus() {
        return removeStatus;
    }

    public void setRemoveStatus(Integer removeStatus) {
        this.removeStatus = removeStatus;
    }

    public Integer getRecognitionStatus() {
        return recognitionStatus;
    }

    public void setRecognitionStatus(Integer recognitionStatus) {
        this.recognitionStatus = recognitionStatus;
    }

    public String getPicRecognitionResult() {
        return picRecognitionResult;
    }

    public void setPicRecognitionResult(String picRecognitionResult) {
        this.picRecognitionResult = picRecognitionResult;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public Short getPicHandleStatus() {
        return picHandleStatus;
    }

    public void setPicHandleStatus(Short picHandleStatus) {
        this.picHandleStatus = picHandleStatus;
    }

    public Integer getIsMatchRule() {
        return isMatchRule;
    }

    public void setIsMatchRule(Integer isMatchRule) {
        this.isMatchRule = isMatchRule;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
