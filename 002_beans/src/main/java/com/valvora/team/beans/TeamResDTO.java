package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

public class TeamResDTO extends BaseDTO {

    private Long classId;
    private Long teamId;
    private Long pubResId;


    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getPubResId() {
        return pubResId;
    }

    public void setPubResId(Long pubResId) {
        this.pubResId = pubResId;
    }
}
