/*
 * Deferred task that unfollowTopic gives to LoginManager.startLoginThen; when run it sends a topic
 * operation of type 1, unfollow, for the stored id and listener.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import cn.pelnevik.www.covermedia.login.Task;

class UnfollowTopicRunnable implements Task {

    final Context context;
    final long accountId;
    final FollowManager.TopicOpListener callback;

    UnfollowTopicRunnable(Context context, long accountId, FollowManager.TopicOpListener callback) {
        this.context = context;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public void run() {
        FollowManager.requestTopicOperate(context, accountId, 1, callback);
    }
}
