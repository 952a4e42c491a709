/*
 * Receives login results from a provider as a code plus a code-dependent object.
 */
package cn.pelnevik.www.covermedia.login.share;

public interface ProviderCallback {

    /**
     * 回调方法
     * @param code 回调结果码
     * @param object 结果参数，视code值不同对应不同的对象实例
     */
    void onLoginCallback(int code, Object object);

    /**
     * onCallback and onResult are alternative names that pass both arguments unchanged to
     * onLoginCallback.
     */
    default void onCallback(int code, Object object) {
        onLoginCallback(code, object);
    }

    default void onResult(int code, Object object) {
        onLoginCallback(code, object);
    }
}
