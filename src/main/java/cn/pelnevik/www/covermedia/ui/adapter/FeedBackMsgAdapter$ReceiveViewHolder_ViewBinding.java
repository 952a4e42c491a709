/*
 * Binds and unbinds the three view fields of a feedback reply holder: the constructor looks up
 * each view by id in the item view and stores it on the holder, and unbind clears those fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class FeedBackMsgAdapter$ReceiveViewHolder_ViewBinding implements Unbinder {
  private FeedBackMsgAdapter.ReceiveViewHolder target;

  public FeedBackMsgAdapter$ReceiveViewHolder_ViewBinding(
          FeedBackMsgAdapter.ReceiveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.reply = Utils.findRequiredViewAsType(source, R.id.fb_reply, "field 'reply'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.fb_btn_more, "field 'btn_more'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.fb_receive_content_layout, "field 'content_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgAdapter.ReceiveViewHolder target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.reply = null;
    target.btn_more = null;
    target.content_layout = null;
  }
}
