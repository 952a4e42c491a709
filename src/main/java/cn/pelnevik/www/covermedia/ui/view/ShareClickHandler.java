/*
 * Passes each click that ButterKnife's debouncing base class lets through to the view's
 * dispatchClickEvent, along with the tapped view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickHandler extends DebouncingOnClickListener {
  final SocialShareView_ViewBinding binding;
  final SocialShareView view;

  ShareClickHandler(SocialShareView_ViewBinding binding, SocialShareView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.dispatchClickEvent(v);
  }
}
