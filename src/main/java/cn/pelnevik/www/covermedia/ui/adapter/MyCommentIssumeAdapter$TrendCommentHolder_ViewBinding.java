/*
 * Extends the base comment-row binding for trend rows. After the base binds the shared views and
 * click handlers, it binds the topic label, image, play icon, title and image containers. unbind()
 * clears these extra fields and then hands off to the base unbind().
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyCommentIssumeAdapter$TrendCommentHolder_ViewBinding extends MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding {
  /**
   * Separate typed reference that lets unbind() reach the fields declared only on
   * TrendCommentHolder.
   */
  private MyCommentIssumeAdapter.TrendCommentHolder target;

  public MyCommentIssumeAdapter$TrendCommentHolder_ViewBinding(
      MyCommentIssumeAdapter.TrendCommentHolder target, View source) {
    // Binds the shared row views first. Any missing id throws before the trend-specific lookups.
    super(target, source);

    this.target = target;

    // The topic label's click listener is set per row by the holder's bind, not here.
    target.mTopicTV = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'mTopicTV'", TextView.class);
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.dynamic_image, "field 'mImageIV'", AppCompatImageView.class);
    // The id dynamic_play is shared with the news row layout, but here it is looked up in the
    // trend row's own view tree.
    target.mDynamicPlay = Utils.findRequiredViewAsType(source, R.id.dynamic_play, "field 'mDynamicPlay'", AppCompatImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'mTitleTv'", TextView.class);
    target.mDynamicContainer = Utils.findRequiredViewAsType(source, R.id.dynamic_img_container, "field 'mDynamicContainer'", ViewGroup.class);
    target.mLayoutDynamicImage = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_image, "field 'mLayoutDynamicImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentIssumeAdapter.TrendCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicTV = null;
    target.mImageIV = null;
    target.mDynamicPlay = null;
    target.mTitleTv = null;
    target.mDynamicContainer = null;
    target.mLayoutDynamicImage = null;

    // Delegation comes last, so the shared fields and click listeners are released after this
    // class's own fields.
    super.unbind();
  }
}
