/*
 * Binds the four views of one banner page, found by id in the given source view, onto the fields
 * of a BannerItemNewsHolderView, and clears them again on unbind. The constructor must run before
 * those fields are read. Unbind may run only once: it throws when the target has already been
 * released.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsLiveListAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
    private NewsLiveListAdapter.BannerHolder.BannerItemNewsHolderView target;

    public NewsLiveListAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(NewsLiveListAdapter.BannerHolder.BannerItemNewsHolderView target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another class; the quoted text
        // names the field in that error.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.imageInBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.bannerLabelView = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
    }

    @Override
    public void unbind() {
        NewsLiveListAdapter.BannerHolder.BannerItemNewsHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.imageInBanner = null;
        target.textViewTitle = null;
        target.bannerLabelView = null;
    }
}
