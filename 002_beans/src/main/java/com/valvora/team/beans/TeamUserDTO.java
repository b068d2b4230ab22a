package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import java.util.List;

public class TeamUserDTO extends BaseDTO {

    private Long classId;
    private Long teamId;
    private Long userId;
    private Integer isLeader; // 1 leader, 0 not
    private List<TeamUserPosDTO> posDTOList;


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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(Integer isLeader) {
        this.isLeader = isLeader;
    }

    public List<TeamUserPosDTO> getPosDTOList() {
        return posDTOList;
    }

    public void setPosDTOList(List<TeamUserPosDTO> posDTOList) {
        this.posDTOList = posDTOList;
    }
}
