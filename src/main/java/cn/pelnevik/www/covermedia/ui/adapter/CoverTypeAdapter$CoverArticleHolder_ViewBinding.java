/*
 * Binds the article row holder's text, divider and background fields to views found by id in the
 * row, and clears those fields again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverTypeAdapter$CoverArticleHolder_ViewBinding implements Unbinder {
  private CoverTypeAdapter.CoverArticleHolder target;

  public CoverTypeAdapter$CoverArticleHolder_ViewBinding(CoverTypeAdapter.CoverArticleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mTxtArticle = Utils.findRequiredViewAsType(source, R.id.public_topic_cover_article, "field 'mTxtArticle'", TextView.class);
    target.mBottomDivider = Utils.findRequiredView(source, R.id.article_bottom_divider, "field 'mBottomDivider'");
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoverTypeAdapter.CoverArticleHolder target = this.target;
    // Clearing this.target first makes a second unbind() fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtArticle = null;
    target.mBottomDivider = null;
    target.mItemBg = null;
  }
}
