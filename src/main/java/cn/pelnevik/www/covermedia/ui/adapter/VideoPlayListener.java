package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.VideoDataPlayHintEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * Click callback for one row of the video list. It keeps the row's holder and item so the action
 * can read the row's position and open that item.
 */
class VideoPlayListener implements ListVideoView.ListVideoListener {
    final VideoAndLiveAdapter.VideoHolder holder;
    final NewsListItemEntity entity;

    VideoPlayListener(VideoAndLiveAdapter.VideoHolder holder, NewsListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onAction() {
        // Off Wi-Fi (and not suppressed), the tap does not open anything. It shows the row's
        // confirm container (ask before playing) and posts the row position as a hint event.
        // Otherwise it opens the news detail page.
        if (TimeUtil.shouldAskBeforePlaying(holder.itemView.getContext())) {
            holder.mConfirmContainer.setVisibility(View.VISIBLE);
            VideoDataPlayHintEvent event = new VideoDataPlayHintEvent();
            event.pos = holder.position;
            EventBus.getDefault().post(event);
        } else {
            NewsActionHelper.openNewsDetail(holder.itemView.getContext(), entity,
                    new DetailFromWhereEntity(101));
        }
    }
}
