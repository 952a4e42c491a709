package app.core.lib.common.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recreated from its callers (the class was missing from the tree): the lib BaseActivity registers
 * itself in onCreate and unregisters in onDestroy; the current activity is the last one registered
 * that is still open, null when none is.
 */
public class ActivityRegistry {

    private static ActivityRegistry instance;

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
