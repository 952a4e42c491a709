package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

/**
 * Reports the clicked view to c_2.a, then calls EventActivity.leaveForeground.
 */
class EventMoreClickListener implements View.OnClickListener {
    final EventActivity activity;

    EventMoreClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        this.activity.leaveForeground();
    }
}
