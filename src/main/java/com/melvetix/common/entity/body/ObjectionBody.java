/*
 * Attaches objection text to the record named by allotId.
 */
package com.melvetix.common.entity.body;

public class ObjectionBody extends BasicBody {
    public String allotId;
    public String objectionContent;
}
