/*
 * Records a click on the avatar with ClickTracker, then posts a new ClickXiaoBingAvatarEvent on
 * the default EventBus, where subscribers handle it. The holder passed in is only stored.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ClickXiaoBingAvatarEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class XiaoBingAvatarClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.NewsHolder holder;

    XiaoBingAvatarClickListener(RobotRecyclerViewAdapter.NewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(
                view);
        EventBus.getDefault().post(new ClickXiaoBingAvatarEvent());
    }
}
