/*
 * Wraps every reply in a code, message and payload; success uses code 200 with message success,
 * error uses 500 with null data.
 */
package com.yzf.accounting.common.base;

import lombok.*;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AjaxResult<T> {

    private int code;
    private String msg;
    private T data;

    public static <T> AjaxResult<T> success(T data) {
        return new AjaxResult<>(200, "success", data);
    }

    public static <T> AjaxResult<T> error(String msg) {
        return new AjaxResult<>(500, msg, null);
    }
}
