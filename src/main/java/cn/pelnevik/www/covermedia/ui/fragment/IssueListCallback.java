/*
 * Handles the response to a personal-news page request made by PersonalNewsFragment. On success it
 * stops the loading indicator, replaces or appends list items depending on isRefresh, and advances
 * the paging cursor. It then shows either the list or an empty message. On failure it stops
 * loading and shows the empty message only when nothing is listed. Both paths do nothing once the
 * fragment or its activity is finishing or the list view is gone.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import app.http.HttpObserver;

class IssueListCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    final PersonalNewsFragment fragment;
    /**
     * True when the request came from requestData with clear set: results replace the adapter's
     * items. False for load-more, where results are appended.
     */
    final boolean isRefresh;

    IssueListCallback(PersonalNewsFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    protected void onFailure(int status, String message) throws Exception {
        super.onFailure(status, message);
        // Once the fragment is finishing, its views may already be torn down, so the UI is not
        // touched.
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (fragment.mRecylerView != null) {
                fragment.stopLoading(isRefresh);
                // After a failed load-more, the items already shown stay; the empty text appears
                // only when the list has nothing in it.
                if(EmptyCheckUtil.isEmptyList(fragment.adapter.getDataList())) {
                    fragment.mRecylerView.showEmptyText(fragment.getContext().getString(R.string.text_empty_of_issue));
                }
            }
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> newsListItemEntityHttpResultEntity) throws Exception {
        super.onSuccess(newsListItemEntityHttpResultEntity);

        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.getActivity() != null&&!fragment.getActivity().isFinishing()) {
            if (fragment.mRecylerView != null) {
                fragment.stopLoading(isRefresh);
                // A response without an object still stops loading and falls through to the empty
                // check below.
                if (newsListItemEntityHttpResultEntity != null && newsListItemEntityHttpResultEntity.getObject() != null) {
                    if (isRefresh) fragment.adapter.setAll(newsListItemEntityHttpResultEntity.getObject().getList());
                    else fragment.adapter.addAll(newsListItemEntityHttpResultEntity.getObject().getList());
                    // The server's last_data_id becomes page, which requestData sends as
                    // last_data_id next time. A value of 0 or less leaves page unchanged, so a
                    // response without an id does not reset paging.
                    if(newsListItemEntityHttpResultEntity.getObject().getLast_data_id()>0)
                    fragment.page =  newsListItemEntityHttpResultEntity.getObject().getLast_data_id();
                }
                // Checked after the update, so a refresh that returns an empty list shows the
                // empty text with its image instead of stale content.
                if(EmptyCheckUtil.isEmptyList(fragment.adapter.getDataList())) {
                    fragment.mRecylerView.showEmptyText(fragment.getString(R.string.text_empty_of_issue), R.mipmap.topic_homepage_delte);
                }else{
                    fragment.mRecylerView.showContent();
                }
            }
        }
    }
}
