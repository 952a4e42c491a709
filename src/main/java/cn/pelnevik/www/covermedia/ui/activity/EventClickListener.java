package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

/**
 * Reports the clicked view to c_2.a, then toggles the subscription on EventActivity.
 */
class EventClickListener implements View.OnClickListener {
    final EventActivity activity;

    EventClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        this.activity.onSubscribeToggle();
    }
}
