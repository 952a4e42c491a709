/*
 * Butter Knife binding for the rank adapter's row holder. The constructor looks up the number
 * text, the avatar, the red marker, the name, the reply count and the divider in the inflated row,
 * and assigns each one to the holder. Unbind nulls all six fields, and it may run once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsAdviseRankAdapter$AdviseRankViewHolder_ViewBinding implements Unbinder {
  private NewsAdviseRankAdapter.AdviseRankViewHolder target;

  public NewsAdviseRankAdapter$AdviseRankViewHolder_ViewBinding(
      NewsAdviseRankAdapter.AdviseRankViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type. The quoted field name is used in that error message.
    target.tvRankNoView = Utils.findRequiredViewAsType(source, R.id.tv_rank_no, "field 'tvRankNoView'", TextView.class);
    target.ivRankHeadView = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'ivRankHeadView'", ImageView.class);
    target.ivRankRedView = Utils.findRequiredViewAsType(source, R.id.iv_advise_rank_red, "field 'ivRankRedView'", ImageView.class);
    target.tvRankNameView = Utils.findRequiredViewAsType(source, R.id.tv_advise_rank_name, "field 'tvRankNameView'", TextView.class);
    target.tvRankReplyTimes = Utils.findRequiredViewAsType(source, R.id.tv_advise_reply_times, "field 'tvRankReplyTimes'", TextView.class);
    // The divider needs no cast because the holder declares it as a plain View.
    target.dividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    NewsAdviseRankAdapter.AdviseRankViewHolder target = this.target;
    // A repeated unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankNoView = null;
    target.ivRankHeadView = null;
    target.ivRankRedView = null;
    target.tvRankNameView = null;
    target.tvRankReplyTimes = null;
    target.dividerView = null;
  }
}
