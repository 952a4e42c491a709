/*
 * Receives the image upload result for NewsClueActivity and updates its image picker. A response
 * with at least one token marks the images uploaded with the returned tokens and URLs. An empty
 * response or a failure resets the picker and refreshes its adapter. Exceptions raised during this
 * handling are printed and go no further.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.util.Log;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import java.util.List;

class NewsClueImageUploadCallback extends HttpObserver<HttpResultEntity<FileUploadEntity>> {
    final NewsClueActivity activity;

    NewsClueImageUploadCallback(NewsClueActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int statusCode, String errMsg) throws Exception {
        super.onFailure(statusCode, errMsg);
        try {
            activity.imagePickView.resetUpload();
            activity.imagePickView.getAdapter().notifyDataSetChanged();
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
        try {

            // A response counts as uploaded only when the object has a non-empty token list; the
            // URL list is not checked and is passed on as returned.
            if (entity.getObject() != null && entity.getObject().getTokens() != null && entity.getObject().getTokens().size() > 0) {
                Log.e("dev-log", "image file token:" + entity.getData());
                List<String> tokens = entity.getObject().getTokens();
                List<String> urls = entity.getObject().getUrls();
                activity.imagePickView.setUploaded(tokens, urls);
            } else {
                // When there are no tokens, the server message is shown as a toast before the
                // picker is reset.
                ToastDialogHelper.showToast(activity, entity.getMessage());
                activity.imagePickView.resetUpload();
                activity.imagePickView.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
