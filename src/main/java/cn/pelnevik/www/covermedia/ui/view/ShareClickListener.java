/*
 * Forwards clicks surviving ButterKnife's debouncing, which drops rapid repeats before doClick
 * runs, to the target's dispatchClickEvent with the tapped view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final SocialShareView_ViewBinding binding;

  final SocialShareView target;

  ShareClickListener(SocialShareView_ViewBinding binding, SocialShareView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.dispatchClickEvent(view);
  }
}
