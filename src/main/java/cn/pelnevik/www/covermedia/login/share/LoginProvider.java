/*
 * Base for login platforms. It keeps the type code, the current LoginResult and the
 * ProviderCallback. createProvider maps type codes to the platform singletons.
 * createDefaultProvider restores the platform and result saved in PlatformStore. saveAndRefresh
 * persists the result before running onFinish.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;

import cn.pelnevik.www.covermedia.login.entity.LoginResult;

public abstract class LoginProvider {

    /**
     * The platform code: 0 mobile, 1 QQ, 2 WeChat, 3 Weibo, matching createProvider.
     */
    public final int type;
    protected String name;

    /**
     * A non-null value is what LoginManager treats as logged in.
     */
    protected LoginResult loginResult;
    protected ProviderCallback callback;

    public LoginProvider(int type) {
        this.type = type;
    }

    /**
     * Returns a shared instance per code, or null for any other code. For example,
     * createProvider(4) gives null.
     */
    public static LoginProvider createProvider(int type) {
        LoginProvider provider = null;
        switch (type) {
            case 0:
                provider = MobileLoginProvider.getInstance();
                break;
            case 1:
                provider = QqManager.getInstance();
                break;
            case 2:
                provider = WeChatManager.getInstance();
               break;
            case 3:
                provider = WeiboManager.getInstance();
                break;
        }
        return provider;
    }

    /**
     * Restores the saved result before onInit so the provider starts logged in. It returns null
     * when the saved flag matches no provider.
     */
    public static LoginProvider createDefaultProvider() {
        LoginProvider provider = createProvider(PlatformStore.getPlatformFlag());
        if (provider != null) {
            provider.setLoginResult(PlatformStore.getLoginResult());
            provider.onInit();
        }
        return provider;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * 登录操作
     * @param activity 当前的activity
     * @param params 参数
     */
    public abstract void login(Activity activity, String... params);

    public void setCallback(ProviderCallback callback) {
        this.callback = callback;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    protected abstract void onInit();

    public abstract void logout();

    /**
     * Saves the result before onFinish, so anything onFinish triggers sees the stored login.
     */
    public void saveAndRefresh() {
        PlatformStore.saveLoginResult(loginResult);
        onFinish();
    }

    public void persist() {
        saveAndRefresh();
    }

    public abstract void onFinish();
}
