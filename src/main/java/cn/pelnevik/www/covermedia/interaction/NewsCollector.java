/*
 * Posts a collect or uncollect request for one news item and leaves the reply to CollectCallback.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.HashMap;

public class NewsCollector {
    public static void collectNews(final NewsDetail detail, final boolean collected, final NewsListItemEntity entity){
        // send
        HashMap<String, Object> map = new HashMap<>();
        map.put("news_id", detail.news_id);
        // undo is the inverse of collected. collected=true sends undo=false, which adds the item,
        // and collected=false sends undo=true, which removes it.
        map.put("undo", !collected);
        HttpManager.getInstance().postData("collect", map, Object.class, new CollectCallback(collected, detail));
    }
}
