/*
 * On success, unless ChooseIntrerestActivity is finishing, passes the list in the response's
 * object to the activity's layoutInterestViews. Failure and finish only pass through to
 * HttpObserver.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeListEntity;

import app.http.HttpObserver;

class ChooseInterestCallback extends HttpObserver<HttpResultEntity<FeedbackTypeListEntity>> {

    final ChooseIntrerestActivity activity;

    ChooseInterestCallback(ChooseIntrerestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<FeedbackTypeListEntity> response) throws Exception {
        super.onSuccess(response);

        // Returns before laying out any views if the activity is already closing.
        if (activity.isFinishing()) {
            return;
        }

        activity.layoutInterestViews(response.getObject().getList());

    }
}
