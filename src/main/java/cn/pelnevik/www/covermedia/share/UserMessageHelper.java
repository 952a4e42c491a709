package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Recreated from its callers (the class was missing from the tree): the unread counts of the
 * message centre (comment replies, thumbs, system notices, fans), of the help desk, of news clues
 * and of income. They are kept in preferences, set by the unread-count push (CoverMessageReceiver)
 * and by requestMessageCount, which asks the server ("getUnreadCount", the same keys as the push
 * plus help_count, clue_count and income_count) and posts UserMessageEvent once they are saved.
 */
public class UserMessageHelper {

    private static final String KEY_COMMENT = "unread_comment_count";
    private static final String KEY_THUMB = "unread_thumb_count";
    private static final String KEY_NOTIFY = "unread_notify_count";
    private static final String KEY_FANS = "unread_fans_count";
    private static final String KEY_HELP = "unread_help_count";
    private static final String KEY_CLUE = "unread_clue_count";
    private static final String KEY_INCOME = "unread_income_count";

    public static void requestMessageCount(Context context) {
        HttpManager.getInstance().postData("getUnreadCount", new HashMap(), MessageCount.class,
                new MessageCountCallback(context.getApplicationContext()));
    }

    /**
     * Shows the count on the badge, "99+" above 99, and hides the badge at 0.
     */
    public static void bindUnreadBadge(Context context, TextView badge, int count) {
        if (badge == null) {
            return;
        }
        if (count <= 0) {
            badge.setText("");
            badge.setVisibility(View.INVISIBLE);
            return;
        }
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }

    /**
     * The message-centre total: comment replies, thumbs, notices and fans.
     */
    public static int getTotalUnread(Context context) {
        return getCommentUnread(context) + getThumbUnread(context) + getNotifyUnread(context) + getFansUnread(context);
    }

    public static int getCommentUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_COMMENT, 0);
    }

    public static int getThumbUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_THUMB, 0);
    }

    public static int getNotifyUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_NOTIFY, 0);
    }

    public static int getFansUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_FANS, 0);
    }

    public static int getHelpUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_HELP, 0);
    }

    public static int getClueUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_CLUE, 0);
    }

    public static int getIncomeUnread(Context context) {
        return PreferenceUtil.getInt(context, KEY_INCOME, 0);
    }

    public static void setCommentUnread(Context context, int count) {
        PreferenceUtil.putInt(context, KEY_COMMENT, count);
    }

    public static void setThumbUnread(Context context, int count) {
        PreferenceUtil.putInt(context, KEY_THUMB, count);
    }

    public static void setNotifyUnread(Context context, int count) {
        PreferenceUtil.putInt(context, KEY_NOTIFY, count);
    }

    public static void setFansUnread(Context context, int count) {
        PreferenceUtil.putInt(context, KEY_FANS, count);
    }

    public static void setHelpUnreadCount(Context context, int count) {
        PreferenceUtil.putInt(context, KEY_HELP, count);
    }

    public static void resetCommentCount(Context context) {
        setCommentUnread(context, 0);
    }

    public static void resetThumbCount(Context context) {
        setThumbUnread(context, 0);
    }

    public static void resetNotifyCount(Context context) {
        setNotifyUnread(context, 0);
    }

    public static void resetFansCount(Context context) {
        setFansUnread(context, 0);
    }

    /**
     * The data of "getUnreadCount".
     */
    public static class MessageCount {
        public int reply_count;
        public int praise_count;
        public int sys_info_count;
        public int fans_count;
        public int help_count;
        public int clue_count;
        public int income_count;
    }

    static class MessageCountCallback extends HttpObserver<HttpResultEntity<MessageCount>> {
        final Context context;

        MessageCountCallback(Context context) {
            this.context = context;
        }

        @Override
        protected void onSuccess(HttpResultEntity<MessageCount> result) {
            if (result == null || result.getStatus() != 0 || result.getData() == null) {
                return;
            }
            MessageCount count = result.getData();
            setCommentUnread(context, count.reply_count);
            setThumbUnread(context, count.praise_count);
            setNotifyUnread(context, count.sys_info_count);
            setFansUnread(context, count.fans_count);
            setHelpUnreadCount(context, count.help_count);
            PreferenceUtil.putInt(context, KEY_CLUE, count.clue_count);
            PreferenceUtil.putInt(context, KEY_INCOME, count.income_count);
            EventBus.getDefault().post(new UserMessageEvent());
        }
    }
}
