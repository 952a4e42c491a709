/*
 * Looks up four views in a chat row and stores them in a ChatAdapter.ViewHolder: content text,
 * avatar image, nickname and time label. Each lookup is required, so a layout missing one of these
 * ids fails at construction. unbind releases the holder and clears the four fields, and it may run
 * only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHead'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    // The time id is taken from the butterknife library's R class, not the app's, which matches
    // the @BindView on mTime, so both resolve to the same view.
    target.mTime = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mHead = null;
    target.mNickName = null;
    target.mTime = null;
  }
}
