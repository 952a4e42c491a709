package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Recreated from its caller (the class was missing from the tree): the open-push button that
 * PushHistoryActivity shows while notifications are off. A click opens the system notification
 * settings of this app; onResume hides the button again once they are on.
 */
class PushHistoryOpenPushClickListener implements View.OnClickListener {
    final PushHistoryActivity activity;

    PushHistoryOpenPushClickListener(PushHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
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
}
