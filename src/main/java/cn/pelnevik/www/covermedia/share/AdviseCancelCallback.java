/*
 * Handles the server reply to a tip-recall request sent by NewsAdviseHelper.cancelAdvise. It
 * passes either the returned status or an error text to the caller's listener, and hides the
 * loading view that the request showed.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AdviseCancelEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import com.hongyuan.news.R;

class AdviseCancelCallback extends HttpObserver<HttpResultEntity<AdviseCancelEntity>> {
    final NewsAdviseHelper.AdviseCancelListener listener;
    final Context context;
    AdviseCancelCallback(NewsAdviseHelper.AdviseCancelListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
    @Override
    protected void onFailure(int code, String s) throws Exception {
        super.onFailure(code, s);
        if (listener != null) {
            // A null or empty server message falls back to the localized cancel-failed string, so
            // onError always receives some text.
            String message = TextUtils.isEmpty(s) ? context.getResources().getString(R.string.clue_cancel_failed) : s;
            listener.onError(message);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Hides the progress view that cancelAdvise showed before posting the request.
        StateViewManager.getInstance().hideLoadingView(context);
    }

    @Override
    protected void onSuccess(HttpResultEntity<AdviseCancelEntity> entity) throws Exception {
        super.onSuccess(entity);
        // A null payload or a null listener skips the callback without any other signal.
        if (entity.getObject() != null && listener != null) {
            listener.onStatus(entity.getObject().getStatus());
        }
    }
}
