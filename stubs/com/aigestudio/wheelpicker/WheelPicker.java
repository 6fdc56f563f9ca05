/*
 * Stand-in for WheelPicker's com.aigestudio.wheelpicker.WheelPicker: a vertical list of items
 * with one selected row in the middle. Dragging moves the selection row by row, a tap on a row
 * selects it.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int selected;
    private int visibleCount = 5;
    private int itemSpace;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean indicator;
    private int indicatorSize = 1;
    private int indicatorColor = Color.LTGRAY;
    private String maxWidthText;
    private OnItemSelectedListener listener;
    private float downY;
    private boolean moved;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemSpace = (int) (12 * density);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setMaximumWidthText(String text) {
        maxWidthText = text;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        invalidate();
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
        indicatorColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.descent - fm.ascent + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        if (maxWidthText != null) {
            width = paint.measureText(maxWidthText);
        } else {
            for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(
                resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight() * visibleCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float top = (getPaddingTop() + getHeight() - getPaddingBottom() - h) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = top + (h - fm.descent - fm.ascent) / 2f;
        int half = visibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int position = selected + i;
            if (position < 0 || position >= data.size()) continue;
            paint.setColor(i == 0 ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(position)), cx, baseline + i * h, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, top, getWidth(), top + indicatorSize, paint);
            canvas.drawRect(0, top + h - indicatorSize, getWidth(), top + h, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((downY - event.getY()) / h);
                if (steps != 0) {
                    moved = true;
                    downY -= steps * h;
                    select(selected + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    float center = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    select(selected + Math.round((event.getY() - center) / h));
                }
                break;
        }
        return true;
    }

    private void select(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == selected || data.isEmpty()) return;
        selected = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
