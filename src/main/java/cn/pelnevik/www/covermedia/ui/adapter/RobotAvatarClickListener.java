/*
 * Turns a tap on the robot's avatar into an avatar-click event on the default EventBus.
 * Subscribers elsewhere can react without this adapter knowing them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ClickXiaoBingAvatarEvent;

class RobotAvatarClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.AudioHolder holder;

    RobotAvatarClickListener(RobotRecyclerViewAdapter.AudioHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ClickXiaoBingAvatarEvent());
    }
}
