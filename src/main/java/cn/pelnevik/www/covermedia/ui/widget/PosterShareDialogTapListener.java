/*
 * Debounced click listener for PosterShareDialog that hands each accepted click, with its view, to
 * the dialog's onClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterShareDialogTapListener extends DebouncingOnClickListener {
  final PosterShareDialog_ViewBinding binding;

  /**
   * The dialog that receives every click. The binding is stored next to it.
   */
  final PosterShareDialog dialog;

  PosterShareDialogTapListener(PosterShareDialog_ViewBinding binding, PosterShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
