/*
 * Follows the same binding pattern for the sent-feedback holder, which has seven fields: the text,
 * three image slots, the image row, the bubble layout and the avatar. The constructor fills them
 * from the item view, and unbind nulls them once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class FeedBackMsgAdapter$SendViewHolder_ViewBinding implements Unbinder {
  private FeedBackMsgAdapter.SendViewHolder target;

  public FeedBackMsgAdapter$SendViewHolder_ViewBinding(FeedBackMsgAdapter.SendViewHolder target,
          View source) {
    this.target = target;

    // Each lookup fails fast with an exception that names the field if the layout lacks the id or
    // holds another view type, so layout edits must keep these ids and types.
    target.content = Utils.findRequiredViewAsType(source, R.id.fb_content, "field 'content'", TextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.feedback_img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.feedback_img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.feedback_img_3, "field 'img_3'", ImageView.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.feedback_img_layout, "field 'img_layout'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.fb_sent_content_layout, "field 'content_layout'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgAdapter.SendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind hits the check above and
    // throws.
    this.target = null;
    
    target.content = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_layout = null;
    target.content_layout = null;
    target.avatar = null;
  }
}
