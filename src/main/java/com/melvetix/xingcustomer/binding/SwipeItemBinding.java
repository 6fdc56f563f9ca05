/*
 * Maps an inflated swipe item into five slots and passes them all to SwipeItemBaseBinding. The
 * root at slot 0 is a SwipeLayout and becomes the inherited swipeLayout field, so this class keeps
 * no root of its own. The id slots are the three TextViews and the image. With no variables bound,
 * dirtyFlags only records whether executeBindings has run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melvetix.xingcustomer.R;

public class SwipeItemBinding extends SwipeItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_delete 1, tv_title 2, tv_content 3 and img 4 must match the casts in the private
     * constructor; img feeds the ivImage field.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_delete, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.img, 4);
    }

    public SwipeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 5 holds the root plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SwipeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as swipeLayout, and the three TextViews go in superclass
        // order (content 3, delete 1, title 2), which compiles just as well if two of them are
        // swapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the root's tag through the inherited field the superclass constructor has set.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Lowers the initializer's -1 to 1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; no view is written.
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
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
