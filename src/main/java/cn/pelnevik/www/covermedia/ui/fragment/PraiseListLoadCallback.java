/*
 * Handles the response to a next-page request for the praise list. Successful items are typed as
 * 108 and appended to the adapter. The response's last praise id then becomes the fragment's
 * lastId for the following request. An empty page shows a no-more toast instead and keeps the old
 * lastId.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

import java.util.List;

class PraiseListLoadCallback extends HttpObserver<HttpResultEntity<UserMessageEntity>> {

    final PraiseToMeFragment fragment;

    PraiseListLoadCallback(PraiseToMeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    protected void onFailure(int status, String msg) throws Exception {
        super.onFailure(status, msg);
        // On failure the load-more error state is shown and loading is ended, but only if the list
        // view exists.
        if (null != fragment.mSuperRecyclerView) {
            fragment.mSuperRecyclerView.showLoadMoreError();
            fragment.mSuperRecyclerView.finishLoadMore();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserMessageEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) return;
        // Loading is ended before the payload checks, so a null or incomplete response still stops
        // the spinner.
        fragment.mSuperRecyclerView.finishLoadMore();
        if (result == null || result.getObject() == null || result.getObject().getPraise_list() == null) {
            return;
        }
        List<UserMessageEntity> noticeEntity = result.getObject().getPraise_list();
        fragment.setEntityType(noticeEntity, 108);
        fragment.adapter.addData(noticeEntity);
        // An empty page leaves lastId unchanged, so another load-more repeats the same cursor.
        if (EmptyCheckUtil.isEmptyList(noticeEntity)) {
            ToastDialogHelper
                    .showResToastUnlessShown(fragment.getContext(), R.string.no_more, true);
        } else {
            fragment.lastId = result.getObject().getLast_praise_id();
        }
    }
}
