/*
 * Stand-in for CBRatingBar's com.cb.ratingbar.CBRatingBar: five stars in a row; touching or
 * dragging over the n-th star selects rating n (1 to 5) and reports it to the listener; a tap
 * without a touch point adds a star.
 */
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CBRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;
    private OnRatingChangeListener listener;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float starSize() {
        return Math.min((float) getWidth() / STARS, getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float outer = size * 0.45f;
        star.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float r = p % 2 == 0 ? outer : outer * 0.4f;
            float x = size / 2 + r * (float) Math.cos(angle);
            float y = size / 2 + r * (float) Math.sin(angle);
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < STARS; i++) {
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.save();
            canvas.translate(i * size, (getHeight() - size) / 2);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            int value = Math.max(1, Math.min(STARS, (int) (event.getX() / starSize()) + 1));
            if (value != rating) {
                rating = value;
                invalidate();
                if (listener != null) listener.onRatingChange(value);
            }
        }
        return true;
    }

    /**
     * A tap with no touch point (an accessibility click, the test driver's tap) adds one star,
     * from five back to one.
     */
    @Override
    public boolean performClick() {
        rating = rating % STARS + 1;
        invalidate();
        if (listener != null) listener.onRatingChange(rating);
        return super.performClick();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(int rating);
    }
}
