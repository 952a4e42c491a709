/*
 * Click handler for a subscribe control in search results. It asks the holder to subscribe, then
 * records a SUBSCRIBE_COVER event under SEARCH_RESULT with the subject id, the on state and the
 * ordinal of the search-list route.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class CoverSearchClickListener implements View. OnClickListener {
final CoverSearchHolder holder;
final NewsListItemEntity entity;
final Context context;

CoverSearchClickListener(CoverSearchHolder holder, NewsListItemEntity entity, Context context) {
    this.holder = holder;
    this.entity = entity;
    this.context = context;
}

@Override
public void onClick(View v) {
    ClickTracker.trackClick(v);
    holder.subscribe(entity, context);
    HashMap<String, Object> properties = new HashMap<>();
    properties.put("id", entity.getSubject_id());
    // 'on' is the opposite of the entity's subscribed flag as read after holder.subscribe returns.
    properties.put("on", !entity.isSubscribed());
    properties.put("from", RecordManager.NewsDetailRoute.SEARCH_LIST.ordinal());
    RecordManager.record(RecordManager.Where.SEARCH_RESULT, RecordManager.Action.SUBSCRIBE_COVER, properties);
}
}
