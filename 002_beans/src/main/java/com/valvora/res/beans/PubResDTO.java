package com.valvora.res.beans;

import com.valvora.base.BaseDTO;

public class PubResDTO extends BaseDTO {

    private String resName;
    private String resUrl;


    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
