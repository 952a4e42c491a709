/*
 * A NestedScrollView that reports each scroll position change to one optional listener.
 * onScrollChanged forwards the new and old offsets after the base class has handled them.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NestScrollView extends NestedScrollView {
    /**
     * Only one listener is held at a time; setting another replaces it, and setting null stops the
     * callbacks.
     */
    private OnScrollListener scrollListener = null;

    public NestScrollView(Context context) {
        super(context);
    }

    public NestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call comes first, so the scroll state is already updated when the listener
        // runs.
        super.onScrollChanged(l, t, oldl, oldt);

        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(NestScrollView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * The listener receives this view as a NestedScrollView, together with the new and
         * previous x and y offsets in pixels.
         */
        void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
