/*
 * Phone-number and password login. It sends the credentials through UserApi and leaves the result
 * handling to MobileLoginCallback. logout discards the singleton so the next login starts from a
 * new instance.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;

import cn.pelnevik.www.covermedia.login.api.UserApi;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;

import java.util.HashMap;

public class MobileLoginProvider extends LoginProvider {

    private static MobileLoginProvider instance;

    public static LoginProvider getInstance() {
        if (instance == null) {
            instance = new MobileLoginProvider();
        }
        return instance;
    }

    /**
     * The next getInstance builds a new provider with no callback and no result.
     */
    private static void clearInstance() {
        instance = null;
    }

    @Override
    protected void onInit() {

    }

    private MobileLoginProvider() {
        super(0);
        name = "mobile";
    }

    @Override
    public void login(Activity activity, String... params) {
        // Expects exactly two params, the user name then the password. Any other count returns
        // without a request or a callback.
        if (params == null || params.length != 2) {
            return;
        }
        HashMap loginParams = new HashMap<>();
        loginParams.put("user_name", params[0]);
        loginParams.put("password", params[1]);
        UserApi.login(loginParams, LoginResult.class, new MobileLoginCallback(this, activity));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void logout() {
        // Clears the result and the singleton, then the stored platform data.
        loginResult = null;
        clearInstance();
        PlatformStore.clear();
    }
}
