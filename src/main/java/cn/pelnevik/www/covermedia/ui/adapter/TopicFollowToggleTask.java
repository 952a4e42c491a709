/*
 * Task that BannerNewsClickListener2 hands to the login manager; it toggles following of the
 * banner's topic. A follow_status of 0 records analytics with type 1 and calls followTopic. Any
 * other status records type 0 and calls unfollowTopic. Each call gets a callback that holds this
 * task, through which it reaches the listener's view, entity and position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class TopicFollowToggleTask implements Task {

        final BannerNewsClickListener2 owner;

        TopicFollowToggleTask(BannerNewsClickListener2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // For example, status 0 leads to a follow and status 1 to an unfollow.
            if (owner.entity.getFollow_status() == 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("topicId", owner.entity.getTopic_id());
                // Both branches send the same topicId and index, so only "type" separates the two
                // records.
                map.put("index", owner.position);
                map.put("type", 1);
                RecordManager.recordWithParams(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_FOLLOW_IN_BANNER_IN_DYNAMIC_LIST, map);
                FollowManager.followTopic(owner.holderView.bannerHolder.adapter.getContext(), owner.entity.getTopic_id(), new TopicFollowCallback(this));
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("topicId", owner.entity.getTopic_id());
                map.put("index", owner.position);
                map.put("type", 0);

                RecordManager.recordWithParams(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_FOLLOW_IN_BANNER_IN_DYNAMIC_LIST, map);
                FollowManager.unfollowTopic(owner.holderView.bannerHolder.adapter.getContext(), owner.entity.getTopic_id(), new TopicUnfollowCallback(this));
            }
        }
    }
