/*
 * Copies the text label and the box views of a ChannelDeletedHolder's item view into its fields,
 * and clears them again on unbind. Each lookup fails if the id is missing from source or its view
 * has another type, and the error text names the field.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.ChannelDeletedHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$ChannelDeletedHolder_ViewBinding implements Unbinder {
  private ChannelDeletedHolder target;

  public ChannelRecyclerAdapter$ChannelDeletedHolder_ViewBinding(ChannelDeletedHolder target,
      View source) {
    this.target = target;

    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelDeletedHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call fails here
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.textBox = null;
  }
}
