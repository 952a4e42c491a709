/*
 * Opens EventListActivity when an event entry in the news list is tapped, after reporting the
 * click to ClickTracker.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class EventClickListener implements View.OnClickListener {
    final NewsListRecyclerAdapter.EventHolder holder;
    final Context context;

    EventClickListener(NewsListRecyclerAdapter.EventHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        Intent intent = new Intent(context, EventListActivity.class);
        // Launches from this listener always carry bundle_from set to 0.
        intent.putExtra("bundle_from", 0);
        // Starts the activity from the context passed in at construction, not from the clicked
        // view's context.
        context.startActivity(intent);
    }
}
