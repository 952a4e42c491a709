/*
 * Fills the three views of a topic banner page from its inflated layout and releases them on
 * unbind. The page class calls ButterKnife.bind on itself in createView, and that call builds this
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.BannerItemNewsHolderView target;

  public TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding(TopicCollectionAdapter.BannerItemNewsHolderView target,
      View source) {
    this.target = target;

    // The layout must hold all three ids with these view types; otherwise the lookup throws and
    // names the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.BannerItemNewsHolderView target = this.target;
    // Calling unbind twice throws, since the target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageIv = null;
    target.titleTv = null;
  }
}
