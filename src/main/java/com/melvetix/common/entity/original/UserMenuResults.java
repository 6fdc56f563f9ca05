/*
 * Plain result object holding one menu name in a public, mutable field.
 */
package com.melvetix.common.entity.original;

public class UserMenuResults {
    public String menuName;
}
