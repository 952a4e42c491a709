/*
 * Deferred task that followUser gives to LoginManager.startLoginThen; when run it calls
 * requestUserFollow with type 0, follow, for the stored account and listener.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import cn.pelnevik.www.covermedia.login.Task;

class FollowUserRunnable implements Task {

    final Context context;
    final long accountId;
    final FollowManager.FollowUserListener callback;

    FollowUserRunnable(Context context, long accountId, FollowManager.FollowUserListener callback) {
        this.context = context;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public void run() {
        FollowManager.requestUserFollow(context, accountId, 0, callback);
    }
}
