/*
 * A mutable bean, extending BaseDTO, that carries one team's case selection along with the case's
 * descriptive attributes, class, audit fields and a list of TeamUserPosDTO entries. Every member
 * is a private field read and written only through plain getters and setters, with no validation,
 * defaults or derived values, so each field stays null until a caller sets it. The single caseId
 * and the caseIds array are independent fields, and nothing here keeps them consistent, so callers
 * decide which one they fill.
 */
package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import java.util.Date;
import java.util.List;

/**
 * 团队案例dto
 */
public class TeamCaseDTO extends BaseDTO {

    /**
     * 团队ID
     */
    private Long teamId;

    /**
     * 选择案例id
     */
    private Long caseId;

    /**
     * 选择案例ids
     */
    private Long[] caseIds;

    /**
     * 案例方向
     */
    private String caseModel;
    /**
     * Case type, name and code have no comments of their own; the setters store them exactly as
     * passed, without trimming or checks.
     */
    private String caseModelType;
    private String caseName;
    private String caseCode;


    /**
     * These are wrapper types rather than primitives, so an unset value stays null and is distinct
     * from 0 or 0.0; readers that unbox them must handle null.
     */
    private Long courseId;
    private String difficulty ;
    private String taxQua;
    private String industry;
    private Integer nodeNum;
    private Integer monthNum;
    /**
     * Held as Float, so fractional hours such as 1.5 are kept.
     */
    private Float classHour ;

    /**
     * 班级id
     */
    private Long classId;

    /**
     * 创建人
     */
    private Long creator;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private Long modifier;

    /**
     * 修改时间
     */
    private Date modifyTime;

    public String getCaseModelType() {
        return caseModelType;
    }

    public void setCaseModelType(String caseModelType) {
        this.caseModelType = caseModelType;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getTaxQua() {
        return taxQua;
    }

    public void setTaxQua(String taxQua) {
        this.taxQua = taxQua;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public Integer getNodeNum() {
        return nodeNum;
    }

    public void setNodeNum(Integer nodeNum) {
        this.nodeNum = nodeNum;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }

    public Float getClassHour() {
        return classHour;
    }

    public void setClassHour(Float classHour) {
        this.classHour = classHour;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this DTO's list.
     */
    public List<TeamUserPosDTO> getPosDTOList() {
        return posDTOList;
    }

    /**
     * Keeps the caller's list reference; later changes made by the caller to that list show
     * through here.
     */
    public void setPosDTOList(List<TeamUserPosDTO> posDTOList) {
        this.posDTOList = posDTOList;
    }

    /**
     * Declared after its accessors, which Java allows because field order does not affect access;
     * it stays null until setPosDTOList is called.
     */
    private List<TeamUserPosDTO> posDTOList;


    /**
     * 获取
     *
     * @return teamId
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * 设置
     *
     * @param teamId
     */
    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    /**
     * 获取 - 选择案例id
     *
     * @return caseId - 选择案例id
     */
    public Long getCaseId() {
        return caseId;
    }

    /**
     * 设置 - 选择案例id
     *
     * @param caseId 选择案例id
     */
    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    /**
     * 获取 - 案例方向
     *
     * @return caseModel - 案例方向
     */
    public String getCaseModel() {
        return caseModel;
    }

    /**
     * 设置 - 案例方向
     *
     * @param caseModel 案例方向
     */
    public void setCaseModel(String caseModel) {
        this.caseModel = caseModel;
    }

    /**
     * 获取 - 班级id
     *
     * @return classId - 班级id
     */
    public Long getClassId() {
        return classId;
    }

    /**
     * 设置 - 班级id
     *
     * @param classId 班级id
     */
    public void setClassId(Long classId) {
        this.classId = classId;
    }

    /**
     * 获取 - 创建人
     *
     * @return creator - 创建人
     */
    public Long getCreator() {
        return creator;
    }

    /**
     * 设置 - 创建人
     *
     * @param creator 创建人
     */
    public void setCreator(Long creator) {
        this.creator = creator;
    }

    /**
     * 获取 - 创建时间
     *
     * @return createTime - 创建时间
     */
    public Date getCreateTime() {
        // Date is mutable and is returned by reference, so calling setTime on the result alters
        // this object's creation time.
        return createTime;
    }

    /**
     * 设置 - 创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取 - 修改人
     *
     * @return modifier - 修改人
     */
    public Long getModifier() {
        return modifier;
    }

    /**
     * 设置 - 修改人
     *
     * @param modifier 修改人
     */
    public void setModifier(Long modifier) {
        this.modifier = modifier;
    }

    /**
     * 获取 - 修改时间
     *
     * @return modifyTime - 修改时间
     */
    public Date getModifyTime() {
        return modifyTime;
    }

    /**
     * 设置 - 修改时间
     *
     * @param modifyTime 修改时间
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Returns the array held in the field, not a copy; writing an element of the result, as in
     * ids[0] = 5L, changes what this DTO holds.
     */
    public Long[] getCaseIds() {
        return caseIds;
    }

    /**
     * Stores the caller's array as is and does not touch caseId, so both may be set at once with
     * different contents.
     */
    public void setCaseIds(Long[] caseIds) {
        this.caseIds = caseIds;
    }
}
