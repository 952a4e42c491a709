/*
 * Butter Knife binding for GalleryDetailFragment. The constructor looks up six required views in
 * the inflated source and writes them into the fragment's fields. unbind clears the same six
 * fields and drops the target. findRequiredViewAsType throws, naming the field, when an id is
 * missing or the view has another type.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DragLayout;

import com.hongyuan.news.R;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
    private GalleryDetailFragment target;

    public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The title and text views are looked up by ids from butterknife.R, matching the
        // fragment's BindView annotations.
        target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
        target.mDscPageNumber = Utils.findRequiredViewAsType(source, R.id.dscPageNumber, "field 'mDscPageNumber'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mText'", TextView.class);
        target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mDragLayout'", DragLayout.class);
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.gallery_toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        GalleryDetailFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mViewPager = null;
        target.mTitle = null;
        target.mDscPageNumber = null;
        target.mText = null;
        target.mDragLayout = null;
        target.mToolBarLayout = null;
    }
}
