/*
 * Fills a ChannelUnsubscribedHolder's channel text, label image and box from its item view, and
 * nulls the three fields on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.ChannelUnsubscribedHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$ChannelUnsubscribedHolder_ViewBinding implements Unbinder {
  private ChannelUnsubscribedHolder target;

  public ChannelRecyclerAdapter$ChannelUnsubscribedHolder_ViewBinding(
      ChannelUnsubscribedHolder target, View source) {
    this.target = target;

    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    // imageView_label must exist in the grid item layout; a missing view, or one of another type,
    // makes the constructor throw with an error naming imageViewLabel.
    target.imageViewLabel = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'imageViewLabel'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelUnsubscribedHolder target = this.target;
    // The null check makes unbind single-use: target is dropped before the fields are cleared, so
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.imageViewLabel = null;
    target.textBox = null;
  }
}
