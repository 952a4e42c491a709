/*
 * Fills the view fields of one banner page holder: a container, a banner image, a title, a label
 * view and a play icon. Each lookup is required and type-checked, so a layout that lacks one of
 * these ids, or holds the wrong class there, fails in the constructor rather than during display.
 * unbind clears the same five fields and refuses a second call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private BannerItemNewsHolderView target;

  public NewsListRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(BannerItemNewsHolderView target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The banner image sits at the shared imageView id but must be a BigSingleImageView; any other
    // class at that id fails the cast check.
    target.imageInBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.bannerLabelView = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerItemNewsHolderView target = this.target;
    // The local copy lets the field be nulled first, so a repeated unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageInBanner = null;
    target.textViewTitle = null;
    target.bannerLabelView = null;
    target.playIv = null;
  }
}
