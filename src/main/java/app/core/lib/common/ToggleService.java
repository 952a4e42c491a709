package app.core.lib.common;

import android.app.Activity;
import android.view.WindowManager;

import app.base.data.CustomDataHolder;
import app.res.ids.ToggleConfig;

/**
 * Recreated from its caller, the lib BaseActivity (the class was missing from the tree): the
 * service ServiceLocator hands out under this class, holding the ToggleConfig. attach keeps the
 * screen of the attached activity on while the config is enabled.
 */
public class ToggleService extends CustomDataHolder<ToggleConfig> {

    private ToggleConfig config;

    public ToggleConfig getConfig() {
        return getCustomData();
    }

    public void attach(Activity activity) {
        if (getConfig().enabled && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void setCustomData(ToggleConfig customData) {
        this.config = customData;
    }

    @Override
    public ToggleConfig createCustomData() {
        return new ToggleConfig();
    }
}
