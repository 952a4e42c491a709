package cn.pelnevik.www.covermedia.login;

/**
 * 登录结果回调
 */
public interface ResultCallback {
    /**
     * @param code 结果码
     * @param object 回调对象，成功时为LoginResult, 失败时为String
     */
    void onLoginCallback(int code, Object object);
}
