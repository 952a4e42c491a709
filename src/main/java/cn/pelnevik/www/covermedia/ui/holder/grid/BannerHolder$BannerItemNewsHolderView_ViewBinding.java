/*
 * Binds the five views of one banner page: container, image, title, label and play icon. The
 * constructor looks each one up under the page's source view and stores it in a
 * BannerItemNewsHolderView field. unbind nulls those fields and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
    private BannerHolder.BannerItemNewsHolderView target;

    public BannerHolder$BannerItemNewsHolderView_ViewBinding(BannerHolder.BannerItemNewsHolderView target, View source) {
        this.target = target;
        // Every lookup is required and typed, so a missing id or a view of another class throws.
        // The quoted field name appears in the resulting message.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.imageInBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.bannerLabelView = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
        target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerHolder.BannerItemNewsHolderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means a second unbind finds null and throws instead of
            // clearing again.
            this.target = null;
            target.container = null;
            target.imageInBanner = null;
            target.textViewTitle = null;
            target.bannerLabelView = null;
            target.playIv = null;
        }
    }
}
