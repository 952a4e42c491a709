/*
 * A click handler that first records the click with ClickTracker and then dismisses the dialog it
 * was built with, so any view can close that dialog.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DismissOnClickListener implements android.view.View.OnClickListener {
    
    final Dialog dialog;
    
    DismissOnClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        this.dialog.dismiss();
    }
}
