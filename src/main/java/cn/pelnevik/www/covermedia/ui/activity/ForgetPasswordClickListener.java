/*
 * Click listener bound to ForgetPasswordActivity that ends that screen; it keeps a strong
 * reference to the activity for as long as the listener lives.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ForgetPasswordClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;
    ForgetPasswordClickListener(final ForgetPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the view to ClickTracker.trackClick first, then closes the screen.
        ClickTracker.trackClick( view);
        activity.finish();
    }
}
