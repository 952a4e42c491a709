/*
 * HTTP observer for a TopicHomePageFragment page request. On success with status 0 it stores
 * last_data_id as the cursor, gives the page object to the listener and appends its dynamic items
 * to the adapter. A failure, a bad status or a missing body gives the listener null. Afterwards
 * load-more is ended and the empty state updated, unless the fragment is finishing or the success
 * path returns early.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TopicHomeRequestCallback extends HttpObserver<HttpResultEntity<TopicHomePageEntity>> {
    final TopicHomePageFragment fragment;
    TopicHomeRequestCallback(TopicHomePageFragment fragment) {
        this.fragment = fragment;
    }

    protected void onFailure(int errorCode, String error) throws Exception {
        super.onFailure(errorCode, error);
        if (!this.fragment.isFinishing()) {
            if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.setLoadMore(false);
                this.fragment.mRecyclerView.finishLoadMore();
            }

            // On failure the listener gets null, the same value used on success for a rejected
            // response.
            if (this.fragment.listener != null) {
                this.fragment.listener.onResult(null);
            }

            this.fragment.updateEmptyState();
        }
    }

    protected void onFinish() {
        super.onFinish();
    }

    protected void onSuccess(HttpResultEntity<TopicHomePageEntity> value) throws Exception {
        super.onSuccess(value);
        if (!this.fragment.isFinishing()) {
            if (value != null && value.getObject() != null && value.getStatus() == 0) {
                this.fragment.lastDataId = value.getObject().getLast_data_id();
                if (this.fragment.listener != null) {
                    this.fragment.listener.onResult(value.getObject());
                }

                // Returning here skips the load-more reset and updateEmptyState below, so those
                // run only when both views exist or the response was rejected.
                if (this.fragment.mRecyclerView == null || this.fragment.adapter == null) {
                    return;
                }

                if (!EmptyCheckUtil.isEmptyList(value.getObject().getDynamic())) {
                    // An empty dynamic list adds nothing, and items are appended through the
                    // two-argument addItems with true.
                    this.fragment.adapter.addItems(value.getObject().getDynamic(), true);
                    int viewType = this.fragment.viewType;
                }
            } else if (this.fragment.listener != null) {
                this.fragment.listener.onResult(null);
            }

            // Load-more is turned off and finished after every result that reaches this point,
            // including rejected responses.
            if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.setLoadMore(false);
                this.fragment.mRecyclerView.finishLoadMore();
            }

            this.fragment.updateEmptyState();
        }
    }
}
