/*
 * Opens the news detail for a subscription item when its name is tapped and records the click
 * under the discover page. The tap is reported to ClickTracker first, and the adapter's
 * openNewsDetail does the navigation with the adapter's context.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubscriptionNameClickListener implements View.OnClickListener {
    final NewsListItemEntity entity;
    final MySubscriptionHorizontalAdapter adapter;

    SubscriptionNameClickListener(MySubscriptionHorizontalAdapter adapter, NewsListItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Restore the saved flag before opening the item
        entity.setFlag(entity.getFlag_bak());
        // The flag restored above is already set on the entity when it reaches openNewsDetail.
        adapter.openNewsDetail(adapter.context, entity);
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER,
            RecordManager.Action.CLICK_MY_SUBSCRIPTION_SUBJECT_NAME);
    }
}
