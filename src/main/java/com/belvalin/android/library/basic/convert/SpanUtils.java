/*
 * Builds a SpannableString by selecting a substring with setHighlight and then applying a color or
 * click span to it; calls chain, and build returns the same spannable the spans were added to.
 * Each span uses the highlight current at the time of the call, so setHighlight must come first
 * and can be changed between spans to style several parts.
 */
package com.belvalin.android.library.basic.convert;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class SpanUtils {
    public static SpanBuilder create(String text) {
        return new SpanBuilder(text);
    }

    public static class SpanBuilder {
        String highlight = "";
        String text;
        SpannableString spannable;

        public SpanBuilder(String text) {
            this.text = text;
            spannable = new SpannableString(text);
        }

        public SpannableString build() {
            return spannable;
        }

        public SpanBuilder setClickAction(TextView textView, final View.OnClickListener listener) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Not calling super skips the default link color and underline, so the text
                    // keeps its own or setColor's color.
                    ds.setUnderlineText(false);
                }
            };
            setSpan(clickableSpan, getStart(), getEnd());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setFocusable(false);
            textView.setClickable(false);
            textView.setLongClickable(false);
            return this;
        }

        public int getEnd() {
            // Only the first occurrence counts: text "Read the terms" with highlight "terms" gives
            // start 9 and end 14. The default empty highlight gives 0 and 0.
            return text.indexOf(highlight) + highlight.length();
        }

        public int getStart() {
            return text.indexOf(highlight);
        }

        public SpanBuilder setColor(int color) {
            setSpan(new ForegroundColorSpan(color), getStart(), getEnd());
            return this;
        }

        public SpanBuilder setHighlight(String highlight) {
            this.highlight = highlight;
            return this;
        }

        public SpannableString setSpan(Object span, int start, int end) {
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
