/*
 * Plain data holder that pairs a name with a type id string.
 */
package com.melvetix.xingcustomer.entity.original;

public class MaterialList {
    public String name;
    public String typeId;
}
