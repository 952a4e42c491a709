/*
 * Receives the subject request result for CoverSubscribeActivity. A failure shows the network
 * error view. A success stores the returned object in subjectEntity. The loading view is hidden
 * when the request finishes, whatever the outcome.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class CoverSubscribeResultCallback
        extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    final CoverSubscribeActivity activity;

    CoverSubscribeResultCallback(CoverSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        // Skipped once the activity is finishing, so no view changes reach a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.showNetworkError();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> t) throws Exception {
        super.onSuccess(t);
        if (activity.isFinishing()) {
            return;
        }
        if (t != null && t.getObject() != null) {
            activity.subjectEntity = t.getObject();
        }

        // Runs whether or not an object arrived; an empty reply leaves any earlier subjectEntity
        // in place.
        activity.showEmptyState();
    }
}
