/*
 * Draws a themed thin line between consecutive video list items of view type 4. The default
 * offsets are left at zero, so no space is reserved. onDraw runs before the children draw, so the
 * line lies in the next item's area, starting at this child's bottom edge. The drawable's color
 * filter is reapplied on every draw, so the current theme's g2 color is used each time the list
 * redraws.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

/**
 * 视频列表 ItemDecoration
 */
public class VideoListItemDecoration extends RecyclerView.ItemDecoration {
    protected Context context;
    protected final int offsetPx;

    //分割距离
    protected final int dividerVerticalPx;

    /**
     * A single instance is shared by all children. Its bounds and color filter are overwritten
     * before each draw.
     */
    private final Drawable divider;

    public VideoListItemDecoration(Context context) {
        this.context = context;
        dividerVerticalPx = (int) context.getResources().getDimension(R.dimen.video_list_divider_vertical);
        offsetPx = 0;
        divider = context.getResources().getDrawable(R.drawable.video_list_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getAdapter();
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent, state);
    }

    /**
     * 绘制
     */
    private void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Each child's adapter position is used when reading types, and positions past the item
        // count are skipped.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount()) {
                final int type = parent.getAdapter().getItemViewType(position);
                // currentType stays -1 for the last item, so a type 4 item at the end of the list
                // gets no line.
                int currentType = -1;
                if (position + 1 < parent.getAdapter().getItemCount()) {
                    currentType = parent.getAdapter().getItemViewType(position + 1);
                }

                switch (type){
                    case 4:
                        if (currentType == 4) {
                            final int left = child.getLeft();
                            final int top = child.getBottom();
                            final int right = child.getRight();
                            // The height comes from the drawable's intrinsic height. For example,
                            // a child bottom of 400 and an intrinsic height of 1 give bounds from
                            // 400 to 401.
                            final int bottom = top + divider.getIntrinsicHeight();

                            // Applying PorterDuff SRC with the g2 theme color replaces the
                            // drawable's own colors with that theme color.
                            divider.setColorFilter(ThemeColorUtil.getThemeColor(context, R.attr.g2), PorterDuff.Mode.SRC);
                            divider.setBounds(left, top, right, bottom);
                            divider.draw(c);
                        }
                }


            }
        }
    }

}
