/*
 * Debounced click handler that calls NewsAdviseRankActivity.onBackClick() when tapped;
 * DebouncingOnClickListener ignores repeat taps until its posted re-enable runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsAdviseRankBackClickListener extends DebouncingOnClickListener {
  final NewsAdviseRankActivity_ViewBinding binding;
  final NewsAdviseRankActivity activity;

  NewsAdviseRankBackClickListener(NewsAdviseRankActivity_ViewBinding binding,
                                  NewsAdviseRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
