/*
 * Stores the banner image, title, author-and-time text and the abstract ViewStub of a title layout
 * in the QMTitleHolder, then clears them again on unbind, which throws if the holder was already
 * released.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$QMTitleHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.QMTitleHolder target;

  public NewsDetailRecyclerViewAdapter$QMTitleHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.QMTitleHolder target, View source) {
    this.target = target;

    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerImage'", ImageView.class);
    target.mNewsTitleTV = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitleTV'", TextView.class);
    target.mAuthotTimeTv = Utils.findRequiredViewAsType(source, R.id.author_time, "field 'mAuthotTimeTv'", TextView.class);
    // The ViewStub is stored unexpanded; QMTitleHolder.bind inflates it only when a brief is
    // present, after which the stub no longer sits in the view tree.
    target.mAbstractContainer = Utils.findRequiredViewAsType(source, R.id.abstract_layout, "field 'mAbstractContainer'", ViewStub.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.QMTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImage = null;
    target.mNewsTitleTV = null;
    target.mAuthotTimeTv = null;
    target.mAbstractContainer = null;
  }
}
