/*
 * Builds a dialog with a fixed theme and layout. The constructor inflates the layout, looks up its
 * views, shows either the titled or the untitled text block according to hasTitle, and applies
 * day-theme drawables; callers then set title, content and buttons before showing it. setContent
 * measures the text to choose centered or left alignment, and inflateContent swaps the built-in
 * area for a caller layout. Button taps are tracked with ClickTracker and either cancel the dialog
 * or dismiss it and forward to the caller's listener.
 */
package cn.pelnevik.lib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resource.Dimen;
import app.resource.Drawable2;
import app.resource.IdRes;
import app.resource.lib.common.Layout;
import app.resource.lib.common.Style;
import cn.pelnevik.lib.common.utils.DensityUtils;
import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 统一的对话框
 */

public class CommonDialog extends Dialog {
    private Context context;
    private RelativeLayout rootLayout;
    private LinearLayout backgroundLayout;
    private LinearLayout userLayout;
    private LinearLayout buttonBar;
    private Button cancelButton;
    private Button confirmButton;
    private boolean hasTitle;
    private LinearLayout noTitleLayout;
    private TextView noTitleContent;
    private LinearLayout withTitleLayout;
    private TextView titleContent;
    private TextView valueContent;

    public CommonDialog(Context context, boolean hasTitle) {
        super(context, Style.MyTheme_CustomDialog);
        // The layout must be set before initViews, whose findViewById lookups depend on it.
        setContentView(Layout.lib_dialog_common);
        this.context = context;
        // hasTitle has to be stored before initViews, which reads it to pick the visible text
        // block.
        this.hasTitle = hasTitle;
        initViews();
    }

