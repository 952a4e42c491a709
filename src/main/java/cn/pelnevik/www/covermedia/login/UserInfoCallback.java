/*
 * Handles the getUserInfo response by copying the returned user id into the current login result's
 * account_id.
 */
package cn.pelnevik.www.covermedia.login;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoEntity;

class UserInfoCallback extends HttpObserver<HttpResultEntity<UserInfoEntity>> {

    final LoginManager manager;

    UserInfoCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserInfoEntity> entity) throws Exception {
        super.onSuccess(entity);
        // An empty response or a missing object leaves account_id at 0, so a later fetchUserInfo
        // call will request it again.
        if (entity != null && entity.getObject() != null) {
            manager.getProvider().getLoginResult().account_id = entity.getObject().getUserId();
        }
    }
}
