/*
 * Butter Knife click handler for the back button on the video detail list; its debouncing base
 * drops rapid repeat clicks, and each accepted click calls the fragment's backPressed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailBackClickListener2 extends DebouncingOnClickListener {
  VideoDetailBackClickListener2(VideoDetailListFragment_ViewBinding videoDetailListFragment_viewBinding, VideoDetailListFragment videoDetailListFragment) {
    binding = videoDetailListFragment_viewBinding;
    fragment = videoDetailListFragment;
  }

  final VideoDetailListFragment_ViewBinding binding;
  final VideoDetailListFragment fragment;
  @Override public void doClick(View view) {
    fragment.backPressed();
  }
}
