/*
 * Draws a divider drawable along the right and bottom edge of every cell, the last included:
 * getItemOffsets reserves its intrinsic width and height, and onDraw paints two strips per visible
 * child there.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in written from its callers (the class was missing): a drawable divider along the right
 * and bottom edge of every cell, for grids of services.
 */
public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DrawableDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // At least 1 pixel, so a drawable reporting no intrinsic size (-1) still draws.
        int w = Math.max(divider.getIntrinsicWidth(), 1);
        int h = Math.max(divider.getIntrinsicHeight(), 1);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs w past the right edge to cover the corner: a 100-pixel cell at
            // 0,0 with w = h = 2 gets (0,100,102,102) and (100,0,102,100).
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + w, child.getBottom() + h);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
            divider.draw(c);
        }
    }
}
