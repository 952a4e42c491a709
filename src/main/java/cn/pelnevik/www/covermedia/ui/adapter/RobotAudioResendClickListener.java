/*
 * Click handler that first records the click for tracking. It then builds a resend event from the
 * message entity's stored send data and send type and posts it on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.event.ReSendRobotMessageEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class RobotAudioResendClickListener implements View.OnClickListener {
  final RobotRecyclerViewAdapter.MeAudioHolder holder;

  final RobotMessageEntity entity;

  RobotAudioResendClickListener(RobotRecyclerViewAdapter.MeAudioHolder holder, RobotMessageEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);

    ReSendRobotMessageEvent event = ReSendRobotMessageEvent.makeTextEvent(entity.getSendData(),
        entity.getSendType());
    // The event factory can return null, and then nothing is posted.
    if (event != null) {
      EventBus.getDefault().post(event);
    }
  }
}
