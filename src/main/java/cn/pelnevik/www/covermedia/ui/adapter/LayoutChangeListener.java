/*
 * Runs after every layout of the view it is registered on and compares the hit rectangles of the
 * holder's boxInfo and textViewTitle. Overlap hides the box, and no overlap shows it again, so its
 * visibility is recomputed on each pass.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.graphics.Rect;
import android.view.View;

/**
 * Hides the info box when it overlaps the title.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

    final NewsListRecyclerAdapter.BaseContentViewHolder holder;

    LayoutChangeListener(NewsListRecyclerAdapter.BaseContentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fresh rectangles each time, because intersect() overwrites boxRect.
        Rect boxRect = new Rect();
        Rect titleRect = new Rect();
        // getHitRect reports each view's bounds in its parent's coordinates, so the test is
        // meaningful only when both views share a parent.
        holder.boxInfo.getHitRect(boxRect);
        holder.textViewTitle.getHitRect(titleRect);
        if (boxRect.intersect(titleRect)) {
            holder.boxInfo.setVisibility(View.GONE);
        } else {
            holder.boxInfo.setVisibility(View.VISIBLE);
        }
    }
}
