/*
 * Deferred task that sends a delEvent request with the prepared event id and title, passing the
 * UnsubscribeEventCallback straight to the HTTP layer once LoginManager.startLoginThen runs it.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.login.Task;

import java.util.HashMap;

class DelEventRunnable implements Task {
    final EventSubscribeManager manager;
    final HashMap params;

    final EventSubscribeManager.UnsubscribeEventCallback callback;
    DelEventRunnable(EventSubscribeManager manager, HashMap params, EventSubscribeManager.UnsubscribeEventCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpManager.getInstance().postData("delEvent", params, Object.class, callback);
    }
}
