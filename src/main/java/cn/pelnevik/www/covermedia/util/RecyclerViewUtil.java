/*
 * Locates the attached child of a RecyclerView that covers the list's horizontal or vertical
 * center on screen. Each find method walks the children in order, tests each one with the matching
 * isChild check, and returns the adapter position of the first match. When no child matches, it
 * returns the child count instead of a position, which is 0 for an empty list.
 */
package cn.pelnevik.www.covermedia.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {
    /**
     * 返回RecyclerView中水平居中的子View的位置
     */
    public static int findHorizontallyCenteredPosition(RecyclerView recyclerView) {
        // Only currently attached children are checked, not every adapter item.
        int count = recyclerView.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View v = recyclerView.getChildAt(i);
                if (isChildHorizontallyCentered(recyclerView, v)) {
                    return recyclerView.getChildAdapterPosition(v);
                }
            }
        }
        // Returns the child count, not an adapter position, when no child spans the center.
        return count;
    }

    /**
     * RecyclerView的子VIew是否水平居中
     */
    public static boolean isChildHorizontallyCentered(RecyclerView recyclerView, View view) {
        // Both the list and the child are measured in screen coordinates so that their offsets can
        // be compared directly.
        int count = recyclerView.getChildCount();
        int[] loc1 = new int[2];
        int[] loc2 = new int[2];
        recyclerView.getLocationOnScreen(loc1);
        // find the center x of recycler view
        int centerX1 = loc1[0] + recyclerView.getWidth() / 2;
        // Both edges are inclusive, e.g. a list at x=0 with width 1080 has center 540, and a child
        // from 400 to 700 matches; when two children share an edge at 540 the earlier one in child
        // order wins.
        if (count > 0) {
            view.getLocationOnScreen(loc2);
            // left <= centerX1 <= right
            return loc2[0] <= centerX1 && loc2[0] + view.getWidth() >= centerX1;
        }
        return false;
    }

    /**
     * 返回RecyclerView中垂直居中的子View的位置
     */
    public static int findVerticallyCenteredPosition(RecyclerView recyclerView){
        int count = recyclerView.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View v = recyclerView.getChildAt(i);
                if (isChildVerticallyCentered(recyclerView, v)) {
                    return recyclerView.getChildAdapterPosition(v);
                }
            }
        }
        // As in the horizontal case, the child count is returned when no child spans the vertical
        // center.
        return count;
    }

    /**
     * RecyclerView的子VIew是否垂直居中
     */
    public static boolean isChildVerticallyCentered(RecyclerView recyclerView, View view) {
        int count = recyclerView.getChildCount();
        int[] loc1 = new int[2];
        int[] loc2 = new int[2];
        recyclerView.getLocationOnScreen(loc1);
        // find the center y of recycler view
        int centerY1 = loc1[1] + recyclerView.getHeight() / 2;
        // Uses top and bottom edges against the list's center y, with both bounds inclusive.
        if (count > 0) {
            view.getLocationOnScreen(loc2);
            // top <= centerY1 <= bottom
            return loc2[1] <= centerY1 && loc2[1] + view.getHeight() >= centerY1;
        }
        return false;
    }
}
