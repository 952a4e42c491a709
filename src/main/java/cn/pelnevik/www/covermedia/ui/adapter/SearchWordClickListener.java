/*
 * Handles a tap on a search keyword, choosing what to do by comparing the holder's category with
 * string resources. Hot-topic entries carry a Topic as JSON and open that topic's page. Every
 * other category posts a HotWordEvent on the default EventBus, and history and hot keywords also
 * record which list was tapped.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.event.HotWordEvent;
import cn.pelnevik.www.covermedia.util.AppNavigator;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class SearchWordClickListener implements View.OnClickListener {
    final SearchHotwordAdapter.KeywordAdapter holder;
    final String text;

    SearchWordClickListener(SearchHotwordAdapter.KeywordAdapter holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The category is compared with resource text, so it must match the current localized
        // string exactly to take this branch.
        if (holder.category.equals(holder.adapter.context
            .getString(R.string.hot_topic))) {
            // Gson throws on malformed JSON, and a null result skips both the navigation and the
            // record.
            Topic topic = GsonHolder.getGson().fromJson(text, Topic.class);
            if (topic!=null) {
                AppNavigator.INSTANCE.openTopicHomePage(holder.adapter.context, topic.getTopic_id());
                HashMap tr = new HashMap<>();
                tr.put("topicId", topic.getTopic_id());
                RecordManager.record(RecordManager.Where.PAGE_HOME,
                    RecordManager.Action.HOT_TOPIC_CLICK_IN_SEARCH, tr);
            }
            // Returning here stops a topic tap from also posting a keyword search event.
            return;
        }
        HotWordEvent event = new HotWordEvent(text);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        HashMap tr;
        if (holder.category.equals(holder.adapter.context.getString(R.string.history_keyword))) {
            tr = new HashMap<>();
            tr.put("keyword", text);
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                RecordManager.Action.CLICK_HISTORY_ITEM_IN_SEARCH_PAGE, tr);
        } else if (holder.category.equals(holder.adapter.context.getString(R.string.hot_keyword))) {
            tr = new HashMap<>();
            tr.put("keyword", text);
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                RecordManager.Action.CLICK_HOT_ITEM_IN_SEARCH_PAGE, tr);
        }
    }
}
