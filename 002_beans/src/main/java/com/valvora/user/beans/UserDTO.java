package com.valvora.user.beans;

import com.valvora.base.BaseDTO;

public class UserDTO extends BaseDTO {

    private Long classId;
    private String userName;


    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
