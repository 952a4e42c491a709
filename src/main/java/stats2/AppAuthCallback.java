/*
 * Handles the reply to an app authentication request. A body whose code field is 200 marks
 * Statistics as authenticated. If the body also has a data object, its token is stored and a login
 * event is reported. Cancel and error only log the throwable's message.
 */
package stats2;

import com.google.gson.JsonObject;

import common.base.util.TokenStore;

import stats2.net.AuthCallback;

final class AppAuthCallback extends AuthCallback {
    @Override
    public void onSuccess(Object tag, String response) {
        // This runs before parsing, so the failed data stored under key ABA is cleared whatever
        // the reply says.
        Statistics.clearFailedData("ABA");
        try {
            JsonObject res = Statistics.gson.fromJson(response, JsonObject.class);
            if (res.has("code") && res.get("code").getAsInt() == 200) {
                StatLogger.info(Statistics.logTag, "应用鉴权成功");
                // A non-empty token makes Statistics.appAuth skip any later auth call.
                Statistics.token = "OK";
                if (res.has("data")) {
                    String dataJson = res.get("data").toString();
                    JsonObject data = Statistics.gson.fromJson(dataJson, JsonObject.class);
                    // This must come before the login report, because reportEvent returns early
                    // while TokenStore holds no token.
                    TokenStore.saveToken(Statistics.context, data.get("token").getAsString());

                    //上报用户登录事件
                    Statistics.reportEvent(1, 0, "用户登录", System.currentTimeMillis() / 1000, 1, null, null);
                }
            } else {
                StatLogger.info(Statistics.logTag, "应用鉴权失败");
            }
        } catch (Exception e) {
            // Any parse or missing-field error is printed and dropped; token may already be OK by
            // then.
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(Object tag, Throwable e) {
        StatLogger.info(Statistics.logTag + " onCancel", e.getMessage());
    }

    @Override
    public void onError(Object tag, Throwable e) {
        StatLogger.info(Statistics.logTag + " onError", e.getMessage());
    }
}
