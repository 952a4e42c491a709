/*
 * Handles clicks for a RoleHolder: it logs the click and posts a new ReChooseInteresetEvent on the
 * default EventBus, leaving subscribers of that event to react.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ReChooseInteresetEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class ReChooseInterestClickListener implements View.OnClickListener {

    final NewsListRecyclerAdapter.RoleHolder holder;

    ReChooseInterestClickListener(NewsListRecyclerAdapter.RoleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        EventBus.getDefault().post(new ReChooseInteresetEvent());
    }

}
