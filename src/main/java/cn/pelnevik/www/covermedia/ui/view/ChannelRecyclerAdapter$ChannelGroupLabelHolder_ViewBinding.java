/*
 * Fills the group-name text view of a ChannelGroupLabelHolder from its item view, and nulls it
 * again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.ChannelGroupLabelHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$ChannelGroupLabelHolder_ViewBinding implements Unbinder {
  private ChannelGroupLabelHolder target;

  public ChannelRecyclerAdapter$ChannelGroupLabelHolder_ViewBinding(
      ChannelGroupLabelHolder target, View source) {
    this.target = target;

    // This fails if source has no view with this id or that view is not a TextView; the quoted
    // field name appears in the error.
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textView_groupName, "field 'textViewGroupName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelGroupLabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewGroupName = null;
  }
}
