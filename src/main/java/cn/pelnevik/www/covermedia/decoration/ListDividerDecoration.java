/*
 * Reserves room below each list item and fills it with a themed bar. getItemOffsets gives every
 * item a bottom offset of dividerVerticalPx and a left and right inset of horizontalInsetPx.
 * onDraw paints a rectangle from each attached child's bottom edge down by dividerVerticalPx. Both
 * methods use the pixel sizes read once in the constructor, so the bar's height matches the
 * reserved gap.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    private int dividerVerticalPx;

    private int horizontalInsetPx;

    public ListDividerDecoration(Context context) {
        dividerVerticalPx = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
        horizontalInsetPx = (int) context.getResources().getDimension(R.dimen.dp12);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The g4 theme attribute is resolved to a fixed int once, so this Paint keeps that color
        // for the life of the instance.
        paint.setColor(ThemeColorUtil.getThemeColor(context, R.attr.g4));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = parent.getChildAt(index);
            // The bar is inset from the child's own edges, which makes it narrower than the child
            // by horizontalInsetPx on each side.
            int left = view.getLeft() + horizontalInsetPx;
            int right = view.getRight() - horizontalInsetPx;
            int bottom = view.getBottom() + dividerVerticalPx;
            c.drawRect(left, view.getBottom(), right, bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerVerticalPx;
        outRect.left = horizontalInsetPx;
        outRect.right = horizontalInsetPx;
        outRect.top = 0;
    }
}
