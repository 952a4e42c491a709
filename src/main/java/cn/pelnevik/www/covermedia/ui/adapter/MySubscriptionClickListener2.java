/*
 * Handles a tap on the subscription title in the horizontal subscription list: it logs the tap
 * with ClickTracker, opens the topic list with the adapter's own context, then records a
 * discover-page analytics event.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class MySubscriptionClickListener2 implements View.OnClickListener {
    final MySubscriptionHorizontalAdapter adapter;

    MySubscriptionClickListener2(MySubscriptionHorizontalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        adapter.openTopicList(adapter.context);
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_MY_SUBSCRIPTION_SUBJECT_NAME);
    }
}
