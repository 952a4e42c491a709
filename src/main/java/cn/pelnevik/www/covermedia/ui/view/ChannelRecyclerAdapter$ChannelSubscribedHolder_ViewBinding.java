/*
 * Wires a ChannelSubscribedHolder to its grid item view. The channel text, the close icon and the
 * surrounding box are looked up by id when the holder is built, and nulled on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.ChannelSubscribedHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$ChannelSubscribedHolder_ViewBinding implements Unbinder {
  private ChannelSubscribedHolder target;

  public ChannelRecyclerAdapter$ChannelSubscribedHolder_ViewBinding(ChannelSubscribedHolder target,
      View source) {
    this.target = target;

    // The same ids appear in the deleted and unsubscribed holder bindings, since the adapter
    // inflates all three holders from one grid item layout.
    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    target.imageViewClose = Utils.findRequiredViewAsType(source, R.id.imageView_close, "field 'imageViewClose'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelSubscribedHolder target = this.target;
    // unbind runs once per binding; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.imageViewClose = null;
    target.textBox = null;
  }
}
