/*
 * Passes each debounced click, together with the view that was clicked, to the held
 * SocialShareView's dispatchClickEvent, so one instance can serve several share buttons.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialShareClickListener extends DebouncingOnClickListener {
  final SocialShareView_ViewBinding binding;
  final SocialShareView view;

  SocialShareClickListener(SocialShareView_ViewBinding binding, SocialShareView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clicked) {
    view.dispatchClickEvent(clicked);
  }
}
