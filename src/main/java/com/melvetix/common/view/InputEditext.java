/*
 * EditText that can draw a clear icon and a password-visibility icon at its right edge and acts on
 * taps over them. The inputAttrs styleable supplies the drawables and the two enable flags, which
 * default to false. onDraw paints the icons only while there is text. On ACTION_UP, onTouchEvent
 * compares the touch x with strips measured from the right edge to either clear the text or switch
 * the transformation method between masked and plain, keeping passwordVisible in step. When both
 * icons are enabled, the password icon sits flush right and the clear icon sits to its left, one
 * icon width plus 20 px further in.
 */
package com.melvetix.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import com.melvetix.common.R;

@SuppressLint("AppCompatCustomView")
public class InputEditext extends EditText {
    private boolean clearEnabled;
    private boolean passwordToggleEnabled = false;
    private Drawable clearDrawable;
    private Drawable passwordShowDrawable;
    private Drawable passwordHideDrawable;
    /**
     * Changed only by the toggle branches of onTouchEvent; it picks which password icon onDraw
     * paints.
     */
    private boolean passwordVisible = false;

    public InputEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        Log.d("InputEditext", "InputEditext: 2");
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        // With no attributes nothing is read, so both flags stay false and no icon is drawn or
        // hit-tested.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.inputAttrs);
            clearDrawable = ta.getDrawable(R.styleable.inputAttrs_closeTogDrawable);
            passwordShowDrawable = ta.getDrawable(R.styleable.inputAttrs_passwordTogDrawableOpen);
            passwordHideDrawable = ta.getDrawable(R.styleable.inputAttrs_passwordTogDrawableClose);
            if (clearDrawable != null) {
                // Bounds at intrinsic size starting at the origin let the draw methods place each
                // icon just by translating the canvas.
                clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
            }

            if (passwordShowDrawable != null) {
                passwordShowDrawable.setBounds(0, 0, passwordShowDrawable.getIntrinsicWidth(), passwordShowDrawable.getIntrinsicHeight());
            }

            if (passwordHideDrawable != null) {
                passwordHideDrawable.setBounds(0, 0, passwordHideDrawable.getIntrinsicWidth(), passwordHideDrawable.getIntrinsicHeight());
            }

            this.clearEnabled = ta.getBoolean(R.styleable.inputAttrs_closeTogEnabled, false);
            this.passwordToggleEnabled = ta.getBoolean(R.styleable.inputAttrs_passwordTogEnabled, false);
            ta.recycle();
        }

    }

    private void drawClearIcon(Canvas canvas) {
        canvas.save();
        // With width 400 and a 48 px icon, dx is 400-96-20 = 284 when the password icon also
        // shows, otherwise 352.
        int dx = this.passwordToggleEnabled ? this.getWidth() - this.clearDrawable.getIntrinsicWidth() * 2 - 20 : this.getWidth() - this.clearDrawable.getIntrinsicWidth();
        // Centres vertically: a height of 100 with a 48 px icon gives 50-24 = 26.
        canvas.translate(dx, this.getHeight() / 2 - this.clearDrawable.getIntrinsicHeight() / 2);
        if (this.clearDrawable != null) {
            this.clearDrawable.draw(canvas);
        }

        // Restoring undoes the translate, so later drawing uses untranslated coordinates.
        canvas.restore();
    }

    private void drawPasswordHideIcon(Canvas canvas) {
        canvas.save();
        int dx = this.getWidth() - this.passwordHideDrawable.getIntrinsicWidth();
        canvas.translate(dx, this.getHeight() / 2 - this.passwordHideDrawable.getIntrinsicHeight() / 2);
        if (this.passwordHideDrawable != null) {
            this.passwordHideDrawable.draw(canvas);
        }

        canvas.restore();
    }

    private void drawPasswordShowIcon(Canvas canvas) {
        canvas.save();
        int dx = this.getWidth() - this.passwordShowDrawable.getIntrinsicWidth();
        canvas.translate(dx, this.getHeight() / 2 - this.passwordShowDrawable.getIntrinsicHeight() / 2);
        if (this.passwordShowDrawable != null) {
            this.passwordShowDrawable.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shows the "open" drawable while the text is plain and the "close" drawable while it is
        // masked.
        if (this.passwordToggleEnabled && this.getText().toString().length() > 0) {
            if (this.passwordVisible) {
                this.drawPasswordShowIcon(canvas);
            } else {
                this.drawPasswordHideIcon(canvas);
            }
        }

        if (this.clearEnabled && this.getText().toString().length() > 0) {
            this.drawClearIcon(canvas);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Icons react on release. DOWN and MOVE go to super, which
        // keeps the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clear only: a release in the rightmost icon-width strip, inside the view's height,
            // empties the text.
            if (this.clearEnabled && !this.passwordToggleEnabled && event.getX() > this.getWidth() - this.clearDrawable.getIntrinsicWidth() && event.getY() > 0.0F && event.getY() < this.getHeight()) {
                this.setText("");
                return true;
            }

            // Password toggle only: the same rightmost strip switches between masked and plain
            // text.
            if (!this.clearEnabled && this.passwordToggleEnabled && event.getX() > this.getWidth() - this.passwordShowDrawable.getIntrinsicWidth() && event.getY() > 0.0F && event.getY() < this.getHeight()) {
                if (this.passwordVisible) {
                    this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.passwordVisible = false;
                } else {
                    this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.passwordVisible = true;
                }

                return true;
            }

            // Both enabled: the rightmost strip, where the password icon is drawn, toggles
            // visibility; it is tested before the clear strip because that wider test also covers
            // this range.
            if (this.clearEnabled && this.passwordToggleEnabled && event.getX() > this.getWidth() - this.clearDrawable.getIntrinsicWidth()) {
                if (this.passwordVisible) {
                    this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.passwordVisible = false;
                } else {
                    this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.passwordVisible = true;
                }

                return true;
            }

            // The remaining strip clears the text; with width 400 and a 48 px icon, x above 352
            // toggles and x from about 284 to 352 clears.
            if (this.clearEnabled && this.passwordToggleEnabled && event.getX() > this.getWidth() - this.clearDrawable.getIntrinsicWidth() * 2 - 20 && event.getY() > 0.0F && event.getY() < this.getHeight()) {
                this.setText("");
                return true;
            }
        }

        // Touches outside the icons, and all non-UP actions, go to EditText for focus and cursor
        // handling.
        return super.onTouchEvent(event);
    }
}
