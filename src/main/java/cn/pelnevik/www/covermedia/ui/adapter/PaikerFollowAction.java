/*
 * Follow toggle for a paiker user, implemented as a Task. A follow status of 0 or 2 records a
 * follow and calls followUser; any other status records an unfollow and calls unfollowUser. The
 * result returns to PaikerFollowCallback or PaikerUnfollowCallback, which update the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class PaikerFollowAction implements Task {
    final PaikerAdapter.PaikerHolder holder;

    PaikerFollowAction(PaikerAdapter.PaikerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.entity.getFollow_status() == 0 || holder.entity.getFollow_status() == 2) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", holder.entity.getAccount_id());
            params.put("type", 0); //关注
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.FOCUS_PAIKER_USER, params);
            FollowManager.followUser(holder.adapter.getContext(), holder.entity.getAccount_id(), new PaikerFollowCallback(this));
        }else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", holder.entity.getAccount_id());
            // In the record, type 1 marks an unfollow, against 0 for a follow.
            params.put("type", 1);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.FOCUS_PAIKER_USER, params);
            FollowManager.unfollowUser(holder.adapter.getContext(), holder.entity.getAccount_id(), new PaikerUnfollowCallback(this));
        }
    }
}
