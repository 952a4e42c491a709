/*
 * Builds a themed dialog with confirm and cancel buttons from a single layout. It comes in a
 * titled or untitled variant chosen at construction, or with caller content inflated into a
 * ViewStub that replaces the standard panel. Content text gets its gravity from measured heights.
 * Each button either cancels the dialog or wraps a caller listener so the click is tracked and the
 * dialog dismissed before the listener runs. Day or night drawables are applied once during setup,
 * and show hides the value text if no content was set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

public class CommonDialog extends Dialog {

    private LinearLayout backgroundLayout;
    private Button cancelButton;
    private Button confirmButton;
    private LinearLayout buttonLayout;
    private LinearLayout userLayout;
    private LinearLayout noTitleLayout;
    private LinearLayout withTitleLayout;
    private TextView valueContent;
    private TextView noTitleContent;
    private TextView titleContent;
    /**
     * The last text passed to setContent; show checks it to decide whether to hide the value view.
     */
    private String currentContent;
    private RelativeLayout allLayout;
    private Context context;
    /**
     * Fixed at construction. It selects which TextView setContent writes to and whether title text
     * is applied.
     */
    private boolean showTitle;

    public CommonDialog(Context context, boolean showTitle) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.dialog_common);
        this.context = context;
        this.showTitle = showTitle;
        initViews();
    }

    /**
     * Measures the text in a throwaway TextView at a pixel size, with width limited and height
     * unlimited, and returns the wrapped height.
     */
    private int measureTextHeight(String text, float textSize, int width) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    // Left-aligns content that wraps onto several lines, centres a single line
    private void updateGravity(TextView textView, String contentText) {
        // The text size and available width come from the XL, dialog_width and
        // dialog_content_margin_edge dimensions via dip2px; the width is the dialog width minus
        // the margin on both sides.
        float textSize = DensityUtil.dip2px(context.getResources().getDimension(R.dimen.XL));
        int textWidth = (int) (DensityUtil.dip2px(context.getResources().getDimension(R.dimen.dialog_width)) -
                DensityUtil.dip2px(context.getResources().getDimension(R.dimen.dialog_content_margin_edge)) * 2f);

        // The height of a short single word is the one-line reference.
        int oneLineHeight = measureTextHeight("cover", textSize, textWidth);
        int contentHeight = measureTextHeight(contentText, textSize, textWidth);

        int gravity;
        // Example: with a one-line height of 40 and content of 120, the remainder is 0 and the
        // text is centred; with content of 130, the remainder is 10 and it is left-aligned. A zero
        // one-line height also falls back to centred.
        if (oneLineHeight > 0 && contentHeight % oneLineHeight > 1) {
            gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else {
            gravity = Gravity.CENTER;
        }
        textView.setGravity(gravity);
    }

    private void initViews() {
        allLayout = findViewById(R.id.layout_all);
        backgroundLayout = findViewById(R.id.layout_background);
        userLayout = findViewById(R.id.layout_user);
        buttonLayout = findViewById(R.id.dialog_button);
        cancelButton = findViewById(R.id.button_cancel);
        confirmButton = findViewById(R.id.button_confirm);
        noTitleLayout = findViewById(R.id.layout_no_title);
        noTitleContent = findViewById(R.id.content_no_title);
        withTitleLayout = findViewById(R.id.layout_with_title);
        titleContent = findViewById(R.id.content_title);
        valueContent = findViewById(R.id.content_value);
        // Exactly one of the two content layouts is visible, matching showTitle.
        if (showTitle) {
            noTitleLayout.setVisibility(View.GONE);
            withTitleLayout.setVisibility(View.VISIBLE);
        } else {
            noTitleLayout.setVisibility(View.VISIBLE);
            withTitleLayout.setVisibility(View.GONE);
        }
        applyTheme();
    }

    private void applyTheme() {
        Drawable divider;
        if (ThemeUtils.isNightThemeActive(context)) {
            backgroundLayout.setBackgroundResource(R.drawable.dialog_bg_night);
            divider = context.getResources().getDrawable(R.drawable.dialog_divider_night);
            backgroundLayout.setDividerDrawable(divider);
            cancelButton.setBackgroundResource(R.drawable.dialog_button_bg_night);
            confirmButton.setBackgroundResource(R.drawable.dialog_button_bg_night);
        } else {
            backgroundLayout.setBackgroundResource(R.drawable.dialog_bg_day);
            divider = context.getResources().getDrawable(R.drawable.dialog_divider_day);
            backgroundLayout.setDividerDrawable(divider);
            cancelButton.setBackgroundResource(R.drawable.dialog_button_bg_day);
            confirmButton.setBackgroundResource(R.drawable.dialog_button_bg_day);
        }
        // The button row uses the same theme divider as the background layout.
        buttonLayout.setDividerDrawable(divider);
    }

    public View inflateContentWithWidth(int layoutResId, int width) {
        // Hides the standard panel and sets the outer and user layouts to width pixels, with 14 dp
        // margins on each side. For example, at density 3 the margin is 14*3+0.5 = 42.5, which
        // truncates to 42.
        backgroundLayout.setVisibility(View.GONE);
        userLayout.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams allLayoutParams = (FrameLayout.LayoutParams) allLayout.getLayoutParams();
        allLayoutParams.width = width;
        allLayout.setLayoutParams(allLayoutParams);
        int paddingLeft = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        int paddingRight = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        RelativeLayout.LayoutParams userLayoutParams = (RelativeLayout.LayoutParams) userLayout.getLayoutParams();
        userLayoutParams.width = width;
        userLayoutParams.setMargins(paddingLeft, 0, paddingRight, 0);
        userLayout.setLayoutParams(userLayoutParams);
        ViewStub contentStub = findViewById(R.id.content_stub);
        // A ViewStub leaves the hierarchy once inflated, so a later call finds null and returns
        // the view with id content_stub_holder, and its layoutResId is not applied.
        if (null != contentStub) {
            contentStub.setLayoutResource(layoutResId);
            return contentStub.inflate();
        }
        return findViewById(R.id.content_stub_holder);
    }

    public void hideConfirmButton() {
        confirmButton.setVisibility(View.GONE);
    }

    public void setContent(int contentId) {
        currentContent = context.getString(contentId);
        setContent(currentContent);
    }

    /**
     * Leaves the button text as it is; a null listener makes the button cancel the dialog.
     */
    public void setCancelListener(View.OnClickListener listener) {
        setCancelButton(null, listener);
    }

    public void setContent(String content) {
        currentContent = content;
        TextView textView = showTitle ? valueContent : noTitleContent;
        textView.setText(content);
        updateGravity(textView, content);
    }

    public void setCancelButton(String text, final View.OnClickListener listener) {
        // Without a listener the button calls cancel, which, unlike a plain dismiss, also fires
        // the Dialog's cancel listener.
        if (listener == null) {
            cancelButton.setOnClickListener(new CancelClickListener());
        } else {
            cancelButton.setOnClickListener(new DismissingClickListener(listener));
        }
        // Null or empty text keeps the label from the layout.
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setConfirmButton(null, listener);
    }

    @Override
    public void setTitle(int titleId) {
        setTitleText(context.getString(titleId));
    }

    public void setTitleText(String text) {
        // Ignored for untitled dialogs, whose title view is hidden.
        if (!showTitle) {
            return;
        }
        titleContent.setText(text);
    }

    public void setConfirmButton(String text, final View.OnClickListener listener) {
        if (listener == null) {
            // A confirm button with no listener also just cancels the dialog.
            confirmButton.setOnClickListener(new CancelClickListener());

        } else {
            confirmButton.setOnClickListener(new DismissingClickListener(listener));
        }
        if (!TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
    }

    /**
     * Same as inflateContentWithWidth, but keeps the layout's own sizes and margins.
     */
    public View inflateContent(int layoutResId) {
        backgroundLayout.setVisibility(View.GONE);
        userLayout.setVisibility(View.VISIBLE);
        ViewStub contentStub = findViewById(R.id.content_stub);
        if (null != contentStub) {
            contentStub.setLayoutResource(layoutResId);
            return contentStub.inflate();
        }
        return findViewById(R.id.content_stub_holder);
    }

    public void applyBottomAnimation() {
        Window window = getWindow();
        // Anchors the window at the bottom and uses share_dialog_anim; does nothing if there is no
        // window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.share_dialog_anim);
        }
    }

    public void setBackgroundRes(int res) {
        if (allLayout != null) {
            allLayout.setBackground(getContext().getResources().getDrawable(res));
        }
    }

    @Override
    public void show() {
        // Only the titled variant's value view is hidden; an untitled dialog keeps its content
        // view even when empty.
        if (TextUtils.isEmpty(currentContent)) {
            valueContent.setVisibility(View.GONE);
        }
        super.show();
    }

    private class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            cancel();
        }
    }

    private class DismissingClickListener implements View.OnClickListener {

        private View.OnClickListener listener;

        public DismissingClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Dismisses before calling the wrapped listener, so the listener runs once the dialog
            // has started closing.
            dismiss();
            listener.onClick(v);
        }
    }
}
