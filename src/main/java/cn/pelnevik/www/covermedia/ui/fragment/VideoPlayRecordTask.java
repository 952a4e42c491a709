package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

/**
 * Records where a video play came from, then starts playback at position 0.
 */
class VideoPlayRecordTask implements Runnable {
    final VideoDetailListFragment fragment;
    VideoPlayRecordTask(VideoDetailListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (this.fragment.detailInfo != null) {
            HashMap<String, Object> extra = new HashMap<>();
            // A from value of 15 is recorded as type 3; every other value is recorded as type 0.
            extra.put("type", this.fragment.detailInfo.getFrom() == 15 ? 3 : 0);
            extra.put("videoId", this.fragment.videoEntity.getVideo_id());
            if (this.fragment.detailInfo.getChannel() != null) {
                extra.put("channelId", this.fragment.detailInfo.getChannel().channel_id);
                if (this.fragment.detailInfo.getChannel().type == 1) {
                    // Only channels of type 1 also send the video's extra data.
                    extra.put("extraData", this.fragment.videoEntity.getExtra_data());
                }
            }

            // The record's location comes from the current channel id, not from detailInfo.
            RecordManager.record(RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.VIDEO_PLAY_FROM, extra);
        }

        // Playback starts even when detailInfo is null and nothing was recorded.
        this.fragment.startPlay();
        this.fragment.setPlayPosition(0);
    }
}
