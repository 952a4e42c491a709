/*
 * Handles the reply to an advice-list request for AdviseSubFragment by reading and writing the
 * fragment's fields directly. The fragment's isRefresh flag, set before the request, decides two
 * things: whether the pull-to-refresh spinner or the load-more footer is stopped, and whether a
 * non-empty page replaces the list or is appended to the adapter. showEmptyView runs last on
 * success, and on failure when the list widget exists, so the empty placeholder matches the new
 * state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class AdviseSubResponseHandler extends HttpObserver<HttpResultEntity<NewsAdviseListItemEntity>> {
    final AdviseSubFragment fragment;

    AdviseSubResponseHandler(AdviseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        super.onFailure(statusCode, error);
        if(this.fragment.mRecyclerView != null) {
            if(this.fragment.isRefresh) {
                this.fragment.mRecyclerView.setRefreshing(false);
            } else {
                this.fragment.mRecyclerView.loadMoreComplete();
            }

            this.fragment.showEmptyView();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsAdviseListItemEntity> result) throws Exception {
        super.onSuccess(result);
        // Nothing is touched once the fragment reports it is finishing, so a late reply does not
        // update views that are being torn down.
        if(!this.fragment.isFinishing()) {
            if(this.fragment.mRecyclerView != null) {
                if(this.fragment.isRefresh) {
                    this.fragment.mRecyclerView.setRefreshing(false);
                } else {
                    this.fragment.mRecyclerView.loadMoreComplete();
                }
            }

            // lastDataId only advances for a non-empty page. An empty or missing list keeps the
            // old cursor, so the next load-more passes the same id again.
            if(result != null && result.getObject() != null && !EmptyCheckUtil.isEmptyList(result.getObject().getList())) {
                this.fragment.lastDataId = result.getObject().getLast_data_id();
                if(this.fragment.isRefresh) {
                    this.fragment.showList(result.getObject().getList());
                } else {
                    this.fragment.adapter.addItems(result.getObject().getList());
                }
            }

            this.fragment.showEmptyView();
        }
    }
}
