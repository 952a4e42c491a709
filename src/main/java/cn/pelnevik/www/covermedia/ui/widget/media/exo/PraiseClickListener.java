/*
 * Handles a praise tap on the detail video view: records a click event with the video and the
 * current channel, then, unless cancel is set or the entity forbids operations, posts a praise
 * request whose id key depends on the type. The reply goes to a callback that holds this listener.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class PraiseClickListener implements View.OnClickListener {

    final DetailVideoView videoView;

    final boolean cancel;

    final int type;

    final long id;

    PraiseClickListener(DetailVideoView videoView, boolean cancel, int type, long id) {
        this.videoView = videoView;
        this.cancel = cancel;
        this.type = type;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        //点赞点击量
        ClickTracker.trackClick(view);
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("videoId", videoView.videoEntity.getVideo_id());
        props.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());

        RecordManager.record(RecordManager.forChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_PRAISE_IN_VIDEO_DETAIL, props);

        // The click is recorded before this return, so it is counted even when no request is sent.
        if (cancel || !videoView.videoEntity.isCan_ope()) return;
        HashMap<String, Object> postParams = new HashMap<>();
        // Type 0 sends news_id and type 1 sends dynamic_id; any other type sends neither key but
        // still sends undo and type.
        switch (type) {
            //新闻相关类型
            case 0:
                postParams.put("news_id", id);
                break;
            //动态相关类型
            case 1:
                postParams.put("dynamic_id", id);
                break;
        }

        postParams.put("undo", cancel);
        postParams.put("type", type);
        HttpManager.getInstance().postData("praise", postParams, Object.class, new PraiseResponseCallback(this));
    }
}
