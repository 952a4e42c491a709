package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Recreated from its caller (the class was missing from the tree). After a denied location
 * permission, the dialog's confirm button opens the app's page in the system settings, where the
 * permission can be granted.
 */
public class ActivityUtil {

    public static void handleClick(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
