/*
 * Adapter over its own ArrayList of items. onCreateViewHolder inflates the view type as a layout
 * and passes the view to createHolder, and onBindViewHolder hands each holder its item and
 * position. setData replaces the items and addData appends to them; both are followed by a full
 * notifyDataSetChanged.
 */
package com.belvalin.android.library.basic.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose view type is the item layout id (getViewType). Each item view is inflated
 * from that layout and wrapped in the holder class H named in the subclass's type arguments
 * (an inner holder gets this adapter as its outer instance), unless createHolder is overridden.
 */
public abstract class BasicRecyclerAdapter<T, H extends BasicRecyclerHolder<T>> extends RecyclerView.Adapter<H> {
    private final LayoutInflater inflater;
    private final ArrayList<T> data = new ArrayList<>();

    public BasicRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the layout id of the item at position; it also serves as the view type.
     */
    public abstract int getViewType(int position);

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used as a layout resource id, so getViewType must return real layout ids,
        // never 0 or other plain numbers.
        return createHolder(inflater.inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindViewHolder(data.get(position), position);
    }

    @SuppressWarnings("unchecked")
    protected H createHolder(View itemView, int viewType) {
        Class<?> c = getClass();
        // Walks up from the runtime class to the direct subclass of this adapter, whose generic
        // superclass names T and H. For class A extends BasicRecyclerAdapter<String, MyHolder> and
        // class B extends A, the walk stops at A.
        while (c.getSuperclass() != BasicRecyclerAdapter.class) {
            c = c.getSuperclass();
        }
        // Index 1 is H. The cast fails with ClassCastException when that direct subclass extends
        // the raw type, or when it passes a type variable for H.
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        // A parameterised holder such as MyHolder<String> is reduced to its raw class.
        Class<?> holder = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        try {
            Class<?> outer = holder.getEnclosingClass();
            // A non-static inner holder's constructor takes the enclosing instance first, so this
            // adapter is passed there. When the enclosing class is not this adapter's type,
            // newInstance fails and the exception below is thrown.
            if (outer != null && !Modifier.isStatic(holder.getModifiers())) {
                Constructor<?> con = holder.getDeclaredConstructor(outer, View.class);
                con.setAccessible(true);
                return (H) con.newInstance(this, itemView);
            }
            // Static and top-level holders need a constructor that takes only the View;
            // setAccessible lets that constructor be private.
            Constructor<?> con = holder.getDeclaredConstructor(View.class);
            con.setAccessible(true);
            return (H) con.newInstance(itemView);
        } catch (Exception e) {
            // A missing constructor, or an exception thrown inside one, ends up here.
            throw new IllegalStateException("Cannot create " + holder, e);
        }
    }

    /**
     * Replaces the items with a copy of list (null empties the list).
     */
    public void setData(List<T> list) {
        // Passing getData() back is allowed: clearing first would otherwise empty the very list
        // being copied.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends list to the end of the items.
     */
    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Redraws every row rather than reporting only the inserted range.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The adapter's own list (an ArrayList), not the one passed to setData.
     */
    public List<T> getData() {
        return data;
    }
}
