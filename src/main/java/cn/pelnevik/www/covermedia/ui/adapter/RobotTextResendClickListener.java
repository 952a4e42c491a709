/*
 * Click handler that tracks the click, then rebuilds a resend event from the entity's send data
 * and send type and hands it to the default EventBus for its subscribers.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.event.ReSendRobotMessageEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class RobotTextResendClickListener implements View.OnClickListener {
  final RobotRecyclerViewAdapter.MeTextHolder holder;
  final RobotMessageEntity entity;

  RobotTextResendClickListener(RobotRecyclerViewAdapter.MeTextHolder holder, RobotMessageEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);

    ReSendRobotMessageEvent event = ReSendRobotMessageEvent.makeTextEvent(entity.getSendData(), entity.getSendType());
    // makeTextEvent may give null; the post happens only when an event comes back.
    if (event != null) {
      EventBus.getDefault().post(event);
    }
  }
}
