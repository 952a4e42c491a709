/*
 * Binds the good-selection section's list and its more text to a GoodSelectionHolder, and attaches
 * a click listener to that text. The bound view is kept in moreView so unbind can detach the
 * listener after clearing the holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$GoodSelectionHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.GoodSelectionHolder target;

  private View moreView;

  public TopicChannelRecyclerAdapter$GoodSelectionHolder_ViewBinding(
      final TopicChannelRecyclerAdapter.GoodSelectionHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener. The cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.tv_more, "field 'moreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new TopicGoodSelectionClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.GoodSelectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.moreTv = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
