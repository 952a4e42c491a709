/*
 * Turns the outcome of the red-packet request into one postRedPacketResult call. It passes the
 * entity with true only when the status is 0 and an object is present; otherwise it passes null
 * with false, including on failure.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;

class RedPacketShowCallback extends HttpObserver<HttpResultEntity<CoverRedPacketEntity>> {
    final RedPacketShowFragment fragment;

    RedPacketShowCallback(RedPacketShowFragment f) {
        this.fragment = f;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        // A finishing fragment receives no result on either the failure or the success path.
        if (fragment.isFinishing()) {
            return;
        }
        fragment.postRedPacketResult(null, false);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<CoverRedPacketEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        if (fragment.isFinishing()) {
            return;
        }
        if (httpResultEntity != null &&
                httpResultEntity.getStatus() == 0 &&
                httpResultEntity.getObject() != null) {
            fragment.postRedPacketResult(httpResultEntity.getObject(), true);
        } else {
            fragment.postRedPacketResult(null, false);
        }
    }
}
