package cn.pelnevik.www.covermedia.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in written from its callers (the class was missing; one class for the imports
 * common.decoration and recycler.decoration): equal spacing around the cells of a grid (one column
 * for other layouts), the gaps filled with a colour when one is given.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final Paint paint;

    /** 8dp gaps, not painted. */
    public SpacingItemDecoration(Context context) {
        this(context, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics()), 0);
    }

    /** A color of 0 leaves the gaps unpainted. */
    public SpacingItemDecoration(Context context, int spacing, int color) {
        this.spacing = spacing;
        if (color != 0) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
            spanCount = glm.getSpanCount();
            column = glm.getSpanSizeLookup().getSpanIndex(position, spanCount);
        }
        // Each cell takes a share of the gaps so that the edges and the gaps between columns match.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, offsets);
            // The decorated bounds minus the child is the gap area.
            c.drawRect(offsets.left, offsets.top, offsets.right, child.getTop(), paint);
            c.drawRect(offsets.left, child.getBottom(), offsets.right, offsets.bottom, paint);
            c.drawRect(offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), offsets.right, child.getBottom(), paint);
        }
    }
}
