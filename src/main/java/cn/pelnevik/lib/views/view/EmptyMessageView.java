package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in written from its callers (the class was missing): the empty / error state shown in
 * place of a list. A centred column of an icon, a title, a hint and a refresh image that works as
 * the retry button. Used both by the lib state views and by the app (the app's
 * {@code ui.widget.EmptyMessageView} imports point here).
 */
public class EmptyMessageView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView hintView;
    private final ImageView retryButton;

    public EmptyMessageView(Context context) {
        this(context, null);
    }

    public EmptyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(gap, gap * 2, gap, gap * 2);

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = gap;
        addView(titleView, titleParams);

        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = gap / 2;
        addView(hintView, hintParams);

        retryButton = new ImageView(context);
        retryButton.setVisibility(GONE);
        LayoutParams retryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = gap;
        addView(retryButton, retryParams);

        applyTheme();
    }

    public void setEmptyHint(String hint) {
        hintView.setText(hint);
    }

    public void setEmptyViewTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    /** A resource id of 0 hides the icon. */
    public void setEmptyImageIcon(int resId) {
        if (resId == 0) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(resId);
            iconView.setVisibility(VISIBLE);
        }
    }

    /** The image of the retry button; setting one shows the button. */
    public void setRefreshImage(int resId) {
        retryButton.setImageResource(resId);
        retryButton.setVisibility(VISIBLE);
    }

    public void setEmptyViewHasRetryBtn(boolean hasRetryBtn) {
        setRetryButtonVisible(hasRetryBtn ? VISIBLE : GONE);
    }

    public void setRetryButtonVisible(int visibility) {
        retryButton.setVisibility(visibility);
    }

    public void setRetryButtonListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    /** Re-reads the text colours from the current theme, after a day/night switch. */
    public void applyTheme() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{
                android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        try {
            if (a.getColorStateList(0) != null) {
                titleView.setTextColor(a.getColorStateList(0));
            }
            if (a.getColorStateList(1) != null) {
                hintView.setTextColor(a.getColorStateList(1));
            }
        } finally {
            a.recycle();
        }
    }
}
