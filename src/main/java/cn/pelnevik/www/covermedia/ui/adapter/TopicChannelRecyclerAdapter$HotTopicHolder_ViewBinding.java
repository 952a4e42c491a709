/*
 * Binds the hot-topic grid and its more-topic text to a HotTopicHolder, and attaches a
 * HotTopicClickListener2 to the text. The text view is kept in moreTopicView so unbind can remove
 * that listener once the holder's fields are nulled.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$HotTopicHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.HotTopicHolder target;

  private View moreTopicView;

  public TopicChannelRecyclerAdapter$HotTopicHolder_ViewBinding(
      final TopicChannelRecyclerAdapter.HotTopicHolder target, View source) {
    this.target = target;

    target.hotTopicGridView = Utils.findRequiredViewAsType(source, R.id.gridview_hot_topic, "field 'hotTopicGridView'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more_topic, "field 'moreTopicTv' and method 'click'");
    target.moreTopicTv = Utils.castView(view, R.id.tv_more_topic, "field 'moreTopicTv'", TextView.class);
    moreTopicView = view;
    view.setOnClickListener(new HotTopicClickListener2(this, target));
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.HotTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotTopicGridView = null;
    target.moreTopicTv = null;

    // Once the listener is cleared, a later tap on the old view no longer reaches this binding or
    // its holder.
    moreTopicView.setOnClickListener(null);
    moreTopicView = null;
  }
}
