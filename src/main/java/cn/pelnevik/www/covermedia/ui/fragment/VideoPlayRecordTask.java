/*
 * Records where a video was played from, then switches the player and selects the first item. The
 * record goes to RecordManager under the page for the current channel id and is skipped when
 * fromWhere is null, but the player switch and selection happen either way.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class VideoPlayRecordTask implements Runnable {
    final VideoDetailListFragment fragment;
    VideoPlayRecordTask(VideoDetailListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (this.fragment.fromWhere != null) {
            HashMap<String, Object> extra = new HashMap<>();
            // A from value of 15 gives type 3, and any other value gives 0.
            extra.put("type", this.fragment.fromWhere.getFrom() == 15 ? 3 : 0);
            extra.put("videoId", this.fragment.video.getVideo_id());
            // channelId is added only when a channel is present, and extraData only for a channel
            // of type 1.
            if (this.fragment.fromWhere.getChannel() != null) {
                extra.put("channelId", this.fragment.fromWhere.getChannel().channel_id);
                if (this.fragment.fromWhere.getChannel().type == 1) {
                    extra.put("extraData", this.fragment.video.getExtra_data());
                }
            }

            RecordManager.record(RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.VIDEO_PLAY_FROM, extra);
        }

        this.fragment.switchPlayer();
        this.fragment.selectItem(0);
    }
}
