/*
 * Handles responses for the trend list. The refresh flag decides whether results replace or extend
 * the adapter. Both success and failure stop early when the fragment or its activity is finishing,
 * or when the list view is gone. Otherwise they end the loading state for the matching mode.
 * Success also moves the paging cursor to last_data_id when that id is positive, and toggles the
 * empty view from the adapter's final contents.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class TrendListRequestCallback extends HttpObserver<HttpResultEntity<PublishedDynamicEntity>> {

    final TrendIssueFragment trendFragment;
    final boolean refresh;

    TrendListRequestCallback(TrendIssueFragment trendFragment, boolean refresh) {
        this.trendFragment = trendFragment;
        this.refresh = refresh;
    }

    @Override
    protected void onFailure(int status, String msg) throws Exception {
        super.onFailure(status, msg);
        if (trendFragment.isFinishing()) {
            return;
        }
        // This check follows the fragment's own isFinishing, so a missing or finishing activity
        // also skips every view update.
        if (trendFragment.getActivity() == null || trendFragment
                .getActivity().isFinishing()) {
            return;
        }
        if (trendFragment.mRecylerView == null) {
            return;
        }
        trendFragment.stopLoading(refresh);
        // After a failure, existing items stay; the empty view, shown without an icon, appears
        // only when the adapter holds nothing.
        if (EmptyCheckUtil.isEmptyList(trendFragment.adapter.getData())) {
            trendFragment.mRecylerView
                    .showEmptyView(trendFragment.getContext().getString(R.string.text_empty_of_trend));
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> result) throws Exception {
        super.onSuccess(result);
        if (trendFragment.isFinishing()) return;
        if (trendFragment.getActivity() == null || trendFragment
                .getActivity().isFinishing()) {
            return;
        }
        if (trendFragment.mRecylerView == null) {
            return;
        }
        trendFragment.stopLoading(refresh);
        if (result != null && result.getObject() != null) {
            if (refresh) {
                trendFragment.adapter.setData(result
                        .getObject().getList());
                // The first successful refresh sets visibleToUser and clears firstLoad, so later
                // refreshes skip this block.
                if (trendFragment.firstLoad) {
                    trendFragment.visibleToUser = true;
                    trendFragment.firstLoad = false;
                }
                trendFragment.postRefreshDelayed(200);
            } else {
                trendFragment.adapter.addData(result
                        .getObject().getList());
            }
            // page holds the server's last data id rather than a page number. A zero or negative
            // id keeps the previous cursor; for example, 0 leaves page as it was.
            if (result.getObject().getLast_data_id() > 0) {
                trendFragment.page = result.getObject().getLast_data_id();
            }
        }
        // This check runs even when the result was null. A missing payload over existing items
        // therefore hides the empty view, while an empty adapter shows it with its icon.
        if (EmptyCheckUtil.isEmptyList(trendFragment.adapter.getData())) {
            trendFragment.mRecylerView
                    .showEmptyView(trendFragment.getString(R.string
                            .text_empty_of_trend), R.mipmap.topic_homepage_delte);
        } else {
            trendFragment.mRecylerView.hideEmptyView();
        }
    }
}
