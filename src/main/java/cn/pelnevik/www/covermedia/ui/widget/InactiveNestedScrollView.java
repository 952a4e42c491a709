/*
 * NestedScrollView that never scrolls to reveal a rectangle that a child asks to show, because
 * super is not called.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class InactiveNestedScrollView extends NestedScrollView {
    public InactiveNestedScrollView(Context context) {
        super(context);
    }

    public InactiveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InactiveNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true only for a BaseTextInputLayout child, reporting the request as handled; no
     * scrolling happens in either case.
     */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        return child instanceof BaseTextInputLayout;
    }
}
