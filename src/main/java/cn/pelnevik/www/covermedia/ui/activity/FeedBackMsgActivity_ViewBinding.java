/*
 * Butter Knife binding that fills FeedBackMsgActivity's toolbar, list, edit button and edit button
 * container from the inflated view, then nulls all four on unbind. A missing id or a wrong view
 * type makes findRequiredViewAsType fail during binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the bindings
   * as cleared.
   */
  private FeedBackMsgActivity target;

  public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btn_feedback = Utils.findRequiredViewAsType(source, R.id.btn_edit_feedback, "field 'btn_feedback'", TextView.class);
    target.btn_feedback_layout = Utils.findRequiredViewAsType(source, R.id.btn_edit_feedback_layout, "field 'btn_feedback_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.btn_feedback = null;
    target.btn_feedback_layout = null;
  }
}
