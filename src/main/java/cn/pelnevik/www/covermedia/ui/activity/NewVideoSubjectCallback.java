/*
 * HTTP observer for subject data on the new video screen, used for both a refresh and a load-more
 * page. The loadMore flag fixed at construction picks which list indicator is stopped on success
 * or failure. Success passes a non-null object to onSubjectLoaded, and onFinish hides the loading
 * view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSubjectEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import app.http.HttpObserver;

class NewVideoSubjectCallback extends HttpObserver<HttpResultEntity<TvSubjectEntity>> {
    final NewVideoActivity activity;
    final boolean loadMore;

    NewVideoSubjectCallback(NewVideoActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<TvSubjectEntity> result) throws Exception {
        super.onSuccess(result);
        if (this.activity.list != null) {
            // A load-more request ends the footer loading state; a refresh request stops the
            // pull-to-refresh spinner instead.
            if (this.loadMore) {
                this.activity.list.finishLoadMore();
            } else {
                this.activity.list.setRefreshing(false);
            }
        }
        // A null result or object skips onSubjectLoaded and leaves the current content as it is.
        if (result != null && result.getObject() != null) {
            this.activity.onSubjectLoaded(result.getObject());
        }
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String errorMsg) throws Exception {
        super.onFailure(code, errorMsg);
        if (this.activity.list != null) {
            if (this.loadMore) {
                this.activity.list.finishLoadMore();
            } else {
                this.activity.list.setRefreshing(false);
            }
        }
    }

    @Override // app.http.HttpObserver
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(this.activity);
    }
}
