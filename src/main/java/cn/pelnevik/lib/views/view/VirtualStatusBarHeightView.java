/*
 * Spacer sized to the status bar. initAttributes reads the platform status_bar_height dimension,
 * sets it to zero below KitKat or when translucent status bars are off, and reads use_type from
 * XML. use_type 0 makes the base class measure the view exactly that tall, and 1 measures it
 * normally with that height as a minimum.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import app.base.core.res.StyleIds;
import cn.pelnevik.lib.views.utils.StatusBarUtils;

public class VirtualStatusBarHeightView  extends StatusBarBaseLayout {
    
    public VirtualStatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initAttributes(AttributeSet attrs) {
        // getIdentifier returns 0 when the platform has no such resource. In that case
        // statusBarHeight keeps its default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        // This check comes after the version check, so with translucent status bars off the height
        // is 0 on every version.
        if (!StatusBarUtils.isTranslucentStatusBarEnabled()) {
            statusBarHeight = 0;
        }

        // Without XML attributes, useType stays 0, the fixed-height mode.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleIds.StatusBarHeightView);
            useType = ta.getInt(StyleIds.StatusBarHeightView_use_type, 0);
            ta.recycle();
        }

        // Example: with a 72 px status bar, use type 1 sets a minimum height of 72 px and content
        // may make the view taller, while use type 0 fixes it at 72 px.
        if (useType == 1) {
            setMinimumHeight(statusBarHeight);
        }
    }
}
