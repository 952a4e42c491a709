/*
 * Applies the user-info response to the user center fragment: it stores the user id in accountId,
 * binds the info, then loads the dynamic info.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoEntity;

class UserInfoCallback extends HttpObserver<HttpResultEntity<UserInfoEntity>> {
    final UserCenterFragment fragment;

    UserInfoCallback(UserCenterFragment f) {
        this.fragment = f;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserInfoEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        if (fragment.isFinishing()) {
            return;
        }
        // accountId is set before loadDynamicInfo runs. A null result or object, or a finishing
        // fragment, leaves all three steps undone.
        if (httpResultEntity != null && httpResultEntity.getObject() != null) {
            fragment.accountId = httpResultEntity.getObject().getUserId();
            fragment.bindUserInfo(httpResultEntity.getObject());
            fragment.loadDynamicInfo();
        }
    }
}
