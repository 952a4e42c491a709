/*
 * Sends a click on a poster-share view to the dialog's shared onClick handler, passing the clicked
 * view. The ButterKnife base class drops repeat clicks that arrive before it re-enables.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterShareDialogClickListener extends DebouncingOnClickListener {
  final PosterShareDialog_ViewBinding binding;
  final PosterShareDialog dialog;

  /**
   * Keeps the binding that created the listener and the dialog whose onClick receives each click.
   */
  PosterShareDialogClickListener(PosterShareDialog_ViewBinding binding, PosterShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
