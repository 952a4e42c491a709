/*
 * Deferred subscribe request. SubscriptionManager.subscribe builds the channel parameters and
 * hands this task to LoginManager.startLoginThen, which decides when it runs.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.HashMap;

class AddChannelTask implements Task {
    final SubscriptionManager manager;
    final Context context;
    final HashMap params;
    final SubscriptionManager.SubscribeCallback callback;

    AddChannelTask(SubscriptionManager _m, Context _c, HashMap _p, SubscriptionManager.SubscribeCallback _cb) {
        manager = _m;
        context = _c;
        params = _p;
        callback = _cb;
    }

    @Override
    public void run() {
        StateViewManager.getInstance().showProgressView(context);
        // Showing the progress view first means SubscribeCallback.onFinish has a loading view to
        // hide when the addChannel reply ends, whether it succeeds or fails.
        HttpManager.getInstance().postData("addChannel", params, Object.class, callback);
    }
}
