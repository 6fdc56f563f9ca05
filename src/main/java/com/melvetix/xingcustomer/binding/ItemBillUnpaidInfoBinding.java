/*
 * Fills SettleItemBaseBinding for one unpaid bill row: a checkbox and three text views found by
 * id, plus the root. Construction maps the views, casts them in the base's parameter order, clears
 * the root tag and marks the binding dirty. The dirty flag is the only state, and executeBindings
 * just resets it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

/**
 * The base constructor takes the checkbox, the root, then the three text views; the slot numbers
 * here do not follow that order.
 */
public class ItemBillUnpaidInfoBinding extends SettleItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the ids to slots 1 to 4. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 1);
        viewsWithIds.put(R.id.tv_settleTypeName, 2);
        viewsWithIds.put(R.id.tv_settleMonth, 3);
        viewsWithIds.put(R.id.tv_settleAmt, 4);
    }

    public ItemBillUnpaidInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 5 is the four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemBillUnpaidInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the inherited rootLayout. The text views arrive in reverse
        // slot order (4, 3, 2) to match the base parameters.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Uses the inherited rootLayout, which is set only after super returns. The tag is cleared
        // before setRootTag stores this binding.
        this.rootLayout.setTag(null);
        // Field initializers such as dirtyFlags = -1L run when super returns, before this body,
        // even though that field is declared further down; invalidateAll below then sets it to 1.
        setRootTag(root);
        // Called last, after all fields are assigned.
        invalidateAll();
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No variables are bound, so clearing the flag is all a rebind does.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, -1 or 1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
