/*
 * Handles the feedback-message list response for FeedBackMsgActivity by hiding its loading view,
 * loading the messages into its adapter and scrolling to the newest one.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class FeedBackMsgCallback extends HttpObserver<HttpResultEntity<FeedBackMsgListEntity>> {
    final FeedBackMsgActivity activity;

    FeedBackMsgCallback(FeedBackMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(HttpResultEntity<FeedBackMsgListEntity> t) throws Exception {
        super.onSuccess(t);
        // The loading view is hidden before the finishing check, so the overlay is cleared even
        // when the activity is closing.
        StateViewManager.getInstance().hideLoadingView(activity);
        if (activity.isFinishing()) {
            return;
        }
        // A null response, null object or empty list leaves the messages already in the adapter
        // unchanged.
        if (t != null && t.getObject() != null && !EmptyCheckUtil.isEmptyList(t.getObject().getList())) {
            FeedBackMsgListEntity feedBackMsgListEntity = t.getObject();
            activity.adapter.setMessages(feedBackMsgListEntity.getList());
            // For example, with five messages the list scrolls to position 4, the last item; a
            // single item needs no scrolling.
            if (activity.adapter.getItemCount() > 1) {
                activity.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        super.onFailure(errorCode, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // onFinish also hides the loading view, so it is cleared on the failure path as well.
        StateViewManager.getInstance().hideLoadingView(activity);
    }
}
