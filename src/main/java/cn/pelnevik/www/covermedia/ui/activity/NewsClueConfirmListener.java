/*
 * Upload-complete callback for NewsClueActivity that discards the uploaded list and only asks the
 * activity to recompute whether submission is allowed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.UploadCompleteListener;

import java.util.List;

class NewsClueConfirmListener implements UploadCompleteListener {
    final NewsClueActivity activity;

    NewsClueConfirmListener(NewsClueActivity newsClueActivity) {
        this.activity = newsClueActivity;
    }

    @Override
    public void onUploadComplete(List list) {
        this.activity.updateSubmitState();
    }
}
