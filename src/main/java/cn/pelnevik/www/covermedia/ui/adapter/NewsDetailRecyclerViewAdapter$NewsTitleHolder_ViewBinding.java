/*
 * Resolves the four views of the article title block, the headline, source, time and a sub-channel
 * status image, and stores them in the NewsTitleHolder; unbind nulls the same four fields and the
 * holder reference. No listeners are attached here, so unbind has nothing to detach, and a second
 * unbind call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$NewsTitleHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.NewsTitleHolder target;

  public NewsDetailRecyclerViewAdapter$NewsTitleHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.NewsTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the item layout or the view found has another
    // type.
    target.mNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitleTv'", TextView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSourceTv'", TextView.class);
    target.mSubChlStatusIV = Utils.findRequiredViewAsType(source, R.id.sub_channel, "field 'mSubChlStatusIV'", ImageView.class);
    target.mHappenTime = Utils.findRequiredViewAsType(source, R.id.happen_time, "field 'mHappenTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.NewsTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsTitleTv = null;
    target.mSourceTv = null;
    target.mSubChlStatusIV = null;
    target.mHappenTime = null;
  }
}
