/*
 * Stand-in for WheelPicker's com.aigestudio.wheelpicker.widgets.WheelDatePicker: year, month and
 * day wheels side by side, each followed by its label. Starts on today's date.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {
    private final WheelPicker[] pickers = new WheelPicker[3];
    private final TextView[] labels = new TextView[3];
    private int yearStart = 1900;
    private int yearEnd = 2100;
    private int year;
    private int month;
    private int day;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        String[] texts = {"年", "月", "日"};
        for (int i = 0; i < 3; i++) {
            pickers[i] = new WheelPicker(context, null);
            pickers[i].setOnItemSelectedListener(this);
            addView(pickers[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            labels[i] = new TextView(context);
            labels[i].setText(texts[i]);
            addView(labels[i]);
        }
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        update();
    }

    /** Clamps the date into the year range and rebuilds the three wheels from it. */
    private void update() {
        year = Math.max(yearStart, Math.min(year, yearEnd));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.min(day, days);
        pickers[0].setData(range(yearStart, yearEnd));
        pickers[1].setData(range(1, 12));
        pickers[2].setData(range(1, days));
        pickers[0].setSelectedItemPosition(year - yearStart);
        pickers[1].setSelectedItemPosition(month - 1);
        pickers[2].setSelectedItemPosition(day - 1);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == pickers[0]) year = (Integer) data;
        else if (picker == pickers[1]) month = (Integer) data;
        else day = (Integer) data;
        update();
        if (listener != null) listener.onDateSelected(this, getCurrentDate());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    public void setYearStart(int start) {
        yearStart = start;
        yearEnd = Math.max(yearEnd, start);
        update();
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        yearStart = Math.min(yearStart, end);
        update();
    }

    public TextView getTextViewYear() {
        return labels[0];
    }

    public TextView getTextViewMonth() {
        return labels[1];
    }

    public TextView getTextViewDay() {
        return labels[2];
    }

    public void setIndicator(boolean hasIndicator) {
        for (WheelPicker p : pickers) p.setIndicator(hasIndicator);
    }

    public void setIndicatorSize(int size) {
        for (WheelPicker p : pickers) p.setIndicatorSize(size);
    }

    public void setIndicatorColor(int color) {
        for (WheelPicker p : pickers) p.setIndicatorColor(color);
    }

    public void setItemTextColor(int color) {
        for (WheelPicker p : pickers) p.setItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker p : pickers) p.setSelectedItemTextColor(color);
    }

    public void setItemTextSize(int size) {
        for (WheelPicker p : pickers) p.setItemTextSize(size);
    }

    public void setItemSpace(int space) {
        for (WheelPicker p : pickers) p.setItemSpace(space);
    }

    public void setVisibleItemCount(int count) {
        for (WheelPicker p : pickers) p.setVisibleItemCount(count);
    }

    public void setTypeface(Typeface typeface) {
        for (WheelPicker p : pickers) p.setTypeface(typeface);
        for (TextView t : labels) t.setTypeface(typeface);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }
}
