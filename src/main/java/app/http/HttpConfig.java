/*
 * Supplies the settings that HttpManager and its interceptors read: the timeout, the debug flag,
 * the success rule for results, the base URL, and the tokens and ids.
 */
package app.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public interface HttpConfig {

    long getTimeout();
    boolean isDebug();
    boolean isSuccessful(HttpResultEntity resultEntity);
    String getBaseUrl();
    String getFmioToken();
    String getToken();
    String getAppKey();
    String getAppId();
    String getDeviceId();
    String getTenantId();
}
