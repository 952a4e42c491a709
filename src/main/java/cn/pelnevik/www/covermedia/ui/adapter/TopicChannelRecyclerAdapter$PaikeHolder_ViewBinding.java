/*
 * Binds the horizontal list of a PaikeHolder and hooks a PaikeClickListener onto the rule text,
 * which has no field of its own. ruleView keeps that view only so unbind can detach the listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicChannelRecyclerAdapter$PaikeHolder_ViewBinding implements Unbinder {
  private TopicChannelRecyclerAdapter.PaikeHolder target;

  private View ruleView;

  public TopicChannelRecyclerAdapter$PaikeHolder_ViewBinding(
      final TopicChannelRecyclerAdapter.PaikeHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description names only a method, because tv_rule is looked up purely to receive clicks.
    // A missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new PaikeClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopicChannelRecyclerAdapter.PaikeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
