/*
 * Wires the praise and break-news area to a ShareHolder: three praise views are stored as fields,
 * and the break-news button is stored and given a click listener. The button is also held in
 * clickView so unbind can detach that listener once the four fields are nulled; calling unbind
 * twice throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.ShareHolder target;

  private View clickView;

  public NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding(
      final NewsDetailRecyclerViewAdapter.ShareHolder target, View source) {
    this.target = target;

    View view;
    target.mPraiseTv = Utils.findRequiredViewAsType(source, R.id.praise_count_tv, "field 'mPraiseTv'", TextView.class);
    target.mPraiseStatusIv = Utils.findRequiredViewAsType(source, R.id.praise_icon_iv, "field 'mPraiseStatusIv'", ImageView.class);
    target.mPraiseTipsIv = Utils.findRequiredViewAsType(source, R.id.praise_tips_iv, "field 'mPraiseTipsIv'", ImageView.class);
    // The description names both the field and the goCluePub method because the view is used as
    // both a field and a click target.
    view = Utils.findRequiredView(source, R.id.has_news_btn, "field 'mBreakNewsBtn' and method 'goCluePub'");
    target.mBreakNewsBtn = Utils.castView(view, R.id.has_news_btn, "field 'mBreakNewsBtn'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new NewsShareCluePubClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.ShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPraiseTv = null;
    target.mPraiseStatusIv = null;
    target.mPraiseTipsIv = null;
    target.mBreakNewsBtn = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
