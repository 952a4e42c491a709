/*
 * Close handler on the phone bind screen that records the click, finishes the activity and posts a
 * BindPhoneEvent with value 1 on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.event.BindPhoneEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class PhoneBindCloseClickListener implements View.OnClickListener {
    final PhoneBindActivity activity;

    PhoneBindCloseClickListener(PhoneBindActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.activity.finish();
        // Calling finish only schedules the close, so this post still runs afterwards.
        EventBus.getDefault().post(new BindPhoneEvent(1));
    }
}
