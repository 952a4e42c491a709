/*
 * Handles a close click by tracking it and dismissing the dialog it was given. DialogController is
 * not notified.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
* DialogController对话框的关闭点击监听
*
*/
class DialogDismissListener implements View.OnClickListener {

     final  DialogController outer;
     final  Dialog dialog;

     DialogDismissListener(DialogController outer, Dialog dialog) {
          this.outer = outer;
          this.dialog = dialog;
     }

     @Override
     public void onClick(View v) {
          ClickTracker.trackClick(v);
       
          dialog.dismiss();
     }

}
