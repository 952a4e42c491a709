package cn.pelnevik.www.covermedia.util;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

/**
 * A click only passes the view to c_2.a; nothing else happens.
 */
class TrackedClickListener implements View.OnClickListener {
    final DialogController owner;

    TrackedClickListener(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
    }
}
