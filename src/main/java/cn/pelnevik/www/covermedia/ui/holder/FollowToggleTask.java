/*
 * Runs the follow toggle for a clicked topic, with the topic's current follow status choosing the
 * branch: 0 means follow and any other value means unfollow. Each branch first records a click
 * event carrying the topic id and a type (1 for follow, 0 for unfollow). It then asks
 * FollowManager to change the follow, passing a callback that updates the icon and the status on
 * success.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;
import java.util.Map;

class FollowToggleTask implements Task {
    /**
     * The click listener that created this task; it supplies the context, the topic and, through
     * normalHolder, the icon that the callbacks update.
     */
    final TopicFollowClickListener topicHolder;

    FollowToggleTask(TopicFollowClickListener holder) {
        topicHolder = holder;

    }

    @Override
    public void run() {
        if (topicHolder.topic.getFollow_status() == 0) {

            //话题关注埋点  1:关注 0：取消关注
            final Map<String, Object> map = new HashMap<>();
            map.put("topicId", topicHolder.topic.getTopic_id());
            map.put("type", 1);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action
                    .CLICK_FOCUS_IN_TOPIC_COLLECTION, map);

            FollowManager.followTopic(topicHolder.context, topicHolder.topic
                    .getTopic_id(), new FocusSuccessCallback(FollowToggleTask.this));
        } else {
            //话题关注埋点  1:关注 0：取消关注
            final Map<String, Object> map = new HashMap<>();
            map.put("topicId", topicHolder.topic.getTopic_id());
            map.put("type", 0);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action
                    .CLICK_FOCUS_IN_TOPIC_COLLECTION, map);

            FollowManager.unfollowTopic(topicHolder.context, topicHolder.topic
                    .getTopic_id(),new UnfocusSuccessCallback(FollowToggleTask.this));
        }
    }

}
