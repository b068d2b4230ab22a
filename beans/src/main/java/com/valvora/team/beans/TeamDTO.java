/*
 * A team within a class; keyWords also serves as a name search filter.
 */
package com.valvora.team.beans;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class TeamDTO extends BaseDTO {

    private Long classId;
    private String teamName;
    private String keyWords;
}
