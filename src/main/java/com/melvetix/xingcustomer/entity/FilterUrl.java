/*
 * Eager singleton holding the current filter choice in two public strings that any caller can
 * write. TabFilterAdapter sets both on selection, and clear resets them to null.
 */
package com.melvetix.xingcustomer.entity;

/**
 * The one selection shared by every filter menu: the chosen value and the title shown for it.
 * Screens clear it when they are destroyed.
 */
public class FilterUrl {
    private static final FilterUrl INSTANCE = new FilterUrl();

    public String singleListPosition;
    public String positionTitle;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        return INSTANCE;
    }

    public void clear() {
        singleListPosition = null;
        positionTitle = null;
    }
}
