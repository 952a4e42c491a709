/*
 * Routes a tap by the adapter's type. Type 3 opens the cover subscription screen and records a
 * cover-list route event. Type 2 opens the more-topics screen and records a topic-list route
 * event. Any other type does nothing beyond click tracking.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class GuessFavouriteClickListener2 implements View.OnClickListener {
    final GuessFavouriteHorizontalAdapter adapter;

    GuessFavouriteClickListener2(GuessFavouriteHorizontalAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the switch, so the click is counted even for types that have no
        // action.
        ClickTracker.trackClick(v);
        switch (adapter.type) {
            case 3:
                adapter.context.startActivity(new Intent(adapter.context, CoverSubscribeActivity.class));
                // Each branch builds its own parameter map with type 0 before recording its route.
                HashMap<String, Object> coverListParam = new HashMap<>();
                coverListParam.put("type", 0);
                RecordManager.recordWithParams(null, RecordManager.Action.ROUTE_OF_COVER_LIST, coverListParam);
                return;
            case 2:
                adapter.context.startActivity(new Intent(adapter.context, MoreTopicActivity.class));
                HashMap<String, Object> param = new HashMap<>();
                param.put("type", 0);
                RecordManager.recordWithParams(null, RecordManager.Action.ROUTE_OF_TOPIC_LIST, param);
                return;
            default:
                return;
        }
    }
}
