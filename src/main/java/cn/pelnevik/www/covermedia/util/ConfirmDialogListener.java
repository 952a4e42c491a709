/*
 * Handles the confirm click of a DialogController dialog. It tracks the click, calls onConfirm on
 * the DialogController singleton, and then dismisses the dialog it was given.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
* DialogController对话框的确定点击监听：通知DialogController后关闭对话框
*
*/
class ConfirmDialogListener implements View.OnClickListener {

     final  DialogController outer;
     final  Dialog dialog;

     ConfirmDialogListener(DialogController outer,Dialog dialog) {
          this.outer = outer;
          this.dialog = dialog;
     }

     @Override
     public void onClick(View v) {
          ClickTracker.trackClick(v);
          
          // onConfirm runs while the dialog is still showing, because dismiss comes after it.
          DialogController.getInstance().onConfirm();
          dialog.dismiss();//消失
     }

}