    /**
     * Measure Text Height
     * 真正使用的时候，应该把这个方法定义在一个工具类中
     *
     * @param text      目标文本
     * @param textSize  文本大小
     * @param max_width 文本最大宽度
     * @return 测量后的文本高度
     */
    private int measureTextHeight(String text, float textSize, int max_width) {
        // A throwaway TextView is measured with width at most max_width and unbounded height, so
        // the result is the height of the text once wrapped to that width.
        TextView fontTextView = new TextView(getContext());
        fontTextView.setText(text);
        fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        fontTextView.measure(View.MeasureSpec.makeMeasureSpec(max_width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        return fontTextView.getMeasuredHeight();
    }

    private void initViews() {
        rootLayout = findViewById(IdRes.lib_layout_all);
        backgroundLayout = findViewById(IdRes.lib_layout_background);
        userLayout = findViewById(IdRes.lib_layout_user);
        buttonBar = findViewById(IdRes.lib_dialog_button);
        cancelButton = findViewById(IdRes.lib_button_cancel);
        confirmButton = findViewById(IdRes.lib_button_confirm);
        noTitleLayout = findViewById(IdRes.lib_layout_no_title);
        noTitleContent = findViewById(IdRes.lib_content_no_title);
        withTitleLayout = findViewById(IdRes.lib_layout_with_title);
        titleContent = findViewById(IdRes.lib_content_title);
        valueContent = findViewById(IdRes.lib_content_value);
        if (hasTitle) {
            noTitleLayout.setVisibility(View.GONE);
            withTitleLayout.setVisibility(View.VISIBLE);
        } else {
            noTitleLayout.setVisibility(View.VISIBLE);
            withTitleLayout.setVisibility(View.GONE);
        }
        applyTheme();
    }


    /**
     * 调整内容的对齐方式，测量后判断应该居中或居左
     *
     * @param textView   View
     * @param content    String
     */
    private void adjustGravity(TextView textView, String content) {
        float text_size_xl = context.getResources().getDimension(Dimen.XL);
        float text_size_xl_px = DensityUtils.dp2px(text_size_xl, context);
        float maxWidth = context.getResources().getDimension(Dimen.dialog_width);
        float paddingDp = context.getResources().getDimension(Dimen.dialog_content_margin_edge);
        float maxWidthPx = DensityUtils.dp2px(maxWidth, context);
        float paddingPx = DensityUtils.dp2px(paddingDp, context);
        // Usable text width is the dialog width minus the content edge margin on both sides, with
        // each value passed through DensityUtils.dp2px.
        int maxWidthInt = (int) (maxWidthPx - paddingPx * 2);
        //计算单行文本的高度
        int standardHeight = measureTextHeight("sample", text_size_xl_px, maxWidthInt);
        // The content is measured with the same size and width as the one-line sample, so a taller
        // result means it wrapped.
        int inputHeight = measureTextHeight(content, text_size_xl_px, maxWidthInt);
        //判断内容是多行居左还是单行居中
        boolean hasMultiLine = false;
        // Guards against a zero line height. Content taller than one line left-aligns; otherwise it
        // centers. For example, 90 against 40 left-aligns.
        if (standardHeight > 0) {
            hasMultiLine = inputHeight > standardHeight;
        }
        textView.setGravity(hasMultiLine ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    private void applyTheme() {
        backgroundLayout.setBackgroundResource(Drawable2.lib_dialog_bg_day);
        // One divider drawable is shared by the background layout and the button bar.
        Drawable drawable = context.getResources().getDrawable(Drawable2.lib_dialog_divider_day);
        backgroundLayout.setDividerDrawable(drawable);
        cancelButton.setBackgroundResource(Drawable2.lib_dialog_button_bg_day);
        confirmButton.setBackgroundResource(Drawable2.lib_dialog_button_bg_day);
        buttonBar.setDividerDrawable(drawable);
    }

    public View inflateContent(int layoutId) {
        // Hides the built-in background layout and shows the user layout in its place.
        backgroundLayout.setVisibility(View.GONE);
        userLayout.setVisibility(View.VISIBLE);
        ViewStub stub = findViewById(IdRes.lib_content_stub);
        View view;
        // A ViewStub leaves the hierarchy once inflated, so on a later call this lookup is null
        // and the view with lib_content_stub_holder is returned instead, ignoring the new
        // layoutId.
        if (stub != null) {
            stub.setLayoutResource(layoutId);
            view = stub.inflate();
        } else {
            view = findViewById(IdRes.lib_content_stub_holder);
        }
        return view;
    }

    public void setContent(String content) {
        // Writes to whichever text block initViews made visible.
        TextView tv = hasTitle ? valueContent : noTitleContent;
        tv.setText(content);
        adjustGravity(tv, content);
    }

    public void setCancelButton(String text, View.OnClickListener listener) {
        // A null listener gives a button that cancels the dialog; otherwise the tap dismisses it
        // and then calls the listener. A null or empty text keeps the label from the layout.
        if (listener == null) {
            cancelButton.setOnClickListener(new CancelClickListener());
        } else {
            cancelButton.setOnClickListener(new DismissClickListener(listener));
        }
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
    }

    public void setTitleText(String title) {
        // Without the titled block the title view stays hidden, so the text is dropped.
        if (!hasTitle) {
            return;
        }
        titleContent.setText(title);
    }

    public void setConfirmButton(String text, View.OnClickListener listener) {
        // Same rules as setCancelButton, so a confirm button without a listener also cancels
        // rather than dismisses.
        if (listener == null) {
            confirmButton.setOnClickListener(new CancelClickListener());
        } else {
            confirmButton.setOnClickListener(new DismissClickListener(listener));
        }
        if (!TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Routes through setTitleText, so a resource title is also ignored when hasTitle is false.
        setTitleText(context.getString(titleId));
    }

    private class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Uses cancel() rather than dismiss(), so a registered cancel listener also runs.
            cancel();
        }
    }

    private class DismissClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        public DismissClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // The dialog is dismissed before the listener runs, and the listener receives the same
            // tapped view.
            dismiss();
            listener.onClick(v);
        }
    }
}
