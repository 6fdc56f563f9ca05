/*
 * Maps an inflated map order layout into an eight-slot array and passes the typed views to
 * MapOrderBaseBinding. Slot 0 is the root LinearLayout, which this class keeps privately. Slots 1
 * to 7 come from the ids in viewsWithIds and are cast to MapView, MapContainer, LinearLayout or
 * TextView. The binding has no variables, so dirtyFlags only tracks whether executeBindings has
 * run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.melvetix.common.utils.MapContainer;
import com.melvetix.xingcustomer.R;

public class MapOrderBinding extends MapOrderBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids noMap and MapView are keyed as they stand, at slots 5 and 7; every slot here must
     * match the index cast in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.tv_odd_number_type, 2);
        viewsWithIds.put(R.id.tv_odd_number, 3);
        viewsWithIds.put(R.id.tv_status, 4);
        viewsWithIds.put(R.id.noMap, 5);
        viewsWithIds.put(R.id.mapContainer, 6);
        viewsWithIds.put(R.id.MapView, 7);
    }
    // views
    private final LinearLayout rootLayout;

    public MapOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 8 holds the root plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MapOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the MapView from slot 7 comes first;
        // the four TextView arguments share a type, so swapping two of them still compiles but
        // wires the wrong views.
        super(bindingComponent, root, 0
            , (MapView) bindings[7]
            , (LinearLayout) bindings[1]
            , (MapContainer) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer set -1, leaving the flags at 1 and requesting a rebind.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the flags; no view values are written.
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
