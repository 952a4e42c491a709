/*
 * Handles the subject request for CoverSetActivity. A failure shows the network error state. A
 * success stores the returned entity as subjectEntity when one is present and then rebuilds the
 * channel list. onFinish hides the loading view after either outcome, even when the activity is
 * finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import app.http.HttpObserver;

class CoverSetNewsCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {

    final CoverSetActivity activity;

    CoverSetNewsCallback(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        if (activity.isFinishing()) {
            return;
        }
        activity.showNetworkError();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Runs for both outcomes, so the loading view is hidden whether or not the isFinishing
        // checks returned early.
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> response) throws Exception {
        super.onSuccess(response);
        if (activity.isFinishing()) {
            return;
        }
        if (null != response && null != response.getObject()) {
            activity.subjectEntity = response.getObject();
        }
        // buildChannelList runs even for an empty response, using whatever subjectEntity already
        // held.
        activity.buildChannelList();
    }

}
