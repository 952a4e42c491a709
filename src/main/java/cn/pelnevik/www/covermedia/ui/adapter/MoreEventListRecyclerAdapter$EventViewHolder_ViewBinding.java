/*
 * Connects the six row views of MoreEventListRecyclerAdapter.EventViewHolder to its fields. The
 * constructor finds each view by id under the row's root view and stores it on the holder. unbind
 * later clears those fields, and it may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MoreEventListRecyclerAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private MoreEventListRecyclerAdapter.EventViewHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing under source or the view has
   * another class, so the layout must contain all six ids.
   */
  public MoreEventListRecyclerAdapter$EventViewHolder_ViewBinding(
      MoreEventListRecyclerAdapter.EventViewHolder target, View source) {
    this.target = target;

    target.bodyImage = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'bodyImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameTextView'", TextView.class);
    target.isSubscribedTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'isSubscribedTextView'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
    target.mDeliver = Utils.findRequiredView(source, R.id.deliver, "field 'mDeliver'");
  }

  @Override
  public void unbind() {
    // target is nulled before the fields, so a second unbind call hits the null check and throws
    // instead of running again.
    MoreEventListRecyclerAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyImage = null;
    target.nameTextView = null;
    target.isSubscribedTextView = null;
    target.desc = null;
    target.mRedPoint = null;
    target.mDeliver = null;
  }
}
