/*
 * Extends the base binding with a click listener on the add-more layout that leads to
 * onAddMoreClick. The base constructor binds the shared views first. unbind removes the listener,
 * then lets the base clear its fields, and throws if the binding was already cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyTopicFollowFragment_ViewBinding extends MyFollowFragment_ViewBinding {
  private MyTopicFollowFragment target;

  private View addMoreView;

  public MyTopicFollowFragment_ViewBinding(final MyTopicFollowFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_more_topic, "method 'onAddMoreClick'");
    addMoreView = view;
    view.setOnClickListener(new AddMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyTopicFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addMoreView.setOnClickListener(null);
    addMoreView = null;

    super.unbind();
  }
}
