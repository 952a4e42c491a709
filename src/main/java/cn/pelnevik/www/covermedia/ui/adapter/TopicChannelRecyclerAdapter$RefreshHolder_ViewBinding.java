/*
 * Binds the background, effect and content views of a refresh row to a RefreshHolder and nulls
 * them on unbind. It looks up the same three ids as the more-topic binding, so both row layouts
 * must define them, with a TextView for the content.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$RefreshHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.RefreshHolder target;

  public TopicChannelRecyclerAdapter$RefreshHolder_ViewBinding(
      TopicChannelRecyclerAdapter.RefreshHolder target, View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.RefreshHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
    target.textViewContent = null;
  }
}
