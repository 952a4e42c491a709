/*
 * Binds the comment-title layout and its text view of a SkeletonHolder2 by id and nulls them on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SkeletonHolder2_ViewBinding implements Unbinder {
  private SkeletonHolder2 target;

  public SkeletonHolder2_ViewBinding(SkeletonHolder2 target, View source) {
    this.target = target;

    target.mCommentTitleLL = Utils.findRequiredViewAsType(source, R.id.ll_comment_title, "field 'mCommentTitleLL'", LinearLayout.class);
    target.mCommentTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mCommentTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SkeletonHolder2 target = this.target;
    // A second unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches repeated calls.
    this.target = null;

    target.mCommentTitleLL = null;
    target.mCommentTitleTv = null;
  }
}
