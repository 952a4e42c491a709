/*
 * Serves floatball data from two sources. The channel list comes from the local database through
 * DbManager, while news and bubbles are posted to the server through HttpManager. Each request
 * gets its own callback object holding the caller's listener, so every reply goes back to the
 * listener of the request that made it.
 */
package cn.pelnevik.www.covermedia.floatball.data;

import android.content.Context;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpFloatballRepository implements FloatballRepository {

    @Override
    public List<ChannelEntity> getChannels() {
        return DbManager.getInstance().queryMyChannelList();
    }

    @Override
    public void requestFloatballNews(Context context, NewsListListener listener) {
        HttpManager.getInstance().postData("floatballNews", new HashMap<>(), NewsListEntity.class,
                new NewsHttpCallback(this, listener));
    }

    @Override
    public void requestBubble(Context context, String id, String bubbleVersion, BubbleListener listener) {
        // The request body carries id and the caller's bubbleVersion under the key dateUpdate.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("dateUpdate", bubbleVersion);
        HttpManager.getInstance().postData("getIndexBubble", params, BubbleEntity.class, new
                BubbleHttpCallback(this, listener));
    }
}
