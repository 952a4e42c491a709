/*
 * Draws the theme's list divider drawable below every item but the last of a vertical list. The
 * constructor resolves the drawable once; getItemOffsets reserves its intrinsic height and onDraw
 * places it in that gap, both skipping the same positions. When the theme has no list divider,
 * nothing is reserved or drawn.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in written from its callers (the class was missing): the theme's list divider
 * (android:listDivider) below every item but the last of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no android:listDivider; CommentItemDecoration tints it through
     * this protected field.
     */
    protected final Drawable divider;

    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        // The TypedArray is recycled at once; the drawable read from it stays usable afterwards.
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return;
        }
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            // Covers the list's width inside its padding, starting at the child's bottom edge.
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
