/*
 * Plays a robot chat audio message when its bubble is tapped. The adapter comes from the holder's
 * adapterRef; it plays the local file for the bound position and reports it under the message's
 * item id, passing true as the flag.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultAudioEntity;

class RobotAudioClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.AudioHolder holder;
    final int position;
    final RobotResultAudioEntity entity;
    final RobotMessageEntity message;

    RobotAudioClickListener(RobotRecyclerViewAdapter.AudioHolder holder, int position, RobotResultAudioEntity entity, RobotMessageEntity message) {
        this.holder = holder;
        this.position = position;
        this.entity = entity;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // Both the reference and its target are checked, so a tap while the reference holds no
        // adapter is only tracked.
        if (holder.adapterRef != null && holder.adapterRef.get() != null)
            holder.adapterRef.get().playAudioAndReport(position, entity.getLocalFilePath(), true, message.getItemId());
    }
}
