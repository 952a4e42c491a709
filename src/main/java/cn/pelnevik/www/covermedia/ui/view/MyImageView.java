/*
 * Shows a list of image URLs as a picture grid: one image fills the width at 4:3, and two or more
 * sit in two columns separated by the h_divider spacing. setUrls rebuilds one ImageView per URL
 * with a placeholder and a click listener, then asks ImageLoader to load each URL. onMeasure and
 * onLayout use the same row-height formula, (width - spacing) * 3 / 8, so the measured height
 * matches the rows laid out. Example: width 1000, spacing 10 and 3 images give 2 rows of 371 px
 * and a height of 752 plus padding.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hongyuan.news.R;

import java.util.List;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

/**
 * 照片集的控件<br/>
 */

public class MyImageView extends ViewGroup {

    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    private List<String> urls;
    OnImageClickListener clickListener;


    /**
     * Chained constructors each call init, so it can run more than once; it only re-reads the same
     * dimension.
     */
    public MyImageView(Context context) {
        this(context, null);
        init();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        horizontalSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.h_divider);
        verticalSpacing = horizontalSpacing;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int imageCount = getChildCount();
        // Rows round up: 3 images need (3 + 1) / 2 = 2 rows.
        int line = (imageCount + 1) / 2;
        int height = 0;
        int imageWidth = 0;

        if (imageCount == 1) {
            // A single image gets the full width at 4:3, e.g. 800 wide by 600 high.
            height = width * 3 / 4;
            imageWidth = width;
        } else {
            imageWidth = width / 2;
            height = (width - horizontalSpacing) * 3 / 8;
        }

        int l2 = getPaddingLeft();
        int t2 = getPaddingTop();
        for (int i = 0; i < line; i++) {
            for (int j = 0; j < 2; j++) {
                int index = i * 2 + j;
                View child = getChildAt(index);
                // In a last row with an odd count, index equals the child count; getChildAt gave
                // null, and layout ends here before it is used.
                if (getChildCount() < index + 1) {
                    return;
                }
                // A GONE child is skipped without advancing l2.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                // The second column starts one horizontal spacing after the first image.
                if (j == 1) l2 += horizontalSpacing;
                child.layout(l2, t2, l2 + imageWidth, t2 + height);
                l2 += imageWidth;
            }
            l2 = getPaddingLeft();
            t2 += verticalSpacing + height;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int imageCount = getChildCount();
        // This default height applies to one child; zero children are handled below.
        int height = width * 3 / 4;

        if (imageCount > 1) {
            int line = (imageCount + 1) / 2;
            height = (width - horizontalSpacing) * 3 / 8 * line + (line - 1) * verticalSpacing;
        }
        if (imageCount != 0) {
            setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
        } else {
            // With no children the view takes no space at all.
            setMeasuredDimension(0, 0);
        }
    }

    public void setClick(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setUrls(List<String> urls) {
        // A null or empty list returns early and leaves the previous images on screen.
        if (EmptyCheckUtil.isEmptyList(urls)) {
            return;
        }
        this.urls = urls;
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView simpleImageView = new ImageView(getContext());
            simpleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            simpleImageView.setImageResource(R.mipmap.default_image_4_3);
            addView(simpleImageView);
            // Each child shows the placeholder until clearAndLoadBitmap replaces it. Its click listener
            // gets its index and the whole list.
            simpleImageView.setOnClickListener(new ImageItemClickListener(this,i,urls));
        }
        // Runs after all children exist; child i pairs with urls.get(i) because the children were
        // just rebuilt from this list.
        for (int i = 0; i < getChildCount(); i++) {
            ImageLoader.getInstance().clearAndLoadBitmap(getContext(), urls.get(i), (ImageView)getChildAt(i));
        }
    }

    /**
     * Receives the tapped image's position and its URL.
     */
    public interface OnImageClickListener{
        void onImageClick(int position, String url);
    }
}
