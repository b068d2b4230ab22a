package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

public class TeamDTO extends BaseDTO {

    private Long classId;
    private String teamName;
    private String keyWords;


    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
