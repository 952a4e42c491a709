/*
 * Same as the QQ share task, but it sends the prepared bundle to Qzone after tagging the listener
 * with the activity and share type.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.os.Bundle;

class QzoneShareTask implements Runnable {

    final QqManager manager;
    final Bundle bundle;
    final Activity activity;
    final int shareType;

    QzoneShareTask(QqManager manager, Activity activity, int shareType, Bundle bundle) {
        this.manager = manager;
        this.activity = activity;
        this.shareType = shareType;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // Nothing is shared when QqManager has no Tencent instance.
        if (manager.tencent != null) {
            manager.shareListener.setActivity(activity);
            manager.shareListener.setScope(shareType + "");
            // Uses the same shared listener as the QQ shares, so its activity and scope are
            // overwritten by whichever share ran last.
            manager.tencent.shareToQzone(activity, bundle, manager.shareListener);
        }
    }
}
