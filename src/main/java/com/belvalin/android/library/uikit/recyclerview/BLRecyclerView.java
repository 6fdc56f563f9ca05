/*
 * RecyclerView that can draw coloured gaps between items and show fixed header views above the
 * adapter's items. Headers work by wrapping: setAdapter stores the caller's adapter and, once any
 * header exists, installs a HeaderAdapter that offsets every position by the header count and
 * forwards the caller's change notifications shifted by the same amount.
 */
package com.belvalin.android.library.uikit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with colored item dividers and fixed header views shown above the adapter's items.
 */
public class BLRecyclerView extends RecyclerView {
    /**
     * Header views in display order: position i of the wrapper shows headers.get(i).
     */
    private final List<View> headers = new ArrayList<>();
    /**
     * The caller's unwrapped adapter, kept so that adding a header can wrap it again.
     */
    private Adapter adapter;

    public BLRecyclerView(Context context) {
        super(context);
    }

    public BLRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a gap of heightPx filled with color after every item but the last (to the right of it
     * in a horizontal LinearLayoutManager, below it otherwise).
     */
    public void addDivider(int color, int heightPx) {
        addItemDecoration(new Divider(color, heightPx));
    }

    /**
     * Shows view above the adapter's items, before or after setAdapter.
     */
    public void addHeaderView(View view) {
        headers.add(view);
        // Reinstalls the stored adapter, replacing any earlier wrapper with a new one that counts
        // every header. Before setAdapter it is null, so nothing is wrapped yet.
        setAdapter(adapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // With no headers the adapter is installed as is, so getAdapter returns the caller's own;
        // with headers, getAdapter returns the wrapper.
        super.setAdapter(adapter == null || headers.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    /**
     * Decoration that both reserves the gap and paints it in one colour. It reads the layout
     * manager on every call, so it follows a later change of orientation.
     */
    private static class Divider extends ItemDecoration {
        private final Paint paint = new Paint();
        /**
         * Gap thickness in pixels, measured along the scroll direction.
         */
        private final int size;

        Divider(int color, int size) {
            paint.setColor(color);
            this.size = size;
        }

        private boolean horizontal(RecyclerView parent) {
            LayoutManager lm = parent.getLayoutManager();
            return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == HORIZONTAL;
        }

        private boolean hasDivider(View child, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(child);
            // When headers are installed, positions and counts are the wrapper's, so headers get
            // gaps too and only the last row has none. With 2 headers and 3 items, positions 0 to
            // 3 get a gap and position 4 does not.
            return position != NO_POSITION && position < state.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // The gap is reserved on the item's right or bottom edge; onDraw paints into that
            // reserved space.
            if (hasDivider(view, parent, state)) {
                if (horizontal(parent)) {
                    outRect.set(0, 0, size, 0);
                } else {
                    outRect.set(0, 0, 0, size);
                }
            } else {
                outRect.setEmpty();
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            boolean horizontal = horizontal(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasDivider(child, parent, state)) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontal) {
                    // Adding the translation keeps the gap with the item while it animates, and
                    // the margin puts the gap outside the item's own margin.
                    float left = child.getRight() + lp.rightMargin + child.getTranslationX();
                    // Spans the list's full height inside its padding.
                    c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
                } else {
                    float top = child.getBottom() + lp.bottomMargin + child.getTranslationY();
                    // Spans the list's full width inside its padding.
                    c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
                }
            }
        }
    }

    /**
     * Puts the header views before the wrapped adapter's items; header view types are negative,
     * so they never clash with the wrapped adapter's (layout id) types.
     */
    @SuppressWarnings("unchecked")
    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // Inner positions are shifted by the current header count: with 2 headers, an insert
            // at inner position 5 is reported at 7.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // A move is reported as a full change, not as a shifted move.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int n = headers.size();
            // The header at position p gets type -1 - p, so 2 headers get -1 and -2. Items keep
            // the inner type of position minus the header count.
            return position < n ? -1 - position : inner.getItemViewType(position - n);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Non-negative types belong to the inner adapter, as do negative types beyond the
            // header list. -1 - viewType turns header type -2 back into index 1.
            if (viewType >= 0 || -1 - viewType >= headers.size()) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            View header = headers.get(-1 - viewType);
            // A view can have only one parent, so a header still attached elsewhere is detached
            // first.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            if (header.getLayoutParams() == null) {
                // A header that arrives without layout params gets full width and the height of
                // its content.
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Headers have a fixed view and need no binding, so a bare holder is enough.
            return new ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header positions are skipped: their views are shown as they were added, with nothing
            // to bind.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }
    }
}
