package cn.pelnevik.www.covermedia.ui.adapter;

import android.graphics.Rect;
import android.view.View;

/**
 * Hides the info box when it overlaps the title.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

    final NewsListRecyclerAdapter.BaseContentViewHolder holder;

    LayoutChangeListener(NewsListRecyclerAdapter.BaseContentViewHolder holder1) {
        holder = holder1;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fresh rectangles each time, because intersect() overwrites r1.
        Rect r1 = new Rect();
        Rect r2 = new Rect();
        // Hit rects are in each view's parent coordinates. The overlap test is meaningful only
        // when both views share a parent.
        holder.boxInfo.getHitRect(r1);
        holder.textViewTitle.getHitRect(r2);
        // The check runs again on every layout pass. Any overlap hides the box, and no overlap
        // shows it again.
        if (r1.intersect(r2)) {
            holder.boxInfo.setVisibility(View.GONE);
        } else {
            holder.boxInfo.setVisibility(View.VISIBLE);
        }
    }
}
