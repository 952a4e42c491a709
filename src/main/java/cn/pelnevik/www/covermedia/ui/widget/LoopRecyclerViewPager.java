/*
 * A horizontal RecyclerView that shrinks its children as they move away from a centre slot and can
 * snap back to a middle position. Every onScrolled call rescales the visible children.
 * scrollToMiddle jumps to the middle position on its first call and animates on later calls, and a
 * scroll of more than 10 px re-arms the jump. On state restore, reflection shifts the saved anchor
 * by one item and clears its offset, so the list comes back aligned to an item edge.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.GuessFavouriteHorizontalAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.RecyclerViewUtil;

import java.lang.reflect.Field;

/**
 * <pre>
 *     desc :  横向的 库片RecyclerView
 * </pre>
 */
public class LoopRecyclerViewPager extends RecyclerView {

    /**
     * 触发快速只滑动一个View的门极值
     */
    private float triggerOffset = 0.25f;

    /**
     * Fling的时候放大因子
     */
    private float flingFactor = 0.15f;

    /**
     * 是否只允许Fling翻一页
     */
    private boolean singlePageFling = false;

    public LoopRecyclerViewPager(Context context) {
        this(context, null);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scrolls are not passed to a nested-scrolling parent, so an enclosing scroll container
        // does not move along with this list.
        setNestedScrollingEnabled(false);
    }

    /**
     * Scales each child linearly from 1.0 at the centre slot down to 0.8 one slot width away, with
     * 0.8 as the floor. Example: width 1080 px and middleWidth 477 px give middleLeft 301. A child
     * at left 301 gets 1.0. A child at left 0 gets offset 301 and scale 1 - 301/477*0.2 ≈ 0.874. A
     * child at left 600 gets offset 779 - 600 = 179 and scale 0.8 + 179/477*0.2 ≈ 0.875.
     */
    private void adjustChildScale() {
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        int middleWidth = (int) DensityUtil.dpToPx(159);
        int middleLeft = (getWidth() - middleWidth) / 2;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int left = child.getLeft();
            float scale;
            // Left of or at the centre slot: offset is the distance to middleLeft, capped at
            // middleWidth, so far-left children stay at 0.8.
            if (left <= middleLeft) {
                int offset = left < middleLeft - middleWidth ? middleWidth : middleLeft - left;
                scale = 1 - offset * 1.0f / middleWidth * 0.2f;
                child.setScaleY(scale);
                child.setScaleX(scale);
            } else {
                // Right of the centre: W - middleLeft is roughly middleLeft + middleWidth.
                // Children past that point get offset 0, which means scale 0.8.
                int offset = child.getLeft() > getWidth() - middleLeft ? 0 : getWidth() - middleLeft - left;
                scale = offset * 1.0f / middleWidth * 0.2f + 0.8f;
                child.setScaleY(scale);
                child.setScaleX(scale);
            }
        }
    }

    private int getActualItemCountFromAdapter() {
        return ((GuessFavouriteHorizontalAdapter) getAdapter()).getDataSize();
    }

    private int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    /**
     * The middle position is 1 when the adapter has more than 2 items and 0 otherwise, including
     * when there is no adapter.
     */
    private int getMiddlePosition() {
        return getItemCount() > 2 ? 1 : 0;
    }

    /**
     * Requires a layout manager, which chooses whether the centred item is searched horizontally
     * or vertically.
     */
    public int getCurrentPosition() {
        int position;
        if (getLayoutManager().canScrollHorizontally()) {
            position = RecyclerViewUtil.findHorizontallyCenteredPosition(this);
        } else {
            position = RecyclerViewUtil.findVerticallyCenteredPosition(this);
        }
        // A negative result from the centre search falls back to the middle position, so callers
        // always receive 0 or more.
        return position < 0 ? getMiddlePosition() : position;
    }

    public float getFlingFactor() {
        return flingFactor;
    }

    /**
     * 设置Fling放大因子
     *
     * @param flingFactor 放大因子
     */
    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    /**
     * 设置是否只允许滑一个View
     *
     * @param singlePageFling 只允许滑一个View
     */
    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    public float getTriggerOffset() {
        return triggerOffset;
    }

    /**
     * 设置触发翻页偏移量
     *
     * @param triggerOffset 触发翻页偏移量
     */
    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    /**
     * True means the next scrollToMiddle jumps without animation. It starts true, so the first
     * call jumps.
     */
    private boolean scrollToMiddleNext = true;

    /**
     * 滑动到指定位置
     */
    public void scrollToMiddle() {
        // After one jump, later calls animate until onScrolled sees a horizontal move of more than
        // 10 px and re-arms the jump.
        if (scrollToMiddleNext) {
            scrollToPosition(getMiddlePosition());
            scrollToMiddleNext = false;
        } else {
            smoothScrollToPosition(getMiddlePosition());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Rescaling on every scroll step keeps child sizes in step with their current positions.
        adjustChildScale();
        // Small moves of 10 px or less, such as settling after a smooth scroll, do not re-arm the
        // instant jump.
        if (Math.abs(dx) > 10) {
            scrollToMiddleNext = true;
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // Clear the saved anchor offset by reflection and move the anchor position by one item in its direction.
        try {
            // mLayoutState is the layout manager's own saved state, kept inside the RecyclerView's
            // saved state.
            Field field = state.getClass().getDeclaredField("mLayoutState");
            field.setAccessible(true);
            Object member = field.get(state);

            final Field mAnchorOffsetField = member.getClass().getDeclaredField("mAnchorOffset");
            final Field mAnchorPositionField = member.getClass().getDeclaredField("mAnchorPosition");

            mAnchorPositionField.setAccessible(true);
            mAnchorOffsetField.setAccessible(true);

            // Moves the anchor one item against the offset's sign. Position 5 with offset 30
            // becomes 4, and offset -30 becomes 6. Offset 0 leaves the position unchanged.
            if (mAnchorOffsetField.getInt(member) > 0) {
                int mAnchorPosition = mAnchorPositionField.getInt(member);
                mAnchorPosition = mAnchorPosition - 1;
                mAnchorPositionField.set(member, mAnchorPosition);
            } else if (mAnchorOffsetField.getInt(member) < 0) {
                int mAnchorPosition = mAnchorPositionField.getInt(member);
                mAnchorPosition = mAnchorPosition + 1;
                mAnchorPositionField.set(member, mAnchorPosition);
            }
            // With the offset cleared, the restored layout starts exactly at an item edge.
            mAnchorOffsetField.setInt(member, 0);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        // Runs whether or not the reflection succeeded. If any field lookup failed, the exception
        // was printed and the original state is restored unchanged.
        super.onRestoreInstanceState(state);
    }

}
