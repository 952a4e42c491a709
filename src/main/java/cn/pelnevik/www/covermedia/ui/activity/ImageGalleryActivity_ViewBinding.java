/*
 * Butter Knife binding for ImageGalleryActivity. The constructor looks up the pager, page counter
 * and download button in the given root view, and wires the button to an
 * ImageGalleryDownloadClickListener; unbind reverses all of this. Because unbind nulls target, a
 * second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
    private ImageGalleryActivity target;
    /**
     * Kept so that unbind can detach the listener from the download button.
     */
    private View downloadView;

    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity imageGalleryActivity, View view) {
        this.target = imageGalleryActivity;
        imageGalleryActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        imageGalleryActivity.mPageNumber = Utils.findRequiredViewAsType(view, R.id.pageNumber, "field 'mPageNumber'", TextView.class);
        // Butter Knife's findRequiredView throws if the id is absent from the layout, and the
        // quoted text names the bound method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.download, "method 'download'");
        this.downloadView = findRequiredView;
        findRequiredView.setOnClickListener(new ImageGalleryDownloadClickListener(this, imageGalleryActivity));
    }

    @Override
    public void unbind() {
        ImageGalleryActivity imageGalleryActivity = this.target;
        if (imageGalleryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        imageGalleryActivity.mViewPager = null;
        imageGalleryActivity.mPageNumber = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
    }
}
