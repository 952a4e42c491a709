/*
 * Runs after TopicItemClickListener's login step and toggles following of that listener's topic.
 * With follow_status 0 it logs a follow and calls followTopic. Otherwise it logs an unfollow and
 * calls unfollowTopic. Both requests get a callback that holds this task.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;
import java.util.Map;

class TopicFollowTask implements Task {

    final TopicItemClickListener listener;

    TopicFollowTask(TopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Any non-zero follow_status is treated as already followed.
        if (listener.topic.getFollow_status() == 0) {
            Map<String, Object> data = new HashMap<>();
            data.put("topicId", listener.topic.getTopic_id());
            // Here type 1 means follow and type 0 means unfollow. Both cases are logged under the
            // home page before the request is sent.
            data.put("type", 1);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_FOCUS_IN_TOPIC_COLLECTION, data);
            FollowManager.followTopic(listener.context, listener.topic.getTopic_id(), new TopicFollowCallback2(TopicFollowTask.this));
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("topicId", listener.topic.getTopic_id());
            data.put("type", 0);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_FOCUS_IN_TOPIC_COLLECTION, data);
            // The context and topic id both come from the listener that created this task.
            FollowManager.unfollowTopic(listener.context, listener.topic.getTopic_id(), new TopicUnfollowCallback2(TopicFollowTask.this));
        }
    }
}
