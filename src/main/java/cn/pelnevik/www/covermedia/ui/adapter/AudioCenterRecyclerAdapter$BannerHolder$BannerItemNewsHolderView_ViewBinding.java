/*
 * Binds the four views of one banner page into a BannerItemNewsHolderView, and clears them again:
 * a container, a BigSingleImageView, a title text and a BannerLabelView. The constructor runs when
 * the page holder binds itself to a freshly inflated page view. Each id must be present in that
 * view, or the lookup throws naming the field.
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

public class AudioCenterRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
    private AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target;

    public AudioCenterRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.imageInBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.bannerLabelView = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
    }

    @Override
    public void unbind() {
        AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw instead of clearing twice.
        this.target = null;

        target.container = null;
        target.imageInBanner = null;
        target.textViewTitle = null;
        target.bannerLabelView = null;
    }
}
