/*
 * RecyclerView whose requestChildFocus does nothing, so a child gaining focus doesn't make the
 * list scroll that child into view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 重写RecyclerView，子View请求焦点时不自动滑动<br/>
 */
public class NoAutoScrollRecyclerView extends RecyclerView {
    public NoAutoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoAutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Skipping super also means the focus request is not passed up to the parent views.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
    }
}
