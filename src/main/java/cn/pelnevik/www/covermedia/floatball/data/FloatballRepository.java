/*
 * Defines the floatball data source: a synchronous channel list, plus news and bubble requests
 * that report back asynchronously through the nested listener interfaces.
 */
package cn.pelnevik.www.covermedia.floatball.data;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public interface FloatballRepository {

    interface NewsListListener {
        void onItemLoaded(NewsListItemEntity entity);
    }

    interface BubbleListener{
        void onBubbleLoaded(BubbleEntity entity);
    }

    List<ChannelEntity> getChannels();

    void requestFloatballNews(Context context, NewsListListener listener);

    /**
     * HttpFloatballRepository sends bubbleVersion under the key dateUpdate, next to id.
     */
    void requestBubble(Context context, String id, String bubbleVersion, BubbleListener listener);
}
