/*
 * Sets item offsets so that the item at adapter position 0 gets sideSpacingPx on both its left and
 * right, and every other item gets it only on its right. This leaves one gap between neighbours
 * and one at each end.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.GoodSelectionAdapter;

import com.hongyuan.news.R;

/**
 * 第一项左右留出间距，其余项只留右侧间距
 */
public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    // 左右间距
    protected int sideSpacingPx;

    public ColumnSpacingDecoration(Context context) {
        // getDimension returns the size in pixels as a float, and the int cast truncates any
        // fraction.
        sideSpacingPx = (int) context.getResources().getDimension(R.dimen.dp13);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GoodSelectionAdapter adapter = (GoodSelectionAdapter) parent.getAdapter();
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = outRect.right = sideSpacingPx;
        } else {
            outRect.right = sideSpacingPx;
        }
    }
}
