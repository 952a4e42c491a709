/*
 * Extends the base comment-row binding for news rows: the base constructor binds the shared views
 * and clicks first, then this one binds the news cover image, play icon, title and containers.
 * unbind() clears only these extra fields and then delegates to the base unbind().
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyCommentIssumeAdapter$NewsCommentHolder_ViewBinding extends MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding {
  /**
   * Kept separately from the base class's target so this class can clear the fields that only
   * NewsCommentHolder has.
   */
  private MyCommentIssumeAdapter.NewsCommentHolder target;

  public MyCommentIssumeAdapter$NewsCommentHolder_ViewBinding(MyCommentIssumeAdapter.NewsCommentHolder target,
      View source) {
    // Must run first. It binds the shared views and throws on any missing one before the
    // news-specific lookups run.
    super(target, source);

    this.target = target;

    // These views have no click handlers, so they are bound without stored references and need no
    // listener cleanup.
    target.mNewsImgIV = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'mNewsImgIV'", ImageView.class);
    target.mDynamicPlay = Utils.findRequiredViewAsType(source, R.id.dynamic_play, "field 'mDynamicPlay'", AppCompatImageView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mTitleTV'", TextView.class);
    target.mNewsContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'mNewsContainer'", ViewGroup.class);
    target.mLayoutDynamicImage = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_image, "field 'mLayoutDynamicImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentIssumeAdapter.NewsCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImgIV = null;
    target.mDynamicPlay = null;
    target.mTitleTV = null;
    target.mNewsContainer = null;
    target.mLayoutDynamicImage = null;

    // Called last, so the base clears its own fields and detaches the shared click listeners after
    // the news fields are gone.
    super.unbind();
  }
}
