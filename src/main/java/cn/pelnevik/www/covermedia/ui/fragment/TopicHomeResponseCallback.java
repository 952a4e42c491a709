/*
 * HTTP observer for a further page of the topic home feed. On a response with a body it stores
 * last_data_id as the cursor, finishes load-more and either appends the dynamic items or shows a
 * no_more toast. A failure or an empty body only finishes load-more.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class TopicHomeResponseCallback extends HttpObserver<HttpResultEntity<TopicHomePageEntity>> {
    final TopicHomePageFragment fragment;
    TopicHomeResponseCallback(TopicHomePageFragment fragment) {
        this.fragment = fragment;
    }

    protected void onFailure(int errorCode, String error) throws Exception {
        super.onFailure(errorCode, error);
        if (!this.fragment.isFinishing()) {
            if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.finishLoadMore();
            }

        }
    }

    protected void onFinish() {
        super.onFinish();
    }

    protected void onSuccess(HttpResultEntity<TopicHomePageEntity> value) throws Exception {
        super.onSuccess(value);
        if (!this.fragment.isFinishing()) {
            // No status check is made here, so any non-null body is accepted, unlike
            // TopicHomeRequestCallback.
            if (value != null && (value.getObject()) != null) {
                TopicHomePageEntity pageEntity=  value.getObject();
                // The cursor moves even when the recycler view is null.
                this.fragment.lastDataId = value.getObject().getLast_data_id();
                if (this.fragment.mRecyclerView != null) {
                    this.fragment.mRecyclerView.finishLoadMore();
                    // Only mRecyclerView is checked, so the adapter must be non-null when items
                    // arrive, and they are appended through the one-argument addItems.
                    if (!EmptyCheckUtil.isEmptyList(pageEntity.getDynamic())) {
                        this.fragment.adapter.addItems(pageEntity.getDynamic());
                    } else {
                        // An empty page shows the no_more toast instead of adding rows, and the
                        // load-more flag itself is left unchanged.
                        ToastDialogHelper.showResToastUnlessShown(this.fragment.getContext(), R.string.no_more, true);
                    }
                }
            } else if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.finishLoadMore();
            }
        }
    }
}
