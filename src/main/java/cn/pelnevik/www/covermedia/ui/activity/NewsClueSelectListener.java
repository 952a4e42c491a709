/*
 * Second upload-complete callback for NewsClueActivity. Like the confirm listener, it ignores the
 * list argument and just calls updateSubmitState.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.UploadCompleteListener;

import java.util.List;

class NewsClueSelectListener implements UploadCompleteListener {
    final NewsClueActivity activity;

    NewsClueSelectListener(NewsClueActivity newsClueActivity) {
        this.activity = newsClueActivity;
    }

    @Override
    public void onUploadComplete(List list) {
        this.activity.updateSubmitState();
    }
}
