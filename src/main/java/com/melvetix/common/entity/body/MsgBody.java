/*
 * Names the messages to act on, all in one string field.
 */
package com.melvetix.common.entity.body;

/**
 * msgIds is a comma-separated list.
 */
public class MsgBody extends BasicBody {
    public String msgIds;
}
