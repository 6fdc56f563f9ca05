/*
 * Pages a project's order history; page and rows are 0 when left unset.
 */
package com.melvetix.common.entity.body;

public class HistoryOrderBody extends BasicBody {
    public int page;
    public int rows;
    public String projectId;
}
