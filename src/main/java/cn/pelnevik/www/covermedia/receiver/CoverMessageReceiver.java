/*
 * When DialogController allows it, turns each push message into a system notification. onMessage
 * records the receipt, keeps the context and passes the message content to Gson, which parses it
 * into a MessageEntity. The entity's flag, or its url_to, picks the target activity and the
 * extras. Flag 99 instead updates four unread counters and returns without notifying. The
 * PendingIntent opens the target directly when ContainerActivity is on the activity stack, and
 * otherwise builds a back stack with ContainerActivity beneath it. The detail id, cast to int,
 * serves as both the request code and the notification id, and the other callbacks only log.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NotificationEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.AudioProxyActivity;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsAdviseDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.util.DialogController;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息接收器。后台消息推送后，在该类中处理推送消息并显示通知。
 */
public class CoverMessageReceiver extends MessageReceiver {

    /**
     * Set by onMessage and onReceive; handlePushContent uses the application instance only while
     * this is still null.
     */
    private Context context = null;
    private void handleMessage(CPushMessage message){
        handlePushContent(message.getContent());
    }

    private void handlePushContent(String content){
        LogUtil.logError("MessageReceiver","handleNews content:"+content);
        if(context == null)
            context = FMApplication.getInstance();
        // When this is false the message is dropped entirely: no notification, and the unread
        // counters are not updated.
        if(DialogController.getInstance().isAllowed()){
            // Gson returns null for null or empty content, which the check below turns into a
            // silent skip.
            MessageEntity entity = (new Gson()).fromJson(content,MessageEntity.class);
            if(entity != null){
                LogUtil.logVerbose("CoverMessageReceiver",entity.toString());
                Intent intent;
                // Built before the branches because the flag 5 branch and the default branch both
                // pass it as an extra.
                NewsListItemEntity newsListItemEntity = new NewsListItemEntity(entity);
                // The order of checks decides the target. Flags 5 and 18 are tested before url_to
                // 2, so a flag 5 message with url_to 2 still opens the subject screen. url_to 2 is
                // tested before flag 99, so a flag 99 message with url_to 2 opens NewsSetActivity
                // instead of updating counters.
                if(entity.getFlag() == 5 ){
                    intent = new Intent(context, NewsSubjectActivity.class);
                    // The detail id doubles as the subject id on the shared list entity.
                    newsListItemEntity.setSubject_id(entity.getDetail_id());
                    intent.putExtra("bundle_news_item", newsListItemEntity);
                } else if(entity.getFlag() == 18){
                    intent = new Intent(context, EventActivity.class);
                    EventInListEntity eventInListEntity = new EventInListEntity();
                    eventInListEntity.setId(entity.getDetail_id());
                    intent.putExtra("bundle_event_item", eventInListEntity);
                }else if(entity.getUrl_to() == 2){
                    intent = new Intent(context,NewsSetActivity.class);
                    intent.putExtra("push_id",entity.getDetail_id());
                }else if(entity.getFlag() == 99){
                    // 未读消息数推送，只更新计数，不显示通知
                    String comment = entity.getContent();
                    if(TextUtils.isEmpty(comment)) return;
                        try {
                        // The content is itself a JSON object. getInt throws when a key is
                        // missing, so the counters are written in order up to the missing key. For
                        // example, without praise_count the comment count is saved but the thumb,
                        // notify and fans counts are not. fans_count alone is optional and falls
                        // back to 0.
                        JSONObject jsonObject = new JSONObject(entity.getContent());
                        int replyCount = jsonObject.getInt("reply_count");
                        UserMessageHelper.setCommentUnread(context,replyCount);
                        int thumbed = jsonObject.getInt("praise_count");
                        UserMessageHelper.setThumbUnread(context,thumbed);
                        int notifyCount = jsonObject.getInt("sys_info_count");
                        UserMessageHelper.setNotifyUnread(context,notifyCount);
                        int audioCount = jsonObject.optInt("fans_count",0);
                        UserMessageHelper.setFansUnread(context,audioCount);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.logException("CoverMessageReceiver", "handleNews JSONException", e);
                        }
                    // Returns after success and after a parse error alike, so flag 99 never
                    // produces a notification.
                    return;
                }
                else if(entity.getFlag() == 31){
                    // Resets the last_home_time that HomeWatcherReceiver stores on a home-key
                    // press, and sets notify_has_audio. Only this branch adds
                    // FLAG_ACTIVITY_NEW_TASK to the target intent.
                    PreferenceUtil.putLong(context,"last_home_time",0L);
                    PreferenceUtil.putBoolean(context,"notify_has_audio",true);
                    intent = new Intent(context, AudioProxyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data",entity.getDetail_id());
                    intent.putExtra("from",1);
                }else if(entity.getFlag() == 32){
                    intent = new Intent(context, AudioSubjectActivity.class);
                    intent.putExtra("subject_type", 1);
                    intent.putExtra("subject_id", entity.getDetail_id());
                }else if(entity.getFlag() == 105 || entity.getFlag() == 106){
                    //线索消息推动
                    intent = new Intent(context, NewsAdviseDetailActivity.class);
                    intent.putExtra("key_clue_position", -1);
                    // Flag 105 maps to clue type 1 and flag 106 maps to type 2.
                    intent.putExtra("key_clue_type", entity.getFlag() == 105 ? 1 : 2);
                    intent.putExtra("key_clue_my", true);
                    intent.putExtra("key_clue_id", entity.getDetail_id());
                }else{
                    // Any other flag, and any url_to other than 2, opens the news detail screen
                    // marked as coming from a push.
                    intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("data", newsListItemEntity);
                    intent.putExtra("from_push", true);
                }
                PendingIntent pendingIntent;
                // With ContainerActivity already open, the target is launched alone and a
                // NotificationEvent carrying the unread count is posted. Without it, a back stack
                // is built so that going back from the target lands in ContainerActivity.
                if(ActivityStackManager.getInstance().hasActivity(ContainerActivity.class)){
                    // FLAG_CANCEL_CURRENT with the detail id as request code means a later message
                    // with the same id cancels this PendingIntent and gives the new one fresh
                    // extras.
                    pendingIntent = PendingIntent.getActivity(context, (int) entity.getDetail_id(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    NotificationEvent notificationEvent = new NotificationEvent();
                    notificationEvent.data = entity.getUnRead();
                    EventBus.getDefault().post(notificationEvent);
                }else{
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                    Intent intent1 = new Intent(context, ContainerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Passes the LAUNCH_PUSH ordinal so ContainerActivity can tell it was started
                    // from a push.
                    intent1.putExtra("bundle_launch_type", RecordManager.NewsDetailRoute.LAUNCH_PUSH.ordinal());
                    taskStackBuilder.addParentStack(ContainerActivity.class);
                    taskStackBuilder.addNextIntent(intent1);
                    taskStackBuilder.addNextIntent(intent);
                    pendingIntent = taskStackBuilder.getPendingIntent((int) (entity.getDetail_id()), PendingIntent.FLAG_CANCEL_CURRENT);
                }
                // This builder is created without a channel; on API 26 and later the channel is
                // attached below.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(entity.getTitle());
                bigText.bigText(entity.getContent());

                builder.setContentTitle(entity.getTitle());
                builder.setContentText(entity.getContent());
                builder.setStyle(bigText);

                builder.setShowWhen(true);
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                builder.setSmallIcon(R.mipmap.ic_cover_launcher);

                final NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // 获取通知管理器
                // The channel id and the name are both the package name. Creating an existing
                // channel again does not add a new one, so doing it for every message is allowed.
                if(Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.O){
                    NotificationChannel channel = new NotificationChannel(context.getPackageName(),
                            context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                    builder.setChannelId(context.getPackageName());
                }
                // The (int) cast keeps the low 32 bits of the detail id, and the same value is the
                // request code. A new message with an equal id replaces the earlier notification.
                notificationManager.notify((int) entity.getDetail_id(), builder.build());
            }
        }
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtil.logError("MessageReceiver", "onMessage enter");
        // The receipt is recorded before parsing, so it is counted even when the message is later
        // dropped.
        RecordManager.record(RecordManager.Where.APP, RecordManager.Action.RECEIVE_COMMEN_PUSH);
        this.context = context;
        handleMessage(cPushMessage);
    }

    /**
     * This callback and the ones below only log. Notifications are built only from messages that
     * arrive through onMessage.
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtil.logError("MessageReceiver","handleNews onNotification:"+title + summary);
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.logError("MessageReceiver","onNotificationOpened:"+ title + summary);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtil.logError("MessageReceiver","onNotificationClickedWithNoAction:"+ title + summary);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtil.logError("MessageReceiver","onNotificationReceivedInApp:"+ title);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtil.logError("MessageReceiver","onNotificationRemoved:"+ messageId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.logError("MessageReceiver", "onReceive");
        super.onReceive(context, intent);
        // The context is stored only after super.onReceive returns.
        this.context = context;
    }
}
