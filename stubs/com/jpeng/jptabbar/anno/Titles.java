/*
 * Stand-in for JPTabBar's com.jpeng.jptabbar.anno.Titles, which marks the field holding the
 * tab titles. Only a marker here: the stand-in JPTabBar takes its arrays from its setters.
 */
package com.jpeng.jptabbar.anno;

public @interface Titles {
}
