package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewsSetActivity;

/**
 * Recreated from its callers (the class was missing from the tree): the push switch of the
 * settings screen (kept in preferences; CoverMessageReceiver drops pushes while it is off, and
 * switching it off asks for confirmation first), the pending reminder that ContainerActivity shows
 * on resume when the system blocks this app's notifications although push is on, and openDetail,
 * which opens the content of a tapped push.
 */
public class DialogController {

    private static final String KEY_PUSH_ENABLED = "push_enabled";

    private static DialogController instance;

    /**
     * The reminder is shown at most once per process.
     */
    private boolean reminderShown = false;
    private AlertDialog showingDialog;
    private DialogCallback closeCallback;

    public static DialogController getInstance() {
        if (instance == null) {
            instance = new DialogController();
        }
        return instance;
    }

    private DialogController() {
    }

    private static Context appContext() {
        return FMApplication.getInstance();
    }

    public boolean isEnabled() {
        return PreferenceUtil.getBoolean(appContext(), KEY_PUSH_ENABLED, true);
    }

    public boolean isNotifyEnabled() {
        return isEnabled();
    }

    public boolean isAllowed() {
        return isEnabled();
    }

    public void enable() {
        PreferenceUtil.putBoolean(appContext(), KEY_PUSH_ENABLED, true);
    }

    /**
     * Whether the system lets this app post notifications.
     */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(appContext()).areNotificationsEnabled();
    }

    public boolean isShowing() {
        return showingDialog != null && showingDialog.isShowing();
    }

    /**
     * Asks before switching push off. Confirming switches it off, cancelling keeps it on; the
     * callback hears of both, so the switch can show the state that holds.
     */
    public void showCloseDialog(Activity activity, DialogCallback callback) {
        closeCallback = callback;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("关闭推送")
                .setMessage("关闭后将无法及时收到新闻推送，确定关闭吗？")
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        show(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ConfirmDialogListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ConfirmClickListener(this, dialog));
    }

    /**
     * The confirm button of the close dialog: push is switched off.
     */
    public void onConfirm() {
        PreferenceUtil.putBoolean(appContext(), KEY_PUSH_ENABLED, false);
        notifyCloseCallback();
    }

    /**
     * The cancel button of the close dialog: push stays on.
     */
    public void cancel() {
        notifyCloseCallback();
    }

    private void notifyCloseCallback() {
        DialogCallback callback = closeCallback;
        closeCallback = null;
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public boolean hasPendingDialog() {
        return !reminderShown && isEnabled() && !isNotificationEnabled();
    }

    /**
     * Reminds the user that push is on but the system blocks the notifications; the confirm
     * button opens the notification settings of this app.
     */
    public void showPendingDialog(final Activity activity) {
        reminderShown = true;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("通知权限未开启，开启后可及时收到新闻推送。")
                .setPositiveButton("去开启", null)
                .setNegativeButton("以后再说", null)
                .create();
        show(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new ItemConfirmClickListener(this, () -> openNotificationSettings(activity), dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(this, dialog));
    }

    private void show(AlertDialog dialog) {
        showingDialog = dialog;
        dialog.show();
    }

    private static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the content of a tapped push over the main screen: url_to 2 is a push set, anything
     * else the detail screen that the flag selects.
     */
    public void openDetail(Context context, long detailId, int flag, int urlTo) {
        if (urlTo == 2) {
            Intent intent = new Intent(context, NewsSetActivity.class);
            intent.putExtra("push_id", detailId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        NewsListItemEntity entity = new NewsListItemEntity();
        entity.setNews_id(detailId);
        entity.setFlag(flag);
        NewsActionHelper.openNewsDetailInContainer(context, entity, true, null);
    }

    public interface DialogCallback {
        void onConfirm();
    }

    public interface ActionCallback {
        void onAction();
    }
}
