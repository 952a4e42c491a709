package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.www.covermedia.ui.widget.AspectRatioMeasurer;

/**
 * Stand-in written from its callers (the class was missing): an image view with a 5:2 width to
 * height ratio, like its siblings ImageTwoOne and ImageFourThree.
 */
public class FiveToTwoImageVIew extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public FiveToTwoImageVIew(Context context) {
        super(context);
    }

    public FiveToTwoImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FiveToTwoImageVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioMeasurer(2.5);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }
}
