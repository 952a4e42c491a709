/*
 * Handles a click on the my-subscription label. It tracks the click, starts TopicListActivity from
 * the stored context with a plain intent, and records a discover-page event under the label
 * action, which is separate from the item action.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.TopicListActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class MySubscriptionTopicClickListener implements View.OnClickListener {
    final Context context;
    final NewsListRecyclerAdapter.MySubscriptionHolder holder;

    MySubscriptionTopicClickListener(NewsListRecyclerAdapter.MySubscriptionHolder mySubscriptionHolder, Context context) {
        this.holder = mySubscriptionHolder;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        context.startActivity(new Intent(context, TopicListActivity.class));
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_MY_SUBSCRIPTION_LABEL);
    }
}
