/*
 * Describes a published resource by name and URL, keyed by the inherited id.
 */
package com.valvora.res.beans;

import com.valvora.base.BaseDTO;

import lombok.*;

@Getter
@Setter
public class PubResDTO extends BaseDTO {

    private String resName;
    private String resUrl;
}
