/*
 * Base binding type for the search form that holds its views as public final fields: four EditText
 * inputs, a license type TextView and a next button TextView. The subclass passes them in this
 * constructor's order, and each field is set once after ViewDataBinding has taken the root and the
 * local field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SearchFormBindingBase extends ViewDataBinding {

    public final TextView nextButton;
    public final EditText enterpriseNameInput;
    public final EditText legalNameInput;
    public final EditText legalNumInput;
    public final EditText licenseNumInput;
    public final TextView licenseTypeView;

    protected SearchFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView nextButton, EditText enterpriseNameInput, EditText legalNameInput, EditText legalNumInput, EditText licenseNumInput, TextView licenseTypeView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.enterpriseNameInput = enterpriseNameInput;
        this.legalNameInput = legalNameInput;
        this.legalNumInput = legalNumInput;
        this.licenseNumInput = licenseNumInput;
        this.licenseTypeView = licenseTypeView;
    }
}
