/*
 * Handles one page of comments for DynamicDetailFragment by writing straight into that fragment's
 * fields. A failure stops the list's loading state and shows the error view only when no comments
 * are loaded yet. A success appends the page to allComments and the adapter, updates lastReplyId
 * and the totals, and sets load-more from whether the page had rows.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class DynamicDetailCommentCallback extends HttpObserver<HttpResultEntity<CommentList>> {
    final DynamicDetailFragment fragment;

    DynamicDetailCommentCallback(
            DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorNo, final String strMsg) throws Exception {
        // Does nothing once the fragment is finishing, so a late response does not touch a closing
        // screen.
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.mListview != null) {
            fragment.mListview.stopLoading();
            // The error view appears only when nothing is loaded yet; a failed later page leaves
            // the rows already shown.
            if (EmptyCheckUtil.isEmptyList(fragment.allComments.list)) {
                fragment.mListview.showErrorView();
            }
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<CommentList> result) throws Exception {
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.mListview != null) {
            fragment.mListview.stopLoading();
        }
        if (result.getObject() != null) {
            CommentList list = result.getObject();
            if (list.list != null && list.list.size() > 0) {
                // Read before list.norm() runs, so the id comes from the page as the server sent
                // it.
                fragment.lastReplyId = list.list.get(list.size() - 1).reply_id;
            }
            list.norm();
            fragment.allComments.addAll(list.list);
            fragment.allComments.total = list.total;
            fragment.detailAdapter.addData(list.list);
            // If no comments are loaded in total, totalCommentCount keeps its old value.
            if (fragment.allComments.size() > 0) {
                fragment.totalCommentCount = fragment.allComments.total;
            }
            if (fragment.mListview != null) {
                // Load-more stays on while pages keep returning comments.
                fragment.mListview.setLoadMore(list.list != null && list.list.size() > 0);
            }
        }
    }
}
