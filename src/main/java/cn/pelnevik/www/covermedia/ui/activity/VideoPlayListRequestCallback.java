/*
 * Appends a fetched page of media to VideoPlayListActivity's video adapter; failure and finish
 * just defer to HttpObserver.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaListEntity;

class VideoPlayListRequestCallback extends HttpObserver<HttpResultEntity<MediaListEntity>>{
    VideoPlayListRequestCallback(VideoPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<MediaListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // A finishing activity is left untouched.
        if (activity.isFinishing()) {
            return;
        }
        // A null result or payload is ignored without notice, leaving the list as it was.
        if (httpResultEntity != null && httpResultEntity.getObject() != null) {
            activity.videoAdapter.appendNews(httpResultEntity.getObject().getList());
        }
    }

    final VideoPlayListActivity activity;
}
