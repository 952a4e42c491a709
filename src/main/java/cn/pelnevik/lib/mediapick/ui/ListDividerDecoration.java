/*
 * Draws a thin light-gray line under each visible row of a vertical list, starting 60dp from the
 * left and running to the parent's right edge. getItemOffsets reserves 3dp under every row, and
 * the line is drawn at the top of that gap.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.DensityUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (dividerHeight == -1) {
            // Converted to pixels once and then cached. At a density of 3, the 0.6666667dp height
            // becomes 2px.
            dividerHeight = (int) DensityUtils.dpToPx(0.6666667f, parent.getContext());
        }
        paint.setColor(Color.parseColor("#eaeaea"));
        // 需要绘制分割线的视图左右两值
        int left = (int) DensityUtils.dpToPx(60, parent.getContext());
        int right = parent.getRight();
        int count = parent.getChildCount();
        // 绘制底部分割线
        for (int i = 0; i < count - 1; i++) {
            View view = parent.getChildAt(i);
            canvas.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = (int) DensityUtils.dpToPx(3, view.getContext());
    }
}
