/*
 * On click, records the view for tracking, then asks ReSendRobotMessageEvent.makeTextEvent for an
 * event built from the entity's stored send data and send type and posts it on the default
 * EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.event.ReSendRobotMessageEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class RobotGifResendClickListener implements View.OnClickListener {
  final RobotRecyclerViewAdapter.MeGifHolder holder;
  final RobotMessageEntity entity;

  RobotGifResendClickListener(RobotRecyclerViewAdapter.MeGifHolder holder, RobotMessageEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);

    ReSendRobotMessageEvent event = ReSendRobotMessageEvent.makeTextEvent(entity.getSendData(), entity.getSendType());
    // A null event from the factory means no post and no other effect.
    if (event != null) {
      EventBus.getDefault().post(event);
    }
  }
}
