/*
 * Pairs a list of rows with a total count for paged replies.
 */
package com.yzf.accounting.common.base;

import java.util.List;

import lombok.*;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> {

    private long total;
    private List<T> rows;
}
