/*
 * Toggles the subscription of a "guess you like" item. It calls the adapter's unsubscribe or
 * subscribe based on the entity's current state, then records the button click. For items with
 * flag 5 or flag 15 it also records an attention or cover-subscribe event carrying the subject id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class GuessSubscribeClickListener implements View.OnClickListener {
    final GuessFavouriteHorizontalAdapter adapter;
    final NewsListItemEntity entity;

    GuessSubscribeClickListener(GuessFavouriteHorizontalAdapter adapter, NewsListItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (entity.isSubscribed()) {
            adapter.unsubscribe(adapter.context, entity);
        } else {
            adapter.subscribe(adapter.context, entity);
        }
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_GUESS_FAVOURITE_SUBSCRIBE_BUTTON);
        if (entity.getFlag() == 5) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("id", entity.getSubject_id());
            // isSubscribed is read again here, after the subscribe or unsubscribe call, so "on"
            // reflects whatever state the entity holds at that moment.
            params.put("on", !entity.isSubscribed());
            // "from" is the route's enum ordinal, not its name.
            params.put("from", RecordManager.NewsDetailRoute.GUESS_YOU_LIKE.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.CLICK_ATTENTION, params);
        }
        if (entity.getFlag() == 15) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("id",entity.getSubject_id());
            params.put("on", !entity.isSubscribed());
            params.put("from", RecordManager.NewsDetailRoute.GUESS_YOU_LIKE.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.SUBSCRIBE_COVER, params);
        }
    }
}
