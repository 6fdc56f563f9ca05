/*
 * rows holds the items of type T, and the two flags tell a pager whether there is more to load.
 */
package com.melvetix.common.entity.original;

import java.util.List;

/**
 * One page of a paged answer.
 */
public class BasicPageResult<T> {
    public List<T> rows;
    public boolean firstPage;
    public boolean lastPage;
}
