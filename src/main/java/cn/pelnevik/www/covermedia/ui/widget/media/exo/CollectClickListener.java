/*
 * Handles a collect tap on the detail video view: records a click event with the video, the
 * current channel and the direction, then, if the entity allows operations, asks the view to
 * request the collect state change.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class CollectClickListener implements View.OnClickListener{

    /**
     * True when this tap removes a collection; passed unchanged to the request.
     */
    final boolean cancel;

    final long newsId;

    final int position;

    final DetailVideoView videoView;

    CollectClickListener(DetailVideoView videoView, boolean cancel, long newsId, int position) {
        this.videoView = videoView;
        this.cancel = cancel;
        this.newsId = newsId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //收藏点击量
        ClickTracker.trackClick(v);
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("videoId", videoView.videoEntity.getVideo_id());
        props.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        // Recorded as -1 for an un-collect tap and 1 for a collect tap.
        props.put("on", cancel ? -1 : 1);
        RecordManager.record(RecordManager.forChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_COLLECT_IN_VIDEO_DETAIL, props);

        // The click is recorded before this check, so it is counted even when the entity forbids
        // the operation.
        if (! videoView.videoEntity.isCan_ope()) return;

        videoView.requestCollectState(newsId, cancel, position);
    }
}
