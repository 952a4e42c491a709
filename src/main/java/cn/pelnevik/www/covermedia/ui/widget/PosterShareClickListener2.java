/*
 * Sends a click on a poster-share view to the dialog's onClick, passing the clicked view so the
 * dialog can tell which control it was. The ButterKnife base class drops repeat clicks that arrive
 * before it re-enables.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterShareClickListener2 extends DebouncingOnClickListener {
  final PosterShareDialog_ViewBinding binding;
  final PosterShareDialog dialog;

  PosterShareClickListener2(PosterShareDialog_ViewBinding binding, PosterShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
