/*
 * A click listener that calls onClick on its NewShareMenuDialog. DebouncingOnClickListener filters
 * clicks that arrive in quick succession before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDialogClickListener extends DebouncingOnClickListener {
  final NewShareMenuDialog_ViewBinding binding;
  final NewShareMenuDialog dialog;

  ShareDialogClickListener(NewShareMenuDialog_ViewBinding binding, NewShareMenuDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
      dialog.onClick();
  }
}
