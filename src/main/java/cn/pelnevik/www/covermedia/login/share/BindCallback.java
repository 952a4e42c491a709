/*
 * Handles the server reply to a request to bind a social account to the current user. A reply with
 * status 0, while the login manager holds a login result, sets the bound flag that matches the
 * provider's type and saves it through the login manager's provider. Any other reply shows a
 * failure toast.
 */
package cn.pelnevik.www.covermedia.login.share;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

/**
 * @包名: cn.pelnevik.www.covermedia.login.share
 */
class BindCallback extends HttpObserver<HttpResultEntity<LoginResult>> {
    /**
     * Supplies the type that picks which bound flag to set.
     */
    final SocialLoginBase provider;

    BindCallback(SocialLoginBase provider) {
        this.provider = provider;
    }

    @Override
    protected void onSuccess(HttpResultEntity<LoginResult> response) throws Exception {
        // Status 0 is the only value treated as success; a null response or any other status shows
        // the failure toast.
        if (response != null && response.getStatus() == 0) {
            ToastDialogHelper.showTextToast(FMApplication.getInstance(), "账号绑定成功！");
            LoginResult result = LoginManager.getInstance().getLoginResult();
            if (result != null) {
                // Type 1 sets is_qq, 2 sets is_weibo and 3 sets is_wechat; any other type changes
                // no flag but is still saved.
                switch (provider.type) {
                    case 1:
                        result.is_qq = true;
                        break;
                    case 3:
                        result.is_wechat = true;
                        break;
                    case 2:
                        result.is_weibo = true;
                        break;
                }
                // Persists the changed flag through the provider the login manager holds, not
                // through this callback's provider.
                LoginManager.getInstance().getProvider().saveAndRefresh();
                return;
            }
        }
        ToastDialogHelper.showTextToast(FMApplication.getInstance(), "账号绑定失败");
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        ToastDialogHelper.showTextToast(FMApplication.getInstance(), "账号绑定失败");
    }
}
