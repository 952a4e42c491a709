/*
 * Handles the video upload result for NewsClueActivity's video picker in the same way as the image
 * callback. Tokens and URLs from a successful response go to videoPickView.setUploaded. An empty
 * response or a failure resets the picker and refreshes its adapter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.util.Log;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;

import java.util.List;

class NewsClueVideoUploadCallback extends HttpObserver<HttpResultEntity<FileUploadEntity>> {
    final NewsClueActivity activity;

    NewsClueVideoUploadCallback(NewsClueActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int statusCode, String errMsg) throws Exception {
        super.onFailure(statusCode, errMsg);
        // Once the activity is finishing, both outcomes return early and leave the picker
        // untouched.
        if (activity.isFinishing()) {
            return;
        }
        try {
            activity.videoPickView.resetUpload();
            activity.videoPickView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<FileUploadEntity> entity) throws Exception {
        super.onSuccess(entity);
        if (activity.isFinishing()) {
            return;
        }
        try {

            // Success requires a non-empty token list: with tokens [t1] and urls [u1], setUploaded
            // receives both lists unchanged, while an empty token list falls through to the reset
            // branch.
            if (entity.getObject() != null &&
                    entity.getObject().getTokens() != null && entity.getObject().getTokens().size() > 0) {
                Log.e("dev-log", "video file token:" + entity.getData());
                List<String> tokens = entity.getObject().getTokens();
                List<String> urls = entity.getObject().getUrls();
                activity.videoPickView.setUploaded(tokens, urls);
            } else {
                // Unlike the image callback, no toast is shown, so an empty response only resets
                // the picker.
                activity.videoPickView.resetUpload();
                activity.videoPickView.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
