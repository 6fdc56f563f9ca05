/*
 * Carries clientType, an int that is 0 unless set.
 */
package com.melvetix.common.entity.body;

public class VersionBody extends BasicBody {
    public int clientType;
}
