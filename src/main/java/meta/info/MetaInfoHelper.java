package meta.info;

import android.content.Context;
import android.os.Build;

/**
 * Recreated from its callers (the class was missing from the tree).
 */
public class MetaInfoHelper {

    /**
     * Manufacturer and model, for example "Google Pixel 5".
     */
    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
