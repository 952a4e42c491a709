/*
 * Handles the live TV reply for NewVideoActivity, and onFinish hides the loading view whatever the
 * outcome. Failures go to the base handler. A non-null result with a non-null object is passed to
 * bindLiveEntity, and otherwise nothing is bound.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TvLiveEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class TvLiveCallback2 extends HttpObserver<HttpResultEntity<TvLiveEntity>> {
    final NewVideoActivity activity;

    TvLiveCallback2(NewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(this.activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<TvLiveEntity> result) throws Exception {
        super.onSuccess(result);
        if (result != null && result.getObject() != null)
            this.activity.bindLiveEntity((TvLiveEntity) result.getObject());
    }
}
