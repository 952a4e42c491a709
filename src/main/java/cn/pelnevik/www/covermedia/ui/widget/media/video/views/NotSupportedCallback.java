/*
 * Tells the user, as a toast on the given activity, that the VR library does not support a mode.
 * Error code 3 is shown as MOTION and any other code as its number.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Activity;

import com.asha.vrlib.MDVRLibrary;

import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class NotSupportedCallback implements MDVRLibrary.INotSupportCallback {

    final CoverVrPlayerView view;

    final Activity activity;

    NotSupportedCallback(CoverVrPlayerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onNotSupport(int errorCode) {
        String msgText;
        if (errorCode == 3) {
            msgText = "onNotSupport:MOTION";
        } else {
            msgText = "onNotSupport:" + String.valueOf(errorCode);
        }
        ToastDialogHelper.showTextToast(this.activity, msgText);
    }
}
