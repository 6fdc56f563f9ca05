/*
 * Holds the verification manager page's views as public final fields, each set once by the
 * constructor after ViewDataBinding receives the binding component, root view and local field
 * count. The personal and enterprise cards mirror each other: each has a left icon and an arrow as
 * ImageView, an icon container as LinearLayout, and a name and a status as TextView.
 * enterpriseLayout is an extra enterprise TextView that has no personal counterpart.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the verification manager page: a personal and an enterprise card, each with its left
 * icon, name, status and arrow, and a hint shown once the enterprise is verified.
 */
public abstract class AbstractPersonalCenterBinding extends ViewDataBinding {

    public final ImageView enterpriseLeftIcon;
    public final ImageView enterpriseArrow;
    public final ImageView personalLeftIcon;
    public final ImageView personalArrow;
    public final LinearLayout enterpriseIcon;
    public final LinearLayout personalIcon;
    public final TextView enterpriseStatus;
    public final TextView enterpriseName;
    public final TextView enterpriseLayout;
    public final TextView personalStatus;
    public final TextView personalName;

    /**
     * Parameters are matched by position, and five TextView parameters come in a row, so a
     * subclass that passes enterpriseName where enterpriseStatus belongs still compiles but shows
     * the text in the wrong view.
     */
    protected AbstractPersonalCenterBinding(Object bindingComponent, View root_, int localFieldCount,
                                            ImageView enterpriseLeftIcon, ImageView enterpriseArrow,
                                            ImageView personalLeftIcon, ImageView personalArrow,
                                            LinearLayout enterpriseIcon, LinearLayout personalIcon,
                                            TextView enterpriseStatus, TextView enterpriseName,
                                            TextView enterpriseLayout, TextView personalStatus,
                                            TextView personalName) {
        super(bindingComponent, root_, localFieldCount);
        this.enterpriseLeftIcon = enterpriseLeftIcon;
        this.enterpriseArrow = enterpriseArrow;
        this.personalLeftIcon = personalLeftIcon;
        this.personalArrow = personalArrow;
        this.enterpriseIcon = enterpriseIcon;
        this.personalIcon = personalIcon;
        this.enterpriseStatus = enterpriseStatus;
        this.enterpriseName = enterpriseName;
        this.enterpriseLayout = enterpriseLayout;
        this.personalStatus = personalStatus;
        this.personalName = personalName;
    }
}
