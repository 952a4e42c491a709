/*
 * Receives the result of the dislike request posted by DeleteOptionPopupWindow.sendDislike and
 * forwards it to the popup's DeleteCallback. On failure it calls onDeleteFailure; on success it
 * calls onDeleteSuccess with the popup's stored position. Each handler runs the base class
 * behaviour first, and onFinish adds nothing to it.
 */
package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class DislikeSubmitSubscriber extends HttpObserver<HttpResultEntity<Object>> {
    final DeleteOptionPopupWindow popup;

    DislikeSubmitSubscriber(DeleteOptionPopupWindow deleteOptionPopupWindow) {
        this.popup = deleteOptionPopupWindow;
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        super.onFailure(errorCode, message);
        this.popup.callback.onDeleteFailure();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        this.popup.callback.onDeleteSuccess(this.popup.position);
    }
}
