/*
 * HTTP observer for an image upload from the add-text-topic screen. A response carrying tokens
 * passes its tokens and URLs to the activity's image picker. An empty response or a request
 * failure sets the picker's uploads back to pending and shows the server message as a toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

class ImageUploadCallback extends HttpObserver<HttpResultEntity<FileUploadEntity>> {
    final AddTxtTopicActivity activity;

    ImageUploadCallback(AddTxtTopicActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<FileUploadEntity> result) throws Exception {
        try {
            // A null data object, null tokens or an empty token list all count as a failed upload,
            // even though the request itself succeeded.
            if (result.getData() == null || result.getData().getTokens() == null || result.getData().getTokens().size() <= 0) {
                this.activity.imagePickView.uploadPending();
                ToastDialogHelper.showToast(this.activity, result.getMessage());
                return;
            }
            this.activity.imagePickView.applyUploadResults(result.getData().getTokens(), result.getData().getUrls());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String msg) throws Exception {
        try {
            this.activity.imagePickView.uploadPending();
            ToastDialogHelper.showToast(this.activity, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
