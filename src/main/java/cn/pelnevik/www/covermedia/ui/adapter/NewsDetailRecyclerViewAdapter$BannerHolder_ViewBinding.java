/*
 * Finds the single image view of a banner item and stores it in the holder's mImage field; unbind
 * clears that field and the stored holder, and any later unbind call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$BannerHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.BannerHolder target;

  public NewsDetailRecyclerViewAdapter$BannerHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.BannerHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or if that view is not a
    // BigSingleImageView.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", BigSingleImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
