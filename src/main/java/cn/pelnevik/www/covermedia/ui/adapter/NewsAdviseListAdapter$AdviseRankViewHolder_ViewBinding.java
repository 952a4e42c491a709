/*
 * Butter Knife binding for the list adapter's rank-entry holder. The constructor finds the rank
 * title TextView inside the item view and stores it on the holder, and unbind later sets that
 * field back to null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsAdviseListAdapter$AdviseRankViewHolder_ViewBinding implements Unbinder {
  private NewsAdviseListAdapter.AdviseRankViewHolder target;

  public NewsAdviseListAdapter$AdviseRankViewHolder_ViewBinding(
      NewsAdviseListAdapter.AdviseRankViewHolder target, View source) {
    this.target = target;

    target.tvRankTitleView = Utils.findRequiredViewAsType(source, R.id.rv_rank_title, "field 'tvRankTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdviseListAdapter.AdviseRankViewHolder target = this.target;
    // The target is nulled after the first call, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankTitleView = null;
  }
}
