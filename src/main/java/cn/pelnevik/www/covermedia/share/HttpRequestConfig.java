package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import app.http.HttpConfig;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.api.ApiConfig;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.PermissionRequester;

/**
 * Recreated from its callers (the class was missing from the tree): the HttpConfig that
 * AppInitializer hands to HttpManager.init. The base URL comes from the system property
 * "api.baseUrl" when it is set (the start command and the tests point it at the backend
 * replacement), otherwise from ApiConfig.baseUrl. The token is the one of the logged-in user.
 */
public class HttpRequestConfig implements HttpConfig {

    private final Context context;

    public HttpRequestConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public long getTimeout() {
        return 30;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    /**
     * True means the response was handled here and HttpObserver drops it. This config handles no
     * status itself, so every response goes on to the caller's onSuccess or onFailure.
     */
    @Override
    public boolean isSuccessful(HttpResultEntity resultEntity) {
        return false;
    }

    @Override
    public String getBaseUrl() {
        String baseUrl = System.getProperty("api.baseUrl");
        if (baseUrl == null || baseUrl.isEmpty()) {
            return ApiConfig.baseUrl;
        }
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Override
    public String getFmioToken() {
        return getDeviceId();
    }

    @Override
    public String getToken() {
        LoginResult result = LoginManager.getInstance().getLoginResult();
        return result == null ? "" : result.token;
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getAppId() {
        return context.getPackageName();
    }

    /**
     * The device id is read only once the startup permissions are granted, as the other users of
     * DeviceIdManager do.
     */
    @Override
    public String getDeviceId() {
        if (!PermissionRequester.getInstance().checkPermissions(context)) {
            return "";
        }
        return DeviceIdManager.getDeviceId(context);
    }

    @Override
    public String getTenantId() {
        return "1";
    }
}
