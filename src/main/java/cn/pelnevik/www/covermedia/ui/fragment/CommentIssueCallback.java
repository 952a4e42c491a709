/*
 * Handles the response to the comment issue list request and updates MyCommentIssueFragment's
 * adapter, loading state and empty view. Each callback first returns early when the fragment or
 * its activity is finishing or the list view is gone. A success either appends or replaces the
 * items, depending on isLoadMore, and moves the fragment's page value to the returned last_id.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

/**
 * 我的议政回调
 *
 */
class CommentIssueCallback extends HttpObserver<HttpResultEntity<CommentIssueListEntity>> {
    final MyCommentIssueFragment fragment;
    /**
     * Set by the caller: true appends the result to the current items, and false replaces them.
     */
    final boolean isLoadMore;

    CommentIssueCallback(MyCommentIssueFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        super.onFailure(errorCode, errorMessage);
        if (fragment.isFinishing()) {
            return;
        }
        // On failure, loading stops. The empty text is shown, with no icon, only when the adapter
        // holds no items.
        if (null != fragment.getActivity() && !fragment.getActivity().isFinishing() && null != fragment.mRecylerView) {
            fragment.stopLoading(isLoadMore);
            if (EmptyCheckUtil.isEmptyList(fragment.commentAdapter.getItems())) {
                fragment.mRecylerView.showEmpty(fragment.getContext().getString(R.string.text_empty_of_issue));
            }
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<CommentIssueListEntity> data) throws Exception {
        super.onSuccess(data);
        if (fragment.isFinishing()) {
            return;
        }
        if (null == fragment.getActivity() || fragment.getActivity().isFinishing() || null == fragment.mRecylerView) {
            return;
        }
        fragment.stopLoading(isLoadMore);
        if (null != data && null != data.getObject()) {
            CommentIssueListEntity entity = data.getObject();
            if (isLoadMore) {
                fragment.commentAdapter.addData(entity.getReply_list());
            } else {
                fragment.commentAdapter.setData(entity.getReply_list());
            }
            // A last_id of zero or below leaves fragment.page unchanged.
            if (entity.getLast_id() > 0) {
                fragment.page = entity.getLast_id();
            }
        }
        // This check runs after the data is applied, so a null payload on a first load still shows
        // the empty view with its icon.
        if (EmptyCheckUtil.isEmptyList(fragment.commentAdapter.getItems())) {
            fragment.mRecylerView.showEmpty(fragment.getContext().getString(R.string.text_empty_of_issue), R.mipmap.comment_empty);
        } else {
            fragment.mRecylerView.hideEmpty();
        }
    }
}
