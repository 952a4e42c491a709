/*
 * Binds the hint text, the add-channel text and the divider of an UnSubscribedChannelLabelHolder,
 * and clears them on unbind. The ids add_channel_hint and lineH are shared with the
 * deleted-channel label binding.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.UnSubscribedChannelLabelHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$UnSubscribedChannelLabelHolder_ViewBinding implements Unbinder {
  private UnSubscribedChannelLabelHolder target;

  public ChannelRecyclerAdapter$UnSubscribedChannelLabelHolder_ViewBinding(
      UnSubscribedChannelLabelHolder target, View source) {
    this.target = target;

    target.textViewUnSubscribedChannelHint = Utils.findRequiredViewAsType(source, R.id.label_unsubscribed_channel, "field 'textViewUnSubscribedChannelHint'", TextView.class);
    target.textViewAddChannelLabel = Utils.findRequiredViewAsType(source, R.id.add_channel_hint, "field 'textViewAddChannelLabel'", TextView.class);
    // This is an untyped lookup: the field is a plain View, so only the presence of lineH is
    // checked, not its class.
    target.viewHorizontalLine = Utils.findRequiredView(source, R.id.lineH, "field 'viewHorizontalLine'");
  }

  @Override
  public void unbind() {
    UnSubscribedChannelLabelHolder target = this.target;
    // unbind is single-use; the second call finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewUnSubscribedChannelHint = null;
    target.textViewAddChannelLabel = null;
    target.viewHorizontalLine = null;
  }
}
