/*
 * A position, by id and name, held by one user of a team for one case.
 */
package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class TeamUserPosDTO extends BaseDTO {

    private Long classId;
    private Long teamId;
    private Long userId;
    private Long caseId;
    private Long posId;
    private String posName;
}
