package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

/**
 * Computes a size with width / height equal to the ratio, within the parent's MeasureSpec limits.
 * Both results stay null until measure runs.
 */
public class AspectRatioMeasurer {

    private double aspectRatio;
    private Integer measuredWidth = null;
    private Integer measuredHeight = null;

    public AspectRatioMeasurer(double ratio) {
        aspectRatio = ratio;
    }

    /**
     * Throws until measure or measureWithRatio has run.
     */
    public int getMeasuredHeight() {
        if (measuredHeight == null) {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        if (measuredWidth == null) {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }
        return measuredWidth;
    }

    /**
     * Convenience method for calling {@link #measureWithRatio(int, int, double)} with the assigned {@link #aspectRatio}
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        measureWithRatio(widthMeasureSpec, heightMeasureSpec, aspectRatio);
    }

    /**
     * This method runs all the aspect ratio calculations and determines the height and width of the view.
     *
     * @param widthMeasureSpec Horizontal space requirements as imposed by the parent
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent
     * @param aspectRatio Since this method can be used to launch a calculation with a different value for aspect ratio,
     *                    we need to set a value to one. aspectRatio = width / height
     */
    public void measureWithRatio(int widthMeasureSpec, int heightMeasureSpec, double aspectRatio) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED is treated as unbounded, using Integer.MAX_VALUE.
        int widthSize = widthMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = heightMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(heightMeasureSpec);

        // When both sides are exact, the ratio is ignored.
        if (heightMode == View.MeasureSpec.EXACTLY && widthMode == View.MeasureSpec.EXACTLY) {
            // Possibility 1. Width & height fixed
            this.measuredWidth = widthSize;
            this.measuredHeight = heightSize;
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            // Possibility 2. Only the height is fixed
            this.measuredWidth = (int)Math.min(widthSize, heightSize * aspectRatio);
            this.measuredHeight = (int)(this.measuredWidth / aspectRatio);
        } else if (widthMode == View.MeasureSpec.EXACTLY) {
            // Possibility 3. Only the width is fixed
            this.measuredHeight = (int)Math.min(heightSize, widthSize / aspectRatio);
            this.measuredWidth = (int)Math.ceil(this.measuredHeight * aspectRatio);
        } else {
            // Possibility 4. Neither width nor height is fixed
            if (widthSize > heightSize * aspectRatio) {
                // If here, then full height will be used and width will adjust
                this.measuredHeight = heightSize;
                this.measuredWidth = (int)(measuredHeight * aspectRatio);
            } else {
                // Otherwise use full width and adjust height
                this.measuredWidth = widthSize;
                this.measuredHeight = (int)(measuredWidth / aspectRatio);
            }
        }
    }
}
