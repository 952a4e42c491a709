/*
 * Toggles the ad video's sound on click: reads the stored mute flag, sets the player to the
 * opposite state, writes the flipped flag back and asks the view to redraw its switch.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 广告视频静音开关事件
 */
class AdMuteClickListener implements View.OnClickListener {
    final AdVideoView videoView;

    AdMuteClickListener(AdVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        try {
            // A missing preference counts as muted, so the first click raises the volume.
            boolean muted = PreferenceUtil.getBoolean(videoView.getContext(), videoView.getContext().getString(R.string.preference_ad_video_mute_status), true);
            if (muted) {
                videoView.raiseVolume(false);
            } else {
                videoView.mute();
            }
            PreferenceUtil.put(videoView.getContext(), videoView.getContext().getString(R.string.preference_ad_video_mute_status), !muted);
            videoView.refreshMuteSwitch();
        } catch (Exception e) {
            // An exception skips the remaining steps, so a failure before the write leaves the
            // stored flag unchanged and the switch unrefreshed.
            e.printStackTrace();
        }
    }
}
