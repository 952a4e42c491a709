package cn.pelnevik.www.covermedia.util;

import android.app.Activity;

import cn.pelnevik.www.covermedia.event.PayResultEvent;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in recreated from its caller SafeWebView (the class was missing from the tree): the pay
 * call of the H5 bridge. The page hands over only its callback name (JSMethod.PayParams) and no
 * order, and the build has no payment SDK, so no payment is made: the page is answered at once,
 * through the PayResultEvent that the calling web view (identified by its hash code) passes on to
 * the callback, with status "fail".
 */
public class PayManager {

    private static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    private PayManager() {
    }

    public void pay(Activity activity, int hashCode, JSMethod.PayParams params) {
        if (params == null) {
            return;
        }
        EventBus.getDefault().post(new PayResultEvent(hashCode, params.callback, "{\"status\":\"fail\"}"));
    }
}
