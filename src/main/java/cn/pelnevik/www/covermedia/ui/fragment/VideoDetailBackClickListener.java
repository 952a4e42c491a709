/*
 * Debounced back-button handler created with the VideoDetailFragment view binding; once a click
 * passes the base class's debounce, it calls the fragment's back method.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailBackClickListener extends DebouncingOnClickListener {
  final VideoDetailFragment_ViewBinding binding;
  final VideoDetailFragment fragment;

  VideoDetailBackClickListener(VideoDetailFragment_ViewBinding binding,
      VideoDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.back();
  }
}
