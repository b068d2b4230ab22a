/*
 * Links a team of a class to a published resource by its id.
 */
package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class TeamResDTO extends BaseDTO {

    private Long classId;
    private Long teamId;
    private Long pubResId;
}
