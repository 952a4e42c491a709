/*
 * Handles a tap on the avatar in a robot chat image row. It tracks the click and posts a
 * ClickXiaoBingAvatarEvent on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ClickXiaoBingAvatarEvent;

import org.greenrobot.eventbus.EventBus;

class XiaoBingAvatarClickListener2 implements View.OnClickListener {

    /**
     * Kept but not read by onClick, which relies only on the event.
     */
    final RobotRecyclerViewAdapter.ImageHolder holder;

    XiaoBingAvatarClickListener2(RobotRecyclerViewAdapter.ImageHolder hd) {
        this.holder = hd;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        //发送头像点击事件
        EventBus.getDefault().post(new ClickXiaoBingAvatarEvent());
    }
}
