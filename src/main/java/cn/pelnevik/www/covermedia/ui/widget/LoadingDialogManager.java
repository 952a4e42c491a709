package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Activity;

/**
 * Stand-in written from its callers (the class was missing): closes the loading overlay a
 * screen showed through StateViewManager while it waits for a request (the publish screen shows
 * its progress overlay before submitting).
 */
public class LoadingDialogManager {

    private static final LoadingDialogManager instance = new LoadingDialogManager();

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        return instance;
    }

    /** Hides the loading, progress or blank overlay shown last over the activity. */
    public void dismiss(Activity activity) {
        StateViewManager.getInstance().hideLoadingView(activity);
    }
}
