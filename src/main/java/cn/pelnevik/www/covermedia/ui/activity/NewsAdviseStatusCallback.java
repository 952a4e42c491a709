/*
 * Listener for advise status results on the detail screen. A new status is written into the held
 * item, the first adapter row is redrawn and a visibility event is posted; an error shows as a
 * toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.NewsAdviseHelper;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class NewsAdviseStatusCallback implements NewsAdviseHelper.AdviseCancelListener {
    final NewsAdviseDetailActivity activity;

    NewsAdviseStatusCallback(NewsAdviseDetailActivity activity) {
        this.activity = activity;
    }

    @Override // cn.pelnevik.www.covermedia.share.NewsAdviseHelper.AdviseCancelListener
    public void onStatus(int status) {
        // Requires the activity's info to be loaded already, since the status is set on it
        // directly.
        this.activity.info.setStatus(status);
        this.activity.adapter.refreshItem(0);
        this.activity.postVisibilityEvent();
    }

    @Override // cn.pelnevik.www.covermedia.share.NewsAdviseHelper.AdviseCancelListener
    public void onError(String msg) {
        ToastDialogHelper.showToastUnlessShown(this.activity, msg, true);
    }
}
