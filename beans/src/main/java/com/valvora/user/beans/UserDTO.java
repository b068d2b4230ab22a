/*
 * A user by name, with the id of the class the user belongs to.
 */
package com.valvora.user.beans;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class UserDTO extends BaseDTO {

    private Long classId;
    private String userName;
}
