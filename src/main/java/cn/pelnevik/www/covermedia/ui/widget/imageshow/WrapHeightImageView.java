package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;

/**
 * Stand-in written from its callers (the class was missing): an image view as wide as its parent
 * allows whose height follows the image's own ratio; setImageUrl loads the image.
 */
public class WrapHeightImageView extends AppCompatImageView {

    public WrapHeightImageView(Context context) {
        super(context);
    }

    public WrapHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        ImageLoader.getInstance().loadImage(getContext(), url, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
