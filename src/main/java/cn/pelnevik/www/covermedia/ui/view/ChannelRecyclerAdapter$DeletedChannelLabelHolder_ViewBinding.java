/*
 * Binds the hint text, the add-channel text and the divider of a DeletedChannelLabelHolder from
 * its item view, and clears them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.DeletedChannelLabelHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$DeletedChannelLabelHolder_ViewBinding implements Unbinder {
  private DeletedChannelLabelHolder target;

  public ChannelRecyclerAdapter$DeletedChannelLabelHolder_ViewBinding(
      DeletedChannelLabelHolder target, View source) {
    this.target = target;

    target.textViewDeletedChannelHint = Utils.findRequiredViewAsType(source, R.id.label_deleted_channel, "field 'textViewDeletedChannelHint'", TextView.class);
    target.textViewAddChannelLabel = Utils.findRequiredViewAsType(source, R.id.add_channel_hint, "field 'textViewAddChannelLabel'", TextView.class);
    // This uses the untyped lookup because the field is a plain View, so any view class under
    // lineH is accepted.
    target.viewHorizontalLine = Utils.findRequiredView(source, R.id.lineH, "field 'viewHorizontalLine'");
  }

  @Override
  public void unbind() {
    DeletedChannelLabelHolder target = this.target;
    // A binding that has been cleared cannot be unbound again; the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDeletedChannelHint = null;
    target.textViewAddChannelLabel = null;
    target.viewHorizontalLine = null;
  }
}
