package cn.pelnevik.www.covermedia.ui.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in written from its callers (the class was missing): the floating "+1" shown over a
 * praise button. A popup holding one text that rises from its anchor and fades out, then closes.
 * Built with PlusOnePopupBuilder (also named Builder).
 */
public class PlusOnePopup extends PopupWindow {

    private static final long DURATION = 800;

    private final TextView textView;
    private final int offsetY;
    private View anchor;
    private AnimatorSet animator;

    PlusOnePopup(Activity activity, String text, int textColor, int textSizePx, int offsetY) {
        super(activity);
        this.offsetY = offsetY;
        textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(textColor);
        if (textSizePx > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setTouchable(false);
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTipText(String text) {
        setText(text);
    }

    public void showTip(String text) {
        setText(text);
    }

    /** Shows the text above the anchor's centre and animates it up and out. */
    public void show(View anchor) {
        this.anchor = anchor;
        reset();
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = -anchor.getHeight() - textView.getMeasuredHeight() + offsetY;
        showAsDropDown(anchor, x, y);
        animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(textView, "translationY", 0f, -textView.getMeasuredHeight()),
                ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f));
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        animator.start();
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    /** Shows it again over the anchor it was last shown over; nothing before the first show(View). */
    public void show() {
        if (anchor != null) {
            show(anchor);
        }
    }

    /** Stops a running animation, closes the popup and puts the text back in place. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (isShowing()) {
            dismiss();
        }
        textView.setTranslationY(0f);
        textView.setAlpha(1f);
    }

    public static class PlusOnePopupBuilder {
        private final Activity activity;
        private String text = "";
        private int textColor = Color.RED;
        private int textSize;
        private int offsetY;

        public PlusOnePopupBuilder(Activity activity) {
            this.activity = activity;
        }

        public PlusOnePopupBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public PlusOnePopupBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** In pixels. */
        public PlusOnePopupBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Vertical offset from the anchor in pixels; negative is up. */
        public PlusOnePopupBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public PlusOnePopupBuilder setYOffset(int offsetY) {
            return setOffsetY(offsetY);
        }

        public PlusOnePopup build() {
            return new PlusOnePopup(activity, text, textColor, textSize, offsetY);
        }
    }

    /** The builder under its other name. */
    public static class Builder extends PlusOnePopupBuilder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
