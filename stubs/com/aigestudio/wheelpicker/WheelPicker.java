/*
 * Stand-in for WheelPicker's com.aigestudio.wheelpicker.WheelPicker: a column of the rows around
 * the selected one, which sits in the middle between the indicator lines. A tap on a row selects
 * it and brings it to the middle.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends LinearLayout {
    private final Paint paint = new Paint();
    private List data = new ArrayList();
    private int selected;
    private int visibleCount = 5;
    private int itemSpace;
    private float textSize;
    private Typeface typeface;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean indicator;
    private int indicatorSize = 1;
    private String maxWidthText;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        paint.setColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        textSize = 16 * density;
        itemSpace = (int) (12 * density);
        rows();
    }

    /** Shows the visible rows, the selected one in the middle; rows past either end stay blank. */
    private void rows() {
        removeAllViews();
        for (int i = -(visibleCount / 2); i <= visibleCount / 2; i++) {
            final int position = selected + i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            row.setTypeface(typeface);
            row.setPadding(0, itemSpace / 2, 0, itemSpace / 2);
            if (maxWidthText != null) row.setMinWidth((int) row.getPaint().measureText(maxWidthText));
            if (position >= 0 && position < data.size()) {
                row.setText(String.valueOf(data.get(position)));
                row.setTextColor(i == 0 ? selectedTextColor : textColor);
                // A tap is the only way to pick a row here; there is no drag or fling scrolling as
                // in WheelPicker.
                row.setOnClickListener(v -> select(position));
            } else {
                row.setVisibility(INVISIBLE);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicator && getChildCount() > visibleCount / 2) {
            TextView middle = (TextView) getChildAt(visibleCount / 2);
            canvas.drawRect(0, middle.getTop(), getWidth(), middle.getTop() + indicatorSize, paint);
            canvas.drawRect(0, middle.getBottom() - indicatorSize, getWidth(), middle.getBottom(), paint);
        }
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        rows();
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        rows();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setMaximumWidthText(String text) {
        maxWidthText = text;
        rows();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        rows();
    }

    public void setItemTextSize(int size) {
        textSize = size;
        rows();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        rows();
    }

    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        rows();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        rows();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        rows();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position == selected) return;
        selected = position;
        rows();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
