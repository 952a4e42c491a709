/*
 * Binds the background, effect and content views of a more-topic row to a MoreTopicHolder and
 * releases them on unbind. No click listener is set here. The holder's constructor adds one to the
 * effect view itself, so these fields must be filled before that constructor line runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$MoreTopicHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.MoreTopicHolder target;

  public TopicChannelRecyclerAdapter$MoreTopicHolder_ViewBinding(
      TopicChannelRecyclerAdapter.MoreTopicHolder target, View source) {
    this.target = target;

    // itemBg and viewEffect are plain View lookups with no type check.
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.MoreTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
    target.textViewContent = null;
  }
}
