/*
 * Connects a BannerHolder to its banner and container views when the holder is built. On unbind it
 * nulls both fields so the holder no longer references those views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$BannerHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.BannerHolder target;

  public TopicChannelRecyclerAdapter$BannerHolder_ViewBinding(TopicChannelRecyclerAdapter.BannerHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // The id is looked up in the banner section layout, where it must be a LinearLayout. A
    // different type or a missing id makes the lookup throw.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mContainer = null;
  }
}
