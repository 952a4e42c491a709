/*
 * Receives the user dynamic counts response for the user center fragment and passes the parsed
 * object to updateDynamicCounts. Failure and finish only defer to the base observer.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserDynamicEntity;

class UserDynamicCallback extends HttpObserver<HttpResultEntity<UserDynamicEntity>> {

    final UserCenterFragment fragment;

    UserDynamicCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, String errorMessage) throws Exception {
        super.onFailure(code, errorMessage);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserDynamicEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);

        // Skipped once the fragment is finishing. A null result or empty response text also leaves
        // the counts unchanged, and an exception from the update is printed, not rethrown.
        if (fragment.isFinishing()) {
            return;
        }

        if (httpResultEntity != null && !TextUtils.isEmpty(httpResultEntity.getResponse())) {

            try {
                fragment.updateDynamicCounts(httpResultEntity.getObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
