/*
 * Handles a load-more page of system notices for the notice fragment: the fragment classifies the
 * new messages, then they are appended to the recycler's adapter. On failure the fragment's page
 * number is stepped back and the load-error footer is shown. Both paths return early once the
 * fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class UserMessageLoadMoreCallback extends HttpObserver<HttpResultEntity<UserMessageEntity>> {
    final SysNoticeFragment fragment;

    UserMessageLoadMoreCallback(SysNoticeFragment sysNoticeFragment) {
        this.fragment = sysNoticeFragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserMessageEntity> t) throws Exception {
        super.onSuccess(t);
        if (this.fragment.isFinishing()) {
            return;
        }
        if (this.fragment.mSuperRecyclerView != null) {
            // Load-more is stopped before the response is checked, so the footer stops even when
            // the body is missing.
            this.fragment.mSuperRecyclerView.stopLoadMore();
        }
        if (t == null || t.getObject() == null || t.getObject().getSys_list() == null) {
            return;
        }
        List<UserMessageEntity> appendMessages = t.getObject().getSys_list();
        // classifyMessages runs on the same list before the adapter receives it.
        this.fragment.classifyMessages(appendMessages);
        this.fragment.mSuperRecyclerView.getAdapter().addData(appendMessages);
        // An empty page is still passed to addData, and the no_more string is then shown as a
        // toast.
        if (EmptyCheckUtil.isEmptyList(appendMessages)) {
            ToastDialogHelper.showResToastUnlessShown(this.fragment.getContext().getApplicationContext(), R.string.no_more, true);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        if (this.fragment.isFinishing()) {
            return;
        }
        // The failed page was not loaded, so step back to retry it
        this.fragment.pageNumber -= 1;
        if (this.fragment.mSuperRecyclerView != null) {
            this.fragment.mSuperRecyclerView.showLoadError();
            this.fragment.mSuperRecyclerView.stopLoadMore();
        }
    }
}
