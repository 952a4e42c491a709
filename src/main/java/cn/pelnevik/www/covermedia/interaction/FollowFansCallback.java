/*
 * Handles the reply to a follow or unfollow user request sent by FollowManager.requestUserFollow.
 * followType 0 means follow and 1 unfollow, which picks the failure toast and whether score credit
 * is submitted. A good reply notifies the listener and posts a FansFollowEvent with the server's
 * follow status so other screens update.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class FollowFansCallback extends HttpObserver<HttpResultEntity<FollowFansEntity>> {
    final FollowManager.FollowUserListener callback;
    final long accountId;
    final int followType;
    final Context context;

    FollowFansCallback(FollowManager.FollowUserListener callback, long accountId, int followType, Context context) {
        this.callback = callback;
        this.accountId = accountId;
        this.followType = followType;
        this.context = context;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        if (callback != null) {
            callback.onFailure();
        }
        if (followType == 0) {
            ToastDialogHelper.showResToast(context, R.string.follow_fail);
        }
        if (followType == 1) {
            ToastDialogHelper.showResToast(context, R.string.cancel_follow_fail);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<FollowFansEntity> result) throws Exception {
        super.onSuccess(result);
        if (result == null || result.getStatus() != 0 || result.getObject() == null) {
            // Status 486 is dropped silently: no toast, no event, and the listener is not told.
            if (result != null && result.getStatus() == 486) {
                return;
            }
            // A non-zero status that still carries an entity broadcasts its follow status, so
            // views resync with the server before the failure toast.
            if (result != null && result.getObject() != null) {
                FansFollowEvent event = new FansFollowEvent();
                event.fansUserId = accountId;
                event.followStatus = result.getObject().getFollowStatus();
                EventBus.getDefault().post(event);
            }
            if (followType == 0) {
                ToastDialogHelper.showResToast(context, R.string.follow_fail);
            }
            if (followType == 1) {
                ToastDialogHelper.showResToast(context, R.string.cancel_follow_fail);
            }
        } else {
            // A null listener is allowed; the event below is posted either way.
            if (callback != null) {
                callback.onFollowResult(result.getObject());
            }
            FansFollowEvent event = new FansFollowEvent();
            event.fansUserId = accountId;
            event.followStatus = result.getObject().getFollowStatus();
            EventBus.getDefault().post(event);

            // Credit is submitted only on follow and only when the server sets isAddScore, using
            // the same score task as topic follows.
            if (followType == 0) {
                if (result.getObject().isAddScore()) {
                    ScoreTaskManager.getInstance().submitFollowTopic();
                }
            }
        }
    }
}
