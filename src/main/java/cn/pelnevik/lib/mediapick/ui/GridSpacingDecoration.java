/*
 * Spaces grid cells evenly, 3dp apart, under a GridLayoutManager. The spacing is split between
 * each pair of neighbouring columns so that every column ends up the same width.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.DensityUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing = -1;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (spacing == -1)
            spacing = (int) DensityUtils.dpToPx(3, view.getContext());
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            int spanCount = gridLayoutManager.getSpanCount();
            //grid 每个 item 的位置
            int position = parent.getChildAdapterPosition(view);
            //grid 每个 item 所在列
            int column = position % spanCount;

            //每个 item left 的偏值
            outRect.left = spacing * (spanCount - column) / spanCount;
            //每个 item right 的偏值
            outRect.right = spacing * (column + 1) / spanCount;

            // Only cells in the first row get top spacing. Every row gets bottom spacing, so each
            // gap between rows is a single spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
