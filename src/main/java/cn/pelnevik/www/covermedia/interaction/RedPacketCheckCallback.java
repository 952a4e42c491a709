/*
 * Receives the reply to the check posted by RedPacketOverlay.checkAndShow and shows the overlay
 * over the stored activity when the reply asks for it.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.app.Activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;

class RedPacketCheckCallback extends HttpObserver<HttpResultEntity<CoverRedPacketEntity>> {
    final RedPacketOverlay overlay;
    final Activity activity;

    RedPacketCheckCallback(RedPacketOverlay _o, Activity _a) {
        overlay = _o;
        activity = _a;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<CoverRedPacketEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // Three conditions must hold before is_show is read: a non-null result, status 0 and a
        // non-null payload. Any other reply, including a non-zero status, shows nothing.
        if(httpResultEntity != null && httpResultEntity.getStatus() == 0 && httpResultEntity.getObject() != null){
            CoverRedPacketEntity redPacketEntity = httpResultEntity.getObject();
            if(redPacketEntity.isIs_show()){
                overlay.show(activity, redPacketEntity);
            }
        }
    }
}
