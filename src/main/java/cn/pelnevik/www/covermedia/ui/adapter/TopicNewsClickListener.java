/*
 * Handles a tap on a news item in a horizontal topic strip and opens its event detail. The route
 * and channel array depend on whether the outer adapter reference resolves to an adapter with a
 * channel.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

class TopicNewsClickListener implements View.OnClickListener {
    final TopicHorizontalAdapter<?> adapter;
    final NewsListItemEntity entity;

    TopicNewsClickListener(TopicHorizontalAdapter ad,
                                  NewsListItemEntity et) {
        this.adapter = ad;
        this.entity = et;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        try {
            // A missing link anywhere in this chain selects NEWS_RELATIVE with an empty channel
            // array: a null reference, a null adapter or a null channel.
            if (adapter.adapterRef == null
                    || adapter.adapterRef.get() == null
                    || adapter.adapterRef.get().getChannel() == null) {
                NewsActionHelper.openEventDetail(adapter.context,
                        entity, RecordManager.NewsDetailRoute.NEWS_RELATIVE,
                        new DetailFromWhereEntity(109, entity.getSubject_id()),
                        new ChannelEntity[]{});

            } else {
                // With a channel known, it becomes the single array element and the route is
                // TOPIC_LIST_IN_NEWS. Both paths pass code 109 with the entity's subject id.
                NewsActionHelper.openEventDetail(adapter.context,
                        entity, RecordManager.NewsDetailRoute.TOPIC_LIST_IN_NEWS,
                        new DetailFromWhereEntity(109, entity.getSubject_id()),
                        new ChannelEntity[]{adapter.adapterRef.get().getChannel()});
            }
        } catch (Exception e) {
            // Exceptions from opening the detail are printed and dropped, so a failed tap leaves
            // the screen unchanged.
            e.printStackTrace();
        }
    }
}
