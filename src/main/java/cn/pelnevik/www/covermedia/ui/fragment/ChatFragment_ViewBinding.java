/*
 * Binds the chat fragment's recycler list and back-to-bottom button by id, and clears both fields
 * on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mBackToBottom = Utils.findRequiredViewAsType(source, R.id.back_to_bottom, "field 'mBackToBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBackToBottom = null;
  }
}
