/*
 * Spaces and divides the detail-screen list by view type. getItemOffsets chooses padding from the
 * item's type and the next item's type. onDraw, through drawDividers, uses the same pair to choose
 * between a thin divider, a full-bleed big divider, or nothing below each attached child. Both
 * methods use -1 as the next type for the last item, and -1 matches none of the cases. Day and
 * night drawables are loaded once, and the right one is picked on every draw by
 * ThemeUtils.isNightThemeActive.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

/**
 * 资讯详情界面
 * RecyclerView itemDacoration
 */
public class NewsDetailItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Each drawable is a single instance shared by all children. Its bounds are reset right before
     * each draw call.
     */
    protected final Drawable dividerNight;
    protected final Drawable divider;
    protected final Drawable bigDivider;
    protected final Drawable bigDividerNight;
    protected Context context;
    protected int dividerVerticalPx;
    protected int paddingHorizontalPx;

    public NewsDetailItemDecoration(Context context) {
        this.context = context;
        dividerVerticalPx = (int) context.getResources().getDimension(R.dimen.news_detail_divider_vertical);
        paddingHorizontalPx = (int) context.getResources().getDimension(R.dimen.news_detail_padding_horizontal);

        divider = context.getResources().getDrawable(R.drawable.divider);
        bigDivider = context.getResources().getDrawable(R.drawable.big_divider);

        dividerNight = context.getResources().getDrawable(R.drawable.divider_night);
        bigDividerNight = context.getResources().getDrawable(R.drawable.big_divider_night);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        drawDividers(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With any other adapter this returns before touching outRect, which RecyclerView zeroes
        // before each call, so items get no offsets.
        if (!(parent.getAdapter() instanceof NewsDetailRecyclerViewAdapter)) return;
        int position = parent.getChildAdapterPosition(view);
        int type = parent.getAdapter().getItemViewType(position);
        ((NewsDetailRecyclerViewAdapter) parent.getAdapter()).isSubscribable();
        // A view that has no adapter position reports a negative value and gets no offsets.
        if (position < 0) return;
        int currentType;
        if ((position + 1) < parent.getAdapter().getItemCount()) {
            currentType = parent.getAdapter().getItemViewType(position + 1);
        } else {
            currentType = -1;
        }
        // This is the default layout: dividerVerticalPx above and below, and paddingHorizontalPx
        // on each side. The branches below override only some of these edges.
        outRect.bottom = outRect.top = dividerVerticalPx;
        outRect.left = outRect.right = paddingHorizontalPx;
        // Consecutive 1005/1017 items get no vertical gaps, so they touch and drawDividers centres
        // a thin line on their shared edge. The last item of such a run keeps a bottom gap for the
        // big divider.
        if (type == 1017 || type == 1005) {
            if (currentType == 1005 || currentType == 1017) {
                outRect.bottom = outRect.top = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = dividerVerticalPx;
            }
        } else if (type == 1016 || type == 1018) {
            // Types 1016 and 1018 lose the side padding and top gap and keep a 1px bottom gap.
            // drawDividers draws nothing for them.
            outRect.right = outRect.left = outRect.top = 0;
            outRect.bottom = 1;
        } else if (type == 1020) {
            outRect.top = outRect.bottom = 0;
        } else if (type == 1014 || type == 1015) {
            outRect.top = 0;
            outRect.bottom = 1;
        }
    }

    /**
     * 绘制
     */
    protected void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The loop stops at the first child whose position is negative or past the item count, so
        // no later child in the same pass gets a divider.
        Drawable drawable = null;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= parent.getAdapter().getItemCount()) {
                break;
            }

            int type = parent.getAdapter().getItemViewType(position);
            int currentType = -1;
            if (position + 1 < parent.getAdapter().getItemCount()) {
                currentType = parent.getAdapter().getItemViewType(position + 1);
            }
            int left, top, right, bottom;
            // 根据当前项与下一项的类型选择分割线，部分类型不绘制
            switch (type) {
                case 1017:
                case 1005:
                    if (currentType == 1005 || currentType == 1017) {
                        // The thin divider starts dividerVerticalPx*10 in from the child's left
                        // and is centred on its bottom edge. For example, an intrinsic height of 2
                        // gives top = bottom - 1 and bottom = bottom + 1.
                        left = child.getLeft() + dividerVerticalPx * 10;
                        top = child.getBottom() - divider.getIntrinsicHeight() / 2;
                        right = child.getRight();
                        bottom = top + divider.getIntrinsicHeight();
                        if (ThemeUtils.isNightThemeActive(context)) {
                            dividerNight.setBounds(left, top, right, bottom);
                            drawable = dividerNight;
                        } else {
                            divider.setBounds(left, top, right, bottom);
                            drawable = divider;
                        }
                    } else {
                        // The big divider extends paddingHorizontalPx past the child on both
                        // sides, which cancels the side offsets. It is centred dividerVerticalPx
                        // below the child.
                        left = child.getLeft() - paddingHorizontalPx;
                        top = child.getBottom() + dividerVerticalPx - bigDivider.getIntrinsicHeight() / 2;
                        right = child.getRight() + paddingHorizontalPx;
                        bottom = top + bigDivider.getIntrinsicHeight();
                        if (ThemeUtils.isNightThemeActive(context)) {
                            bigDividerNight.setBounds(left, top, right, bottom);
                            drawable = bigDividerNight;
                        } else {
                            bigDivider.setBounds(left, top, right, bottom);
                            drawable = bigDivider;
                        }
                    }
                    break;
                case 1020:
                case 1000:
                case 1002:
                case 1004:
                case 1006:
                case 1012:
                case 1013:
                case 1014:
                case 1016:
                case 1018:
                    // These types get no line, because continue skips the drawable.draw call after
                    // the switch.
                    continue;
                case 1007:
                case 1015:
                    // If the next item is 1014 or 1015, the continue below draws nothing, and the
                    // following item's reduced gaps join the two.
                    if (currentType != 1015 && currentType != 1014) {
                        int top1;
                        // Type 1015 has only a 1px bottom offset, so its line starts at the
                        // child's bottom. Type 1007 keeps the default gap, so its line starts
                        // dividerVerticalPx lower.
                        top1 = child.getBottom() + (type == 1015 ? 0 : dividerVerticalPx);
                        int left1 = parent.getLeft() + paddingHorizontalPx;
                        int right1 = child.getRight();
                        int bottom1 = top1 + divider.getIntrinsicHeight();

                        if (ThemeUtils.isNightThemeActive(context)) {
                            dividerNight.setBounds(left1, top1, right1, bottom1);
                            drawable = dividerNight;
                        } else {
                            divider.setBounds(left1, top1, right1, bottom1);
                            drawable = divider;
                        }
                        break;
                    }
                    continue;
                case 1003:
                    // Type 1003 gets a thin, child-width line below its gap only when 1001
                    // follows. Otherwise control falls into default.
                    if (currentType == 1001) {
                        left = child.getLeft();
                        top = child.getBottom() + dividerVerticalPx;
                        right = child.getRight();
                        bottom = top + divider.getIntrinsicHeight();
                        if (ThemeUtils.isNightThemeActive(context)) {
                            dividerNight.setBounds(left, top, right, bottom);
                            drawable = dividerNight;
                        } else {
                            divider.setBounds(left, top, right, bottom);
                            drawable = divider;
                        }
                        break;
                    }
                // The default case, also reached by type 1003 without a following 1001, uses the
                // same big-divider geometry as the end of a 1005/1017 run.
                default:
                    left = child.getLeft() - paddingHorizontalPx;
                    top = child.getBottom() + dividerVerticalPx - bigDivider.getIntrinsicHeight() / 2;
                    right = child.getRight() + paddingHorizontalPx;
                    bottom = top + bigDivider.getIntrinsicHeight();
                    if (ThemeUtils.isNightThemeActive(context)) {
                        bigDividerNight.setBounds(left, top, right, bottom);
                        drawable = bigDividerNight;
                    } else {
                        bigDivider.setBounds(left, top, right, bottom);
                        drawable = bigDivider;
                    }
            }
            // drawable is set on every path that reaches here, because each branch that does not
            // continue assigns it first.
            drawable.draw(c);
        }
    }

}
