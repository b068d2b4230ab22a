/*
 * Base for the transfer objects, giving each one a Long id.
 */
package com.valvora.base;

import lombok.*;

@Getter
@Setter
public class BaseDTO {

    private Long id;
}
