/*
 * Holds the evaluation page's views as public final fields that screens read directly. A concrete
 * subclass supplies each view once through the constructor, which first passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.ratingbar.CBRatingBar;

/**
 * Views of the order evaluation page: four rating bars, the comment input, the submit button and
 * the speed row, whose label depends on the order side.
 */
public abstract class AbstractEvaluationBinding extends ViewDataBinding {

    public final TextView btnSubmit;
    public final CBRatingBar accuracyBar;
    public final CBRatingBar qualityBar;
    public final CBRatingBar serviceAttitudeBar;
    public final CBRatingBar speedBar;
    public final EditText contentInput;
    public final LinearLayout typeLayout;
    public final TextView typeText;

    /**
     * Arguments are matched by position, and four of them are CBRatingBar, so swapping two in a
     * subclass call still compiles but points a field at the wrong bar, such as qualityBar holding
     * the accuracy bar. The fields are final, so they are never reassigned after this.
     */
    protected AbstractEvaluationBinding(Object bindingComponent, View root_, int localFieldCount,
                                        TextView btnSubmit, CBRatingBar accuracyBar,
                                        CBRatingBar qualityBar, CBRatingBar serviceAttitudeBar,
                                        CBRatingBar speedBar, EditText contentInput,
                                        LinearLayout typeLayout, TextView typeText) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.accuracyBar = accuracyBar;
        this.qualityBar = qualityBar;
        this.serviceAttitudeBar = serviceAttitudeBar;
        this.speedBar = speedBar;
        this.contentInput = contentInput;
        this.typeLayout = typeLayout;
        this.typeText = typeText;
    }
}
