/*
 * Sets only the top gap above each row of the robot list; the left, right and bottom offsets are
 * left untouched. Position 0 uses a larger first-row gap when the adapter's first item is present.
 * Positions 0 and 1 get no gap when that first item is null. Every other row, and every row under
 * any other adapter type, gets the normal vertical spacing.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.RobotRecyclerViewAdapter;

import com.hongyuan.news.R;

class RobotItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final RobotRecyclerView robotRecyclerView;

    RobotItemSpacingDecoration(RobotRecyclerView robotRecyclerView) {
        this.robotRecyclerView = robotRecyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Both dimensions are read again on every call, and the float pixel values are truncated
        // to int by the cast.
        int dimension = (int) this.robotRecyclerView.getResources().getDimension(R.dimen.robot_list_vertical_space);
        int dimension2 = (int) this.robotRecyclerView.getResources().getDimension(R.dimen.robot_list_vertical_space_for_first);
        // Worked cases for a RobotRecyclerViewAdapter: for items [null, a, b], positions 0 and 1
        // fall to the else branch and get 0, while position 2 gets the normal space. For items [a,
        // b], position 0 takes the first-row space and position 1 the normal space.
        if ((recyclerView.getChildAdapterPosition(view) != 0 || !(recyclerView.getAdapter() instanceof RobotRecyclerViewAdapter) || ((RobotRecyclerViewAdapter) recyclerView.getAdapter()).getItems().get(0) != null) && (recyclerView.getChildAdapterPosition(view) != 1 || !(recyclerView.getAdapter() instanceof RobotRecyclerViewAdapter) || ((RobotRecyclerViewAdapter) recyclerView.getAdapter()).getItems().get(0) != null)) {
            if (recyclerView.getChildAdapterPosition(view) != 0 || !(recyclerView.getAdapter() instanceof RobotRecyclerViewAdapter) || ((RobotRecyclerViewAdapter) recyclerView.getAdapter()).getItems().get(0) == null) {
                rect.top = dimension;
            } else {
                rect.top = dimension2;
            }
        } else {
            rect.top = 0;
        }
    }
}
