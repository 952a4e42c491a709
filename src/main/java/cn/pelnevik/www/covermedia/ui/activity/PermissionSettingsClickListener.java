/*
 * Dismisses the dialog and opens the system app-details settings page for this package. The page
 * is started for a result with the caller's request code, so CaptureActivity's result callback
 * receives that code when the user returns.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PermissionSettingsClickListener implements View.OnClickListener {
    final CaptureActivity activity;
    final CommonDialog dialog;
    final int requestCode;

    PermissionSettingsClickListener(CaptureActivity activity, CommonDialog dialog, int requestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI built from getPackageName points the settings action at this app's own
        // entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
