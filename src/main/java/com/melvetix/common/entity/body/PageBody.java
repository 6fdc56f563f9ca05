/*
 * Carries only page and rows, both ints that are 0 unless set.
 */
package com.melvetix.common.entity.body;

public class PageBody extends BasicBody {
    public int page;
    public int rows;
}
