/*
 * Placeholder sized to the status bar: in mode 0 it measures itself exactly that tall, and in mode
 * 1 it lays out normally with the status bar height added as top padding. The height comes from
 * the platform status_bar_height dimension. It is 0 when the SDK is 18 or lower, when that
 * dimension is missing, or when ImmersiveUtils reports immersion off.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.pelnevik.www.covermedia.R;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;

public class StatusBarHeightPaddingView extends RelativeLayout {

    // 0:固定高度, 1:动态修改view的paddingTop
    private int paddingMode;

    /**
     * Pixels; fixed once in initAttributes.
     */
    private int statusBarHeight;

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (!ImmersiveUtils.isImmersiveEnabled()) {
            //不开启状态栏沉浸检测直接设置为0
            statusBarHeight = 0;
        }

        if (attrs != null) {
            // The mode is read from index 0 of the StatusBarHeightView styleable and defaults to
            // 0, as it also stays when attrs is null.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            paddingMode = a.getInt(0, 0);
            a.recycle();
        }

        if (paddingMode == 1) {
            // Only the top padding is replaced; left, right and bottom keep their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Mode 0 sets the size without calling super, so children are not measured; e.g. an exact
        // width spec of 1080 with a 72 px bar gives 1080 x 72.
        if (paddingMode == 0) {
            setMeasuredDimension(width, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
