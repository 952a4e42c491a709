/*
 * Fills the three text views of a MyChannelLabelHolder (the hint, the section label and the edit
 * button) from its item view, and nulls them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.MyChannelLabelHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$MyChannelLabelHolder_ViewBinding implements Unbinder {
  private MyChannelLabelHolder target;

  public ChannelRecyclerAdapter$MyChannelLabelHolder_ViewBinding(MyChannelLabelHolder target,
      View source) {
    this.target = target;

    target.textViewMyChannelHint = Utils.findRequiredViewAsType(source, R.id.textView_my_subscribed_channel_hint, "field 'textViewMyChannelHint'", TextView.class);
    target.textViewMyChannelLabel = Utils.findRequiredViewAsType(source, R.id.label_my_subscribed_channel, "field 'textViewMyChannelLabel'", TextView.class);
    // The edit button is bound as a TextView, so the adapter can switch its text between the edit
    // and complete strings.
    target.textViewViewEdit = Utils.findRequiredViewAsType(source, R.id.my_subscribed_buttonEdit, "field 'textViewViewEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChannelLabelHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMyChannelHint = null;
    target.textViewMyChannelLabel = null;
    target.textViewViewEdit = null;
  }
}
