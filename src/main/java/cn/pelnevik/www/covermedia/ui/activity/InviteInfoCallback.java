/*
 * Receives the invite info request for InviteActivity and hides the loading view when the request
 * finishes. On a non-empty result it stores the entity and posts message 1 to the activity's
 * handler, which updates the screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.InviteInfoEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class InviteInfoCallback extends HttpObserver<HttpResultEntity<InviteInfoEntity>> {
    final InviteActivity activity;

    InviteInfoCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<InviteInfoEntity> t) throws Exception {
        if (activity.isFinishing()) return;

        // A null result or a null object sends no message, so the content is not shown from here.
        if (t != null && t.getObject() != null) {
            activity.inviteInfo = t.getObject();
            // 1: invite info loaded
            activity.handler.sendEmptyMessage(1);
        }
    }
}
