/*
 * Handles the first page of system notices for the notice fragment: the list is classified, the
 * page number is reset to 1, and the result is handed to onDataLoaded. onFinish clears the refresh
 * spinner and hides the loading view, and onFailure shows the load-error footer unless the
 * fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.List;

class UserMessageResultCallback extends HttpObserver<HttpResultEntity<UserMessageEntity>> {
    final SysNoticeFragment fragment;

    UserMessageResultCallback(SysNoticeFragment sysNoticeFragment) {
        this.fragment = sysNoticeFragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserMessageEntity> t) throws Exception {
        super.onSuccess(t);
        if (this.fragment.isFinishing()) {
            return;
        }
        // list stays null when the response or its object is missing; onDataLoaded then receives
        // null and the page number is left unchanged.
        List<UserMessageEntity> list = null;
        if (t != null && t.getObject() != null) {
            list = t.getObject().getSys_list();
            this.fragment.classifyMessages(list);
            this.fragment.pageNumber = 1;
        }
        this.fragment.onDataLoaded(list);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (this.fragment.mSuperRecyclerView != null) {
            this.fragment.mSuperRecyclerView.setRefreshing(false);
        }
        StateViewManager.getInstance().hideLoadingView(this.fragment.getContext());
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        if (this.fragment.isFinishing()) {
            return;
        }
        if (this.fragment.mSuperRecyclerView != null) {
            this.fragment.mSuperRecyclerView.showLoadError();
        }
    }
}
