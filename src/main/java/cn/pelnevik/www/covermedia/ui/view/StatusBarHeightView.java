/*
 * Placeholder as tall as the status bar: in mode 0 it measures itself exactly that tall, and in
 * mode 1 it measures normally with the status bar height as its minimum height. The height is the
 * platform status_bar_height dimension. It is 0 on SDK 18 and lower, when that dimension is
 * missing, or when ImmersiveUtils reports immersion off.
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

public class StatusBarHeightView extends RelativeLayout {

    // 0:固定高度, 1:动态修改view的高度
    private int heightMode;

    private int statusBarHeight;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");

        // JELLY_BEAN_MR2 is API 18, so only newer releases read the dimension.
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
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Index 0 of the styleable holds the mode; without attrs the mode stays 0.
            heightMode = a.getInt(0, 0);
            a.recycle();
        }

        if (heightMode == 1) {
            setMinimumHeight(statusBarHeight);
        } 
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Any mode other than 0 falls back to normal measuring, and only mode 1 also gets the
        // minimum height; with a status bar height of 0, mode 0 collapses to zero height.
        if (heightMode == 0) {
            setMeasuredDimension(width, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
