/*
 * Exposes the views of a map order screen as public final fields: a MapView with its MapContainer,
 * a LinearLayout and four TextViews. The constructor calls the ViewDataBinding constructor and
 * then stores each reference exactly as passed. It adds no binding logic, so callers reach the
 * views directly through these fields.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.melvetix.common.utils.MapContainer;

public abstract class MapOrderBaseBinding extends ViewDataBinding {
    public final MapView mapView;
    public final LinearLayout layout;
    public final MapContainer mapContainer;
    public final TextView tvNoMap;
    public final TextView tvOddNumber;
    public final TextView tvOddNumberType;
    public final TextView tvStatus;

    protected MapOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView
        , LinearLayout layout
        , MapContainer mapContainer
        , TextView tvNoMap
        , TextView tvOddNumber
        , TextView tvOddNumberType
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.layout = layout;
        this.mapContainer = mapContainer;
        this.tvNoMap = tvNoMap;
        this.tvOddNumber = tvOddNumber;
        this.tvOddNumberType = tvOddNumberType;
        this.tvStatus = tvStatus;
    }

}
