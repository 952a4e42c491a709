/*
 * Toggles the follow state of the topic shown on TopicHomePageActivity: a follow_status of 0
 * follows, and any other value unfollows. Each branch first records a click with the topic id and
 * type 1 for follow or 0 for unfollow. The record goes under the home page when the current
 * channel id is 0 and under the mine-setting page otherwise. Then FollowManager is called with the
 * matching success callback.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class TopicFollowTask implements Task {
    final TopicHomePageActivity activity;

    TopicFollowTask(TopicHomePageActivity topicHomePageActivity) {
        this.activity = topicHomePageActivity;
    }

    @Override
    public void run() {
        // Does nothing until the home page data and its topic are loaded.
        if (activity.homePageEntity == null || activity.homePageEntity.getTopic() == null)
            return;
        // Any non-zero status, not only 1, takes the unfollow branch.
        if (activity.homePageEntity.getTopic().getFollow_status() == 0) {
            HashMap map = new HashMap();
            map.put("topicId", activity.homePageEntity.getTopic().getTopic_id());
            map.put("type", 1);
            RecordManager.record(ChannelStateHolder.getInstance().getCurrentChannelId() == 0 ?
                    RecordManager.Where.PAGE_HOME : RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.FOLLOW_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, map);
            FollowManager.followTopic(activity, activity.homePageEntity.getTopic().getTopic_id(), new TopicFollowSuccessCallback(this));
        } else {
            HashMap map = new HashMap();
            map.put("topicId", activity.homePageEntity.getTopic().getTopic_id());
            map.put("type", 0);
            RecordManager.record(ChannelStateHolder.getInstance().getCurrentChannelId() == 0 ?
                    RecordManager.Where.PAGE_HOME : RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.FOLLOW_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, map);
            FollowManager.unfollowTopic(activity, activity.homePageEntity.getTopic().getTopic_id(), new TopicUnfollowSuccessCallback(this));
        }
    }
}
