/*
 * Singleton that subscribes to or unsubscribes from channels and topics. Each call builds the
 * request parameters, wraps them in an AddChannelTask or DelChannelTask and hands that to
 * LoginManager.startLoginThen. The task posts the request, and one of the nested callbacks handles
 * the reply. Each call also records a SUBSCRIBE action with the id and an on flag, whatever the
 * request's outcome. On success the callbacks toast, update the item's subscribed flag and post a
 * TopicEvent, and the topic variants also post a FansFollowEvent.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static SubscriptionManager instance = new SubscriptionManager();
    private boolean busy = false;
    private boolean enabled = true;

    public static SubscriptionManager getInstance() {
        return instance;
    }

    // 订阅
    public void subscribe(Context context, long id, String name, int type,
                          SubscribeCallback callback) {
        // then 请求---
        HashMap<String, Object> paramMap = new HashMap<>();
        // Server parameters: channel_id is the id, channel is the name, and type is passed as
        // given. Unsubscribe uses the same keys.
        paramMap.put("channel_id", id);
        paramMap.put("channel", name);
        paramMap.put("type", type);
        // The request is not sent here. startLoginThen decides when the task runs, and the
        // callback reports the outcome.
        LoginManager.getInstance().startLoginThen(context, new AddChannelTask(this, context, paramMap, callback));

        // save
        HashMap params = new HashMap<>();
        params.put("id", id);
        params.put("on", true);
        // context must implement WhereProvider, since it is cast to supply where the action
        // happened, and a plain Context throws ClassCastException. on=true is recorded before and
        // apart from the reply.
        RecordManager.record(((WhereProvider)context).getWhere(), RecordManager.Action.SUBSCRIBE, params);
    }

    // 消除订阅
    public void unsubscribe(Context context, long id, String name, int type,
                          UnsubscribeCallback callback) {
        // then
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("channel_id", id);
        paramMap.put("channel", name);
        paramMap.put("type", type);
        LoginManager.getInstance().startLoginThen(context, new DelChannelTask(this, context, paramMap, callback));

        // save
        HashMap params = new HashMap<>();
        params.put("id", id);
        params.put("on", false);
        // Unsubscribing is recorded under the same SUBSCRIBE action and is told apart only by
        // on=false.
        RecordManager.record(((WhereProvider)context).getWhere(), RecordManager.Action.SUBSCRIBE, params);
    }

    /**
     * Overload resolution picks the direction. Passing a SubscribeCallback, including
     * SubscribeTopicCallback, subscribes.
     */
    public void changeSubscription(Context context, long id, String name, int type, SubscribeCallback callback) {
        subscribe(context, id, name, type, callback);
    }

    /**
     * Passing an UnsubscribeCallback, including UnsubscribeTopicCallback, unsubscribes.
     */
    public void changeSubscription(Context context, long id, String name, int type, UnsubscribeCallback callback) {
        unsubscribe(context, id, name, type, callback);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Reply handler for delChannel. onFinish hides the loading view after either outcome, and
     * onSuccess changes the item only on status 0.
     */
    public static class UnsubscribeCallback extends HttpObserver<HttpResultEntity<Object>> {

        Context context;
        NewsListItemEntity item;

        public UnsubscribeCallback(Context context, NewsListItemEntity item) {
            this.item = item;
            this.context = context;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            StateViewManager.getInstance().hideLoadingView(context);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
            // Status 0 means success. A null result or any other status only shows the failure
            // toast and leaves the item unchanged.
            if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_success);
                item.setSubscribed(false);
                // Listeners learn of the removal through a delete TopicEvent that carries the
                // updated item.
                EventBus.getDefault().post(TopicEvent.getInstanceForDelete(item));
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_fail);
            }
        }
    }

    /**
     * Reply handler for addChannel that mirrors UnsubscribeCallback. On status 0 it marks the item
     * subscribed and posts an add TopicEvent.
     */
    public static class SubscribeCallback extends HttpObserver<HttpResultEntity<Object>> {

        Context context;
        NewsListItemEntity item;

        public SubscribeCallback(Context context, NewsListItemEntity item) {
            this.item = item;
            this.context = context;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            StateViewManager.getInstance().hideLoadingView(context);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
            if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_success);
                item.setSubscribed(true);
                EventBus.getDefault().post(TopicEvent.getInstanceForAdd(item));
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_fail);
            }
        }
    }

    /**
     * Topic variant that uses its own toasts and also posts a FansFollowEvent for the item's
     * account. onFinish is inherited, so the loading view is still hidden.
     */
    public static class UnsubscribeTopicCallback extends UnsubscribeCallback {

        public UnsubscribeTopicCallback(Context context, NewsListItemEntity item) {
            super(context, item);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
            if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_haoti_success);
                item.setSubscribed(false);
                EventBus.getDefault().post(TopicEvent.getInstanceForDelete(item));
                {
                    FansFollowEvent event = new FansFollowEvent();
                    event.fansUserId = item.getAccount_id();
                    // followStatus 0 marks the account as unfollowed, and SubscribeTopicCallback
                    // sends 1.
                    event.followStatus = 0;
                    EventBus.getDefault().post(event);
                }
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_unsubscribe_haoti_fail);
            }
        }
    }

    /**
     * Subscribe counterpart of UnsubscribeTopicCallback, posting followStatus 1 for the item's
     * account.
     */
    public static class SubscribeTopicCallback extends SubscribeCallback {

        public SubscribeTopicCallback(Context context, NewsListItemEntity item) {
            super(context, item);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
            if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_haoti_success);
                item.setSubscribed(true);
                EventBus.getDefault().post(TopicEvent.getInstanceForAdd(item));
                {
                    FansFollowEvent event = new FansFollowEvent();
                    event.fansUserId = item.getAccount_id();
                    event.followStatus = 1;
                    EventBus.getDefault().post(event);
                }
            } else {
                ToastDialogHelper.showResToast(context, R.string.toast_subscribe_haoti_fail);
            }
        }
    }
}
