/*
 * Handles a click on one item of the horizontal subscription list: it logs the click, copies
 * news_flag into the entity's flag, opens the detail through the adapter with the adapter's
 * context, and records a CLICK_MY_SUBSCRIPTION_ITEM event.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubscriptionItemClickListener implements View.OnClickListener {
    final NewsListItemEntity entity;
    final MySubscriptionHorizontalAdapter adapter;

    SubscriptionItemClickListener(MySubscriptionHorizontalAdapter adapter, NewsListItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The entity is changed in place before it is handed to openNewsDetail.
        entity.setFlag(entity.getNews_flag());
        adapter.openNewsDetail(adapter.context, entity);
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_MY_SUBSCRIPTION_ITEM);
    }

}
