/*
 * Membership of one user in a class's team, with a leader flag and, when filled, that member's
 * positions.
 */
package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import java.util.List;

import lombok.*;

@Getter
@Setter
public class TeamUserDTO extends BaseDTO {

    private Long classId;
    private Long teamId;
    private Long userId;
    private Integer isLeader;
    private List<TeamUserPosDTO> posDTOList;
}
