/*
 * Handles a tap on an audio message in the robot chat. After tracking the click, it asks the
 * holder's adapter to play the entity's local file for the stored position, if the adapter
 * reference still resolves.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotResultAudioEntity;

class RobotAudioClickListener2 implements View.OnClickListener {
    final RobotRecyclerViewAdapter.MeAudioHolder holder;
    /**
     * Captured when the listener is created, not read at tap time.
     */
    final int position;
    final RobotResultAudioEntity audioEntity;

    RobotAudioClickListener2(
            RobotRecyclerViewAdapter.MeAudioHolder meAudioHolder,
            int pos, RobotResultAudioEntity audioEntity) {
        this.holder = meAudioHolder;
        this.position = pos;
        this.audioEntity = audioEntity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        //播放录音
        if (holder.adapterRef != null && holder.adapterRef.get() != null){
            holder.adapterRef.get().playAudio(position, audioEntity.getLocalFilePath());
        }
    }
}
