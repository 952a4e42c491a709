/*
 * Callback contract for the home screen. It receives a modified channel list together with the
 * ChannelModifyEvent that describes the change, a selected news item, and a bubble to show.
 */
package cn.pelnevik.www.covermedia.listener.home;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import java.util.List;

public interface HomeListener {

    void onChannelModified(List<ChannelEntity> channels, ChannelModifyEvent event);

    void onNewsItemSelected(NewsListItemEntity entity);

    void showBubble(BubbleEntity entity);

}
