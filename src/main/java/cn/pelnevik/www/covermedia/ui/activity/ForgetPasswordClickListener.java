package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class ForgetPasswordClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;
    ForgetPasswordClickListener(final ForgetPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the view to c_2.a first, then closes the screen.
        c_2.a( view);
        activity.finish();
    }
}
