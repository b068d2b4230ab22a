/*
 * Links a case, by id and name, to the class it belongs to.
 */
package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class ClassCasesDTO extends BaseDTO {

    private Long classId;
    private Long caseId;
    private String caseName;
}
