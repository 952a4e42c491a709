/*
 * Handles the reply to a topic follow or unfollow from FollowManager.requestTopicOperate, where
 * operateType 0 is follow and 1 unfollow. Failures and non-zero statuses show the matching toast.
 * Success notifies the listener, posts a TopicFollowEvent and, for follows, submits the
 * follow-topic score task.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class TopicOperateCallback extends HttpObserver<HttpResultEntity<Object>> {
    final FollowManager.TopicOpListener callback;
    final long topicId;
    final int operateType;
    final Context context;

    TopicOperateCallback(FollowManager.TopicOpListener callback, long topicId, int operateType, Context context) {
        this.callback = callback;
        this.topicId = topicId;
        this.operateType = operateType;
        this.context = context;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        if (callback != null) {
            callback.onFailure();
        }
        if (operateType == 0) {
            ToastDialogHelper.showResToast(context, R.string.follow_fail);
        }
        if (operateType == 1) {
            ToastDialogHelper.showResToast(context, R.string.cancel_follow_fail);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        // A non-zero status shows a toast but, unlike onFailure, does not call the listener's
        // onFailure.
        if (result == null || result.getStatus() != 0) {
            if (operateType == 0) {
                ToastDialogHelper.showResToast(context, R.string.follow_fail);
            }
            if (operateType == 1) {
                ToastDialogHelper.showResToast(context, R.string.cancel_follow_fail);
            }
        } else {
            if (callback != null) {
                callback.onSuccess();
            }
            TopicFollowEvent event = new TopicFollowEvent();
            event.topicId = topicId;
            // isFollow is true only for operateType 0; any other type is broadcast as an unfollow.
            event.isFollow = operateType == 0;
            EventBus.getDefault().post(event);

            // Every successful topic follow submits credit, with no server flag checked, unlike
            // user follows.
            if (operateType == 0) {
                ScoreTaskManager.getInstance().submitFollowTopic();
            }
        }
    }
}
