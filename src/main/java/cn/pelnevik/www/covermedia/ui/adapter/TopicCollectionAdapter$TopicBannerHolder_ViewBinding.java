/*
 * Wires the banner row holder's carousel and container from the row layout, and clears both on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class TopicCollectionAdapter$TopicBannerHolder_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.TopicBannerHolder target;

  public TopicCollectionAdapter$TopicBannerHolder_ViewBinding(TopicCollectionAdapter.TopicBannerHolder target,
      View source) {
    this.target = target;

    // The banner must be a ConvenientBanner and the container a LinearLayout, or the typed lookup
    // throws naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.TopicBannerHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mContainer = null;
  }
}
