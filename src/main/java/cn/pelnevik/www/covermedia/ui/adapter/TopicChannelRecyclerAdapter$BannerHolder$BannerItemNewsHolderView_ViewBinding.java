/*
 * Binds the five views of one banner page layout to fields of a BannerItemNewsHolderView and
 * clears them again. The constructor runs when ButterKnife.bind is called on the holder with the
 * inflated page, and it fills every field before UpdateUI reads them. unbind may then run only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target;

  public TopicChannelRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the page layout or the view has another type.
    // The quoted string only names the field in that error. Here container must be a
    // RelativeLayout, while the section binding casts the same id to a LinearLayout in its own
    // layout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imageInBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.focusTopicIv = Utils.findRequiredViewAsType(source, R.id.iv_focus_topic, "field 'focusTopicIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target = this.target;
    // A second unbind finds the target already null and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageInBanner = null;
    target.titleTv = null;
    target.focusTopicIv = null;
    target.descTv = null;
  }
}
