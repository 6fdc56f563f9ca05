/*
 * Binds an inflated about screen to typed view references for AboutBaseBinding. The public
 * constructor walks the view tree once with mapBindings, which fills an eight-slot array. Slot 0
 * holds the root LinearLayout, and slots 1 to 7 hold the views whose ids are keyed in
 * viewsWithIds. The private constructor casts each slot, hands the views to the superclass, keeps
 * the root and marks the binding dirty. No variables are bound, so dirtyFlags only records whether
 * executeBindings has run since the last invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class AboutBinding extends AboutBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; each number here must match the
     * index cast for that view in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_vsersion, 4);
        viewsWithIds.put(R.id.btn_logout, 5);
        viewsWithIds.put(R.id.btn_user_agreement, 6);
        viewsWithIds.put(R.id.btn_privacy_agreement, 7);
    }
    // views
    private final LinearLayout rootLayout;

    public AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 8 covers the root at slot 0 plus the seven id slots numbered 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, in the superclass parameter order rather than slot order, so
        // slot 5 (btn_logout) goes first; a cast throws ClassCastException if the layout declares
        // a different view type.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that identified the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer has already set -1, because field initializers run right
        // after super() returns; this call lowers the flags to 1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until
     * executeBindings() runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags and writes nothing to any view, so hasPendingBindings()
                // returns false until the next invalidateAll().
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirty bit 1 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
