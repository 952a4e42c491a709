/*
 * Turns an item click in a ListDialog's list into a DialogInterface click. The dialog is
 * dismissed, then the listener receives null as the dialog and the item's position as which.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
  final ListDialog dialog;
  final DialogInterface.OnClickListener listener;

  DialogItemClickListener(ListDialog dialog, DialogInterface.OnClickListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.dialog.dismiss();
    this.listener.onClick(null, position);
  }
}
