/*
 * Handles the follow-list response for MoreFollowActivity. On success or failure it stops the
 * refresh spinner, then either passes the MoreFollowEntity to buildFollowItems or shows the
 * empty-follow message.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;

import com.hongyuan.news.R;

class MoreFollowRequestCallback extends HttpObserver<HttpResultEntity<MoreFollowEntity>> {
    MoreFollowRequestCallback(MoreFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        // Nothing is touched once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        activity.superRecyclerView.setRefreshing(false);
        activity.showEmptyMessage(R.string.empty_follow_content);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<MoreFollowEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        if (activity.isFinishing()) {
            return;
        }
        activity.superRecyclerView.setRefreshing(false);
        // A null wrapper or a null payload is treated like a failure and shows the same empty
        // message.
        if (httpResultEntity == null || httpResultEntity.getObject() == null) {
            activity.showEmptyMessage(R.string.empty_follow_content);
            return;
        }
        activity.buildFollowItems(httpResultEntity.getObject());
    }

    final MoreFollowActivity activity;
}
