/*
 * Binds the title bar's LinearLayout and TextView of a DynamicDetailAdapter.SkeletonHolder2 from
 * its item view. Both lookups are required, so a layout missing either id fails at construction.
 * unbind nulls both fields and throws IllegalStateException if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DynamicDetailAdapter$SkeletonHolder2_ViewBinding implements Unbinder {
  private DynamicDetailAdapter.SkeletonHolder2 target;

  public DynamicDetailAdapter$SkeletonHolder2_ViewBinding(
      DynamicDetailAdapter.SkeletonHolder2 target, View source) {
    this.target = target;

    target.mCommentTitleLL = Utils.findRequiredViewAsType(source, R.id.ll_comment_title, "field 'mCommentTitleLL'", LinearLayout.class);
    target.mCommentTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mCommentTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailAdapter.SkeletonHolder2 target = this.target;
    // target is cleared before the fields, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentTitleLL = null;
    target.mCommentTitleTv = null;
  }
}
