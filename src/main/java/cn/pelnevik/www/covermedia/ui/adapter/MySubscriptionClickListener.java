/*
 * Handles a click on a my-subscription item. It tracks the click, asks the horizontal adapter to
 * open the topic list using the adapter's own context, and records a discover-page event.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class MySubscriptionClickListener implements View.OnClickListener {
    final MySubscriptionHorizontalAdapter adapter;

    MySubscriptionClickListener(MySubscriptionHorizontalAdapter mySubscriptionHorizontalAdapter) {
        this.adapter = mySubscriptionHorizontalAdapter;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.adapter.openTopicList(this.adapter.context);
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_MY_SUBSCRIPTION_ITEM);
    }
}
