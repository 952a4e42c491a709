/*
 * Connects a channel row to its NewsChannelHolder: the two divider views and the channel text view
 * are stored in the holder, and the text view gets a click listener. The clickable view is kept in
 * channelClickView so unbind can remove that listener after clearing the holder fields; unbind
 * throws if it runs twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.NewsChannelHolder target;

  private View channelClickView;

  public NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding(
      final NewsDetailRecyclerViewAdapter.NewsChannelHolder target, View source) {
    this.target = target;

    View view;
    // The divider lines are taken as plain View, so no type check is made for them.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    view = Utils.findRequiredView(source, R.id.txt_channel, "field 'mChannelView' and method 'goChannel'");
    target.mChannelView = Utils.castView(view, R.id.txt_channel, "field 'mChannelView'", TextView.class);
    channelClickView = view;
    view.setOnClickListener(new ChannelClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.NewsChannelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTop = null;
    target.lineBottom = null;
    target.mChannelView = null;

    channelClickView.setOnClickListener(null);
    channelClickView = null;
  }
}
