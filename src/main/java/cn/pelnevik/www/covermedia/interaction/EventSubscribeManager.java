/*
 * Subscribes and unsubscribes events through the server by wrapping each request in a task handed
 * to LoginManager.startLoginThen. Both public methods also record a SUBSCRIBE action with an on
 * flag at call time, apart from the request's outcome. The nested callbacks turn the reply status
 * into a toast and, on status 0, post an UpdateTopicEvent and an EventSubscribeEvent carrying the
 * updated item so other screens can sync.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class EventSubscribeManager {

    /**
     * Eagerly created singleton; the class keeps no other state, so callers share this instance.
     */
    private static EventSubscribeManager instance = new EventSubscribeManager();

    public static EventSubscribeManager getInstance() {
        return instance;
    }

    /**
     * The context must implement WhereProvider, or the cast used for recording throws
     * ClassCastException after the login task has already been handed off.
     */
    public void subscribe(Context context, long id, String title, SubscribeEventCallback callback) {
        HashMap params = new HashMap();
        params.put("event_id", id);
        params.put("event_title", title);
        LoginManager.getInstance().startLoginThen(context, new AddEventRunnable(this, params, callback));
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("on", true);
        // Recording runs right away rather than in the callback, so a subscribe that later fails
        // is still logged with on=true.
        RecordManager.record(
            ((WhereProvider) context).getWhere(),
            RecordManager.Action.SUBSCRIBE,
            data);
    }

    /**
     * Mirrors subscribe with the delEvent task and on=false; the same WhereProvider requirement
     * applies.
     */
    public void unsubscribe(Context context, long id, String title, UnsubscribeEventCallback callback) {
        HashMap params = new HashMap();
        params.put("event_id", id);
        params.put("event_title", title);
        LoginManager.getInstance().startLoginThen(context, new DelEventRunnable(this, params, callback));
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("on", false);
        RecordManager.record(
            ((WhereProvider) context).getWhere(),
            RecordManager.Action.SUBSCRIBE,
            data);
    }

    public static class SubscribeEventCallback extends
        HttpObserver<HttpResultEntity<Object>> {
        EventInListEntity event;
        Context context;

        /**
         * Only the first varargs item is kept; with none passed, event stays null and success
         * skips the item update and the EventSubscribeEvent post.
         */
        public SubscribeEventCallback(Context context, EventInListEntity... events) {
            this.context = context;
            if (events.length > 0) {
                this.event = events[0];
            }
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> o)
            throws Exception {
            // A null result or any non-zero status shows the failure toast and posts nothing.
            if (o == null || o.getStatus() != 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_event_fail);
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_event_success);
                EventBus.getDefault().post(new UpdateTopicEvent());
                if (event != null) {
                    // The item is changed in place before broadcasting, so any list holding the
                    // same object sees the new state.
                    event.setSubscribed(true);
                    EventSubscribeEvent evt = new EventSubscribeEvent();
                    evt.setData(event);
                    EventBus.getDefault().post(evt);
                }
            }
        }

        @Override
        protected void onFailure(int statusCode, String message) throws Exception {

        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Hides this context's loading view on finish, after super.onFinish keeps the base
            // observer's own finish handling.
            StateViewManager.getInstance().hideLoadingView(context);
        }
    }

    /**
     * Same flow as SubscribeEventCallback, with the unsubscribe toasts and setSubscribed(false).
     */
    public static class UnsubscribeEventCallback extends
        HttpObserver<HttpResultEntity<Object>> {
        EventInListEntity event;
        Context context;

        public UnsubscribeEventCallback(Context context, EventInListEntity... events) {
            this.context = context;
            if (events.length > 0) {
                this.event = events[0];
            }
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> o)
            throws Exception {
            if (o == null || o.getStatus() != 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_event_fail);
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_event_success);
                EventBus.getDefault().post(new UpdateTopicEvent());
                if (event != null) {
                    event.setSubscribed(false);
                    EventSubscribeEvent evt = new EventSubscribeEvent();
                    evt.setData(event);
                    EventBus.getDefault().post(evt);
                }
            }
        }

        @Override
        protected void onFailure(int statusCode, String message) throws Exception {

        }

        @Override
        public void onFinish() {
            super.onFinish();
            StateViewManager.getInstance().hideLoadingView(context);
        }
    }
}
