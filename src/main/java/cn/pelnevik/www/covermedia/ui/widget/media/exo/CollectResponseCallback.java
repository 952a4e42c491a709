/*
 * Handles the reply to a collect request: on status 0 it shows a toast for a removal or submits
 * the collect score task for an addition, then posts the new collect state on the default
 * EventBus. Failure and finish handling defer to HttpObserver.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.CollectStateChangeEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class CollectResponseCallback extends HttpObserver<HttpResultEntity<Object>> {

    final CollectRequestTask request;

    CollectResponseCallback(CollectRequestTask request) {
        this.request = request;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) throws Exception {
        super.onSuccess(data);
        // Any non-zero status leaves the UI and listeners untouched.
        if (data.getStatus() == 0) {
            if (request.cancel) {
                ToastDialogHelper.showToast(FMApplication.getInstance(), FMApplication.getInstance().getString(R.string.uncollect_success));
            } else {
                ScoreTaskManager.getInstance().submitCollect();
            }
            // The event's state is the opposite of cancel, so a successful un-collect posts false.
            EventBus.getDefault().post(new CollectStateChangeEvent(request.newsId, request.position, !request.cancel));
        }
    }

    @Override
    protected void onFailure(int stateCode, String responseString) throws Exception {
        super.onFailure(stateCode, responseString);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
