package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;

public class ClassCasesDTO extends BaseDTO {

    private Long classId;
    private Long caseId;
    private String caseName;


    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }
}
