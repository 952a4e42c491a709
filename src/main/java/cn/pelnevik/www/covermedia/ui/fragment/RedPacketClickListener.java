/*
 * Forwards a click to the fragment's onRedPacketClick, with DebouncingOnClickListener dropping
 * repeat clicks that arrive in quick succession; the binding reference is only stored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener extends DebouncingOnClickListener {
  final RedPacketShowFragment_ViewBinding binding;
  final RedPacketShowFragment fragment;

  RedPacketClickListener(RedPacketShowFragment_ViewBinding binding, RedPacketShowFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRedPacketClick();
  }
}
