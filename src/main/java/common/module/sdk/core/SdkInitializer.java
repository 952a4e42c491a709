package common.module.sdk.core;

import android.content.Context;

import common.base.util.SdkState;
import stats2.Statistics;

/**
 * Recreated from its callers (the class was missing from the tree). Makes sure the statistics SDK
 * is initialized before the main screen adds its report listener; an SDK that AppInitializer
 * already initialized is left as it is.
 */
public class SdkInitializer {

    public static void init(Context context) {
        if (!SdkState.initialized) {
            Statistics.init(context.getApplicationContext());
        }
    }
}
