/*
 * Handles the topic-choice tap in AddTxtTopicActivity: it logs a click record first, adding the
 * current topic's id when that id is positive, and only when the topic is new does it open
 * TopicSetActivity with a "from" extra of 1.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class ChooseTopicClickListener implements View.OnClickListener {

    private final AddTxtTopicActivity activity;

    ChooseTopicClickListener(AddTxtTopicActivity addTxtTopicActivity) {
        this.activity = addTxtTopicActivity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The map stays empty when there is no topic or its id is zero or less, so the record goes
        // out without a topicId.
        HashMap map = new HashMap();
        if (activity.topic != null && activity.topic.getTopic_id() > 0)
            map.put("topicId", activity.topic.getTopic_id());
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_CHOOSE_TOPIC_IN_PUBLISH, map);
        if (!activity.isNewTopic) return;
        Intent intent = new Intent(activity, TopicSetActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
    }
}
