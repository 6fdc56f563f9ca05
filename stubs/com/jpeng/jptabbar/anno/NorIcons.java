/*
 * Stand-in for JPTabBar's com.jpeng.jptabbar.anno.NorIcons, which marks the field holding the
 * normal tab icons. Only a marker here: the stand-in JPTabBar takes its arrays from its setters.
 */
package com.jpeng.jptabbar.anno;

public @interface NorIcons {
}
