/*
 * HTTP observer that fills the live video list screen. Both outcomes first stop the
 * pull-to-refresh spinner. A successful response with status 0 puts the chosen channel list into
 * the adapter, and every other outcome, including an empty list, shows the empty state. Nothing
 * runs once the activity is finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;

import app.http.HttpObserver;

import java.util.List;
import cn.pelnevik.www.covermedia.util.ListUtils;

class LiveVideoListCallback extends HttpObserver<HttpResultEntity<TvSingleEntity>> {
    final LiveVideoListActivity activity;

    LiveVideoListCallback(LiveVideoListActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<TvSingleEntity> result) throws Exception {
        super.onSuccess(result);
        if (!this.activity.isFinishing()) {
            if (this.activity.mRecyclerView != null) {
                this.activity.mRecyclerView.setRefreshing(false);
            }
            if (result != null && result.getStatus() == 0 && result.getObject() != null) {
                TvSingleEntity entity = result.getObject();
                // Type 1 selects the TV channel list; any other type selects the hot channel list.
                List<TvSingleEntity> list = this.activity.type == 1 ? entity.getTvChannelList() : entity.getHotChannelList();
                if (!ListUtils.isEmptyList(list)) {
                    this.activity.adapter.setItems(list);
                    return;
                }
            }
            // Reached on a null result, a nonzero status, a null object or an empty list, since
            // only a non-empty list returns early.
            this.activity.showEmptyState();
        }
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String errorMsg) throws Exception {
        super.onFailure(code, errorMsg);
        if (!this.activity.isFinishing()) {
            if (this.activity.mRecyclerView != null) {
                this.activity.mRecyclerView.setRefreshing(false);
            }
            this.activity.showEmptyState();
        }
    }

    @Override // app.http.HttpObserver
    protected void onFinish() {
        super.onFinish();
    }
}
