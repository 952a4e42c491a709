package cn.pelnevik.www.covermedia.callback;

/**
 * Callback for a toggleable action; onActionToggle takes the flag and returns a boolean.
 */
public interface ActionStateListener {

    boolean onActionToggle(boolean flag);

    void onActionStart();

    void onActionFinish();

    void onActionCancel();


    boolean isActionEnabled();

    boolean isActionChecked();

    boolean isActionLoading();

    boolean isActionVisible();

    boolean isActionAllowed();

    boolean isActionSelected();
}
