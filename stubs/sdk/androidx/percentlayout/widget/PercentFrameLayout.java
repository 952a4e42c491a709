// Stand-in for androidx.percentlayout.widget.PercentFrameLayout, written for this project: the
// percentlayout artifact is not served by any reachable registry.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children may give their size and margins as fractions of the layout's
 * inner size, with the layout attributes layout_widthPercent, layout_heightPercent,
 * layout_marginPercent and layout_margin{Left,Top,Right,Bottom}Percent (format fraction, e.g.
 * "50%"). These attributes are looked up by name in the app's resources, so the app declares
 * them. A child without them is laid out as in a FrameLayout.
 */
public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).applyPercents(width, height);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        private float widthPercent = -1f;
        private float heightPercent = -1f;
        private float leftMarginPercent = -1f;
        private float topMarginPercent = -1f;
        private float rightMarginPercent = -1f;
        private float bottomMarginPercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            widthPercent = readFraction(context, attrs, "layout_widthPercent");
            heightPercent = readFraction(context, attrs, "layout_heightPercent");
            float marginPercent = readFraction(context, attrs, "layout_marginPercent");
            leftMarginPercent = topMarginPercent = rightMarginPercent = bottomMarginPercent = marginPercent;
            float value = readFraction(context, attrs, "layout_marginLeftPercent");
            if (value >= 0) {
                leftMarginPercent = value;
            }
            value = readFraction(context, attrs, "layout_marginTopPercent");
            if (value >= 0) {
                topMarginPercent = value;
            }
            value = readFraction(context, attrs, "layout_marginRightPercent");
            if (value >= 0) {
                rightMarginPercent = value;
            }
            value = readFraction(context, attrs, "layout_marginBottomPercent");
            if (value >= 0) {
                bottomMarginPercent = value;
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Sets each size and margin given as a percent from the layout's inner width or height.
         */
        void applyPercents(int width, int height) {
            if (widthPercent >= 0) {
                this.width = Math.round(width * widthPercent);
            }
            if (heightPercent >= 0) {
                this.height = Math.round(height * heightPercent);
            }
            if (leftMarginPercent >= 0) {
                leftMargin = Math.round(width * leftMarginPercent);
            }
            if (rightMarginPercent >= 0) {
                rightMargin = Math.round(width * rightMarginPercent);
            }
            if (topMarginPercent >= 0) {
                topMargin = Math.round(height * topMarginPercent);
            }
            if (bottomMarginPercent >= 0) {
                bottomMargin = Math.round(height * bottomMarginPercent);
            }
        }

        /** The fraction set for the named attribute, or -1 when it is not set or not declared. */
        private static float readFraction(Context context, AttributeSet attrs, String name) {
            int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (attrId == 0) {
                return -1f;
            }
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attrId});
            try {
                return array.getFraction(0, 1, 1, -1f);
            } finally {
                array.recycle();
            }
        }
    }
}
