/*
 * Deferred unsubscribe request. SubscriptionManager.unsubscribe passes this task to
 * LoginManager.startLoginThen, and run() shows a progress view and posts the channel parameters to
 * the delChannel endpoint. UnsubscribeCallback hides the loading view in onFinish.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.HashMap;

class DelChannelTask implements Task {
    final SubscriptionManager manager;
    final Context context;
    final HashMap params;
    final SubscriptionManager.UnsubscribeCallback callback;

    DelChannelTask(SubscriptionManager _m, Context _c, HashMap _p, SubscriptionManager.UnsubscribeCallback _cb) {
        manager = _m;
        context = _c;
        params = _p;
        callback = _cb;
    }

    @Override
    public void run() {
        StateViewManager.getInstance().showProgressView(context);
        HttpManager.getInstance().postData("delChannel", params, Object.class, callback);
    }
}
