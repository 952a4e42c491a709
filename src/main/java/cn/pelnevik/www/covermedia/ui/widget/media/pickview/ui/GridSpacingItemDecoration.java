/*
 * Adds even spacing around the cells of a RecyclerView laid out by a GridLayoutManager. Other
 * layout managers keep the zero offsets set by the base call.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            int spanCount = glm.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            int columnIndex = position % spanCount;

            // Splitting the spacing by column keeps all gaps equal. With spacing 12 and 3 columns,
            // column 0 gets left 12 and right 4, column 1 gets 8 and 8, and column 2 gets 4 and
            // 12, so each inner gap is 4+8=12. Integer division can drop a pixel when spacing is
            // not a multiple of spanCount.
            outRect.left = spacing * (spanCount - columnIndex) / spanCount;
            outRect.right = spacing * (columnIndex + 1) / spanCount;

            // Only the first row gets top space; every cell's bottom space separates it from the
            // row below.
            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
        }
    }
}
