/*
 * Binds TopicListFragment's six views: the constructor finds each required view in source, casts
 * it and assigns it to the target's field. It also attaches ButterKnife's debouncing click
 * listeners to more_layout and empty_view_btn, so repeated fast taps reach clickMore or
 * clickEmptyViewBtn only once. unbind reverses all of this, and calling it a second time throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment field holds the same view.
   */
  private View moreLayoutView;

  private View emptyViewBtnView;

  public TopicListFragment_ViewBinding(final TopicListFragment target, View source) {
    this.target = target;

    View view;
    target.mAllTopicList = Utils.findRequiredViewAsType(source, R.id.topic_list, "field 'mAllTopicList'", SuperRecyclerView.class);
    target.mMoreTextView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreTextView'", TextView.class);
    // Looked up and cast in two steps because the raw view is also needed for the click listener.
    view = Utils.findRequiredView(source, R.id.more_layout, "field 'mMoreContainer' and method 'clickMore'");
    target.mMoreContainer = Utils.castView(view, R.id.more_layout, "field 'mMoreContainer'", ViewGroup.class);
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
    target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyContainer'", ViewGroup.class);
    target.mEmptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyMessageView'", EmptyMessageView.class);
    view = Utils.findRequiredView(source, R.id.empty_view_btn, "field 'mEmptyViewBtn' and method 'clickEmptyViewBtn'");
    target.mEmptyViewBtn = Utils.castView(view, R.id.empty_view_btn, "field 'mEmptyViewBtn'", TextView.class);
    emptyViewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmptyViewBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local because this.target is cleared before the fields are nulled.
    TopicListFragment target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllTopicList = null;
    target.mMoreTextView = null;
    target.mMoreContainer = null;
    target.mEmptyContainer = null;
    target.mEmptyMessageView = null;
    target.mEmptyViewBtn = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment.
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    emptyViewBtnView.setOnClickListener(null);
    emptyViewBtnView = null;
  }
}
