/*
 * ViewGroup that places children left to right and starts a new row when the next child, with its
 * margins, would go past the width inside the padding. onMeasure measures every child, sums the
 * row heights and takes the widest row as its width unless the spec is EXACTLY. onLayout groups
 * the children into rows again from their measured sizes and puts each row below the previous one.
 * Every child must carry MarginLayoutParams, which generateLayoutParams supplies for XML children.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自动换行的布局
 */

public class FlowLayout extends ViewGroup {

    //lines用来记录该viewgroup中所有的行
    private List<List<View>> lines = new ArrayList<>();
    //lineHeights用来保存该viewgroup中每一行的高度
    private List<Integer> lineHeights = new ArrayList<>();
    //currentLine用来保存当前行所有的view组件
    private List<View> currentLine;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both passes cast each child's params to MarginLayoutParams, so XML children get that type
     * here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch on each pass, using the sizes left by onMeasure.
        lines.clear();
        lineHeights.clear();

        //得到当前viewgroup的宽度
        int width = getWidth();
        //行高
        int lineHeight;

        //行宽
        int lineWidth = 0;

        if (currentLine == null) {
            currentLine = new ArrayList<>();
        }
        currentLine.clear();
        //子view的数量
        int cCount = getChildCount();

        //打开第一行，储存行最大高度  ,表示新的一行
        lineHeight = 0;
        View child;
        MarginLayoutParams lp;
        int childWidth;
        int childHeight;
        //遍历找出所有的行
        for (int i = 0; i < cCount; i++) {
            child = getChildAt(i);
            lp = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            //判断当前是否需要开一行
            if (childWidth + lineWidth + lp.leftMargin > width - getPaddingLeft() - getPaddingRight()) {//开一行
                //储存行高
                lineHeights.add(lineHeight);
                //保存行数据
                List<View> lineViews = new ArrayList<>();
                // Copied because currentLine is cleared and reused for the next row.
                lineViews.addAll(currentLine);
                lines.add(lineViews);
                //重置行宽，行高重置为新行第一个view的高度
                lineWidth = 0;
                // The new row starts at the wrapping child's full height, so the max below keeps
                // that value.
                lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
                currentLine.clear();
            }
            //正常行,也需要给行宽，和保存view到行里
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, lp.topMargin + childHeight + lp.bottomMargin);
            currentLine.add(child);

        }
        //结算最后行
        lineHeights.add(lineHeight);
        lines.add(currentLine);

        //移动子view的lt坐标
        int lineNums = lines.size();
        int viewTop = getPaddingTop();//垂直方向每次偏移一次行高
        int viewLeft = getPaddingLeft();//每一行开始都是从左到右，所以会被重置
        for (int i = 0; i < lineNums; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);

            for (int j = 0; j < currentLine.size(); j++) {
                View view = currentLine.get(j);
                //判断child的状态
                if (view.getVisibility() == View.GONE) {
                    continue;
                }
                lp = (MarginLayoutParams) view.getLayoutParams();
                //计算子view的lt坐标
                int lc = viewLeft + lp.leftMargin;//保留左边的间距
                int tc = viewTop + lp.topMargin;
                int rc = lc + view.getMeasuredWidth();
                int bc = tc + view.getMeasuredHeight();
                view.layout(lc, tc, rc, bc);
                viewLeft += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            viewLeft = getPaddingLeft();
            // The next row starts below this one by this row's tallest child, margins included.
            viewTop += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //父控件传进来的宽度和高度以及对应的
        //MeasureMode，先计算子控件的宽度和高度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //记录最宽一行的宽度和所有行的高度之和
        int childWidths = 0;
        int childHeights = 0;
        //当前行的高度
        int tempHeight = 0;
        //每一行的宽度lineWidth，当他大于最大宽度时新起一行
        int lineWidth = 0;
        //标记最后一个子控件是否换行
        boolean wrapped = false;
        boolean fitted = false;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            //测量子控件的宽度和高度
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            //子控件的实际宽度和高度，leftMargin，rightMargin分别为左外边距和右外边距（topMargin，bottomMargin）则是顶边距和底边距
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            wrapped = false;
            fitted = false;
            // Example: space 280, lineWidth 200, child 90 wide with margins: 290 > 280, so the row
            // of width 200 is closed, its height is added, and the child starts a new row at width
            // 90.
            if (lineWidth + childWidth <= width - getPaddingLeft() - getPaddingRight()) {
                //未换行，则记录宽度为两者之和记下高度为较大者
                lineWidth += childWidth;
                tempHeight = Math.max(tempHeight, childHeight);
                fitted = true;
            } else {
                //宽度记录为较宽的哪一行，totalHeight增加上一行的高度，lineWidth重置为新起行的宽度
                childWidths = Math.max(childWidths, lineWidth);
                childHeights += tempHeight;
                tempHeight = childHeight;
                lineWidth = childWidth;

                wrapped = true;
            }
            // The last child's row is never closed in the loop, so it is added here. Exactly one
            // of wrapped and fitted is set for each child, so both branches add the same amounts.
            if (i == childCount - 1) {
                if (wrapped) {
                    childWidths = Math.max(lineWidth, childWidths);
                    childHeights += tempHeight;
                } else if (fitted) {
                    childWidths = Math.max(childWidths, lineWidth);
                    childHeights += tempHeight;
                }
            }
        }

        //根据MeasureMode决定最终的宽度和高度值的记录
        width = widthMode == MeasureSpec.EXACTLY ? width : childWidths + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? height : childHeights + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
