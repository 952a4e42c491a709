/*
 * Static wrappers that send each account operation (login, quick login, binding, verify code,
 * registration, password reset) as a POST through the shared HttpManager singleton. Each one
 * passes the caller's form fields, the class to parse the reply into, and the observer that
 * receives the outcome.
 */
package cn.pelnevik.www.covermedia.login.api;

import app.http.HttpManager;
import app.http.HttpObserver;

import java.util.HashMap;
import java.util.Map;

public class UserApi {

    /**
     * Each method here passes its arguments through unchanged and differs only in the endpoint
     * string, so editing that string changes which server action the call reaches.
     */
    public static void login(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("login", field, clazz, customerListener);
    }

    public static void quickLogin(Map field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("quickLogin", field, clazz, customerListener);
    }

    /**
     * The method names and endpoints differ, for example bindAccount posts to bindingAccount and
     * sendVerifyCode to sendVcode; callers must use the method and the server only sees the
     * string.
     */
    public static void bindAccount(Map field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("bindingAccount", field, clazz, customerListener);
    }

    public static void bindMobile(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("bindingMobile", field, clazz, customerListener);
    }

    public static void sendVerifyCode(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("sendVcode", field, clazz, customerListener);
    }

    public static void registerPhone(Map field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("regPhone", field, clazz, customerListener);
    }
    public static void resetPassword(Map field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("resetPwd", field, clazz, customerListener);
    }

    public static void forgetPassword(Map field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().postData("forgetPwd", field, clazz, customerListener);
    }

}
