/*
 * Deferred task that unfollowUser gives to LoginManager.startLoginThen; when run it calls
 * requestUserFollow with type 1, which selects user/cancelFollow, for the stored account and
 * listener.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import cn.pelnevik.www.covermedia.login.Task;

class UnfollowUserRunnable implements Task {

    final Context context;
    final long accountId;
    final FollowManager.FollowUserListener callback;

    UnfollowUserRunnable(Context context, long accountId, FollowManager.FollowUserListener callback) {
        this.context = context;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public void run() {
        FollowManager.requestUserFollow(context, accountId, 1, callback);
    }
}
