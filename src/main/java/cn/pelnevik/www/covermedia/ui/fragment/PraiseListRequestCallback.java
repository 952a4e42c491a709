/*
 * Handles the response to the refresh request for the praise list. onFinish stops the refresh
 * indicator and hides the shared loading view. Success passes the list, possibly null, to the
 * fragment's onDataLoaded. Failure shows the empty view only when the adapter has nothing to
 * display.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

import java.util.List;

class PraiseListRequestCallback extends HttpObserver<HttpResultEntity<UserMessageEntity>> {

    final PraiseToMeFragment fragment;

    PraiseListRequestCallback(PraiseToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int status, String msg) throws Exception {
        super.onFailure(status, msg);
        if (fragment.isFinishing()) return;
        // After a failed refresh, existing items stay on screen; the empty view appears only when
        // there were none.
        if (EmptyCheckUtil.isEmptyList(fragment.adapter.getData())) {
            fragment.mSuperRecyclerView.showEmptyView(fragment.getEmptyText(), fragment.getEmptyIconRes());
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (null != fragment.mSuperRecyclerView) {
            fragment.mSuperRecyclerView.setRefreshing(false);
        }
        // This step does not check isFinishing, so it runs even for a finishing fragment.
        StateViewManager.getInstance().hideLoadingView(fragment.getContext());
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserMessageEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) return;
        // The list stays null when the result or payload is missing, and onDataLoaded still
        // receives it.
        List<UserMessageEntity> list = null;
        if (result != null && result.getObject() != null) {
            UserMessageEntity entity = result.getObject();
            list = entity.getPraise_list();
            fragment.setEntityType(list, 108);
            // lastId moves only when items arrived; an empty list keeps the previous cursor.
            if (!EmptyCheckUtil.isEmptyList(list)) {
                fragment.lastId = entity.getLast_praise_id();
            }
        }
        fragment.onDataLoaded(list);
    }
}
