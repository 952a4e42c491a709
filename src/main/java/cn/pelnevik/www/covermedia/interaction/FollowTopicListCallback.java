/*
 * Relays a page of topics from topic/topicList to a TopicListListener; errors reach the listener's
 * onFailure, and a null listener is ignored.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.util.ListUtils;

class FollowTopicListCallback extends HttpObserver<HttpResultEntity<FollowTopicEntity>> {
    final FollowManager.TopicListListener callback;

    FollowTopicListCallback(FollowManager.TopicListListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<FollowTopicEntity> result) throws Exception {
        super.onSuccess(result);
        // A null result, null entity or empty list all yield a new empty FollowTopicEntity, so the
        // listener gets a non-null entity on every successful reply.
        if (result != null && result.getObject() != null && !ListUtils.isEmptyList(result.getObject().getList())) {
            if (callback != null) {
                callback.onTopicsLoaded(result.getObject());
            }
        } else {
            if (callback != null) {
                callback.onTopicsLoaded(new FollowTopicEntity());
            }
        }
    }
}
