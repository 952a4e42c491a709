/*
 * Deferred task that sends an addEvent request with the prepared event id and title, passing the
 * SubscribeEventCallback straight to the HTTP layer once LoginManager.startLoginThen runs it.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.login.Task;

import java.util.HashMap;

class AddEventRunnable implements Task {
    final EventSubscribeManager manager;
    final HashMap params;
    final EventSubscribeManager.SubscribeEventCallback callback;

    AddEventRunnable(EventSubscribeManager manager, HashMap params, EventSubscribeManager.SubscribeEventCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpManager.getInstance().postData("addEvent", params, Object.class, callback);
    }
}
