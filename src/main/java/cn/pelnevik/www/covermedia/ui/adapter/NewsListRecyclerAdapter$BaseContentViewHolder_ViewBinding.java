/*
 * Base binding shared by content holders. The constructor fills the title, background, bottom info
 * box and effect overlay, which the layout must contain, plus three views that may be absent.
 * Subclass bindings run this constructor first and call this unbind last, after clearing their own
 * fields. Each binding level keeps its own target reference and performs its own double-unbind
 * check.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.BaseContentViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
  private BaseContentViewHolder target;

  public NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding(BaseContentViewHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    // itemBg is kept as a plain View, so any view class at item_bg is accepted.
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // Optional lookups return null when the id is missing. playIv, timeLengthTv and tagIv can
    // therefore be null for layouts without those views, and code using them must check.
    target.playIv = Utils.findOptionalViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    target.timeLengthTv = Utils.findOptionalViewAsType(source, R.id.video_time_tv, "field 'timeLengthTv'", TextView.class);
    target.tagIv = Utils.findOptionalViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    BaseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.itemBg = null;
    target.boxInfo = null;
    target.viewEffect = null;
    target.playIv = null;
    target.timeLengthTv = null;
    target.tagIv = null;
  }
}
