/*
 * Connects the four views of a clue reply row to the holder's fields by resource ID. unbind sets
 * the fields back to null, so the holder no longer refers to the row's views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsAdviseDetailAdapter$ClueReplyViewHolder_ViewBinding implements Unbinder {
  private NewsAdviseDetailAdapter.ClueReplyViewHolder target;

  public NewsAdviseDetailAdapter$ClueReplyViewHolder_ViewBinding(NewsAdviseDetailAdapter.ClueReplyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the ID or holds a different view class, so
    // item_clue_reply_layout and these four field types must agree.
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.ll_clue_reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyDateView = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_date, "field 'replyDateView'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_content, "field 'replyContent'", TextView.class);
    target.replyRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_clue_new_reply, "field 'replyRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsAdviseDetailAdapter.ClueReplyViewHolder target = this.target;
    // Calling unbind a second time throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyLayout = null;
    target.replyDateView = null;
    target.replyContent = null;
    target.replyRedPoint = null;
  }
}
