/*
 * Drives the avatar upload request's UI for ProfileActivity. onStart covers the screen with a
 * blank view carrying an uploading message, and onFinish hides it again. A failure shows the
 * server content as a toast. On success the response JSON is parsed into FileUploadEntity, and the
 * first returned image URL is passed to UserInfoUpdater.updateAvatar.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.interaction.UserInfoUpdater;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class AvatarUploadHandler extends FileDownLoadHandler {
    final ProfileActivity activity;

    AvatarUploadHandler(ProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getSuccessCode() {
        // Zero is the value this handler reports to the FileDownLoadHandler base as its success
        // code.
        return 0;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        super.onFailure(statusCode, error, content);
        ToastDialogHelper.showToast(activity, content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        StateViewManager.getInstance().showBlankView(activity, "头像上传中...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            FileUploadEntity result = GsonHolder.getGson().fromJson(content, FileUploadEntity.class);
            // Only the first URL is used, and a null result or an empty URL list leaves the avatar
            // unchanged.
            if (result != null && !EmptyCheckUtil.isEmptyList(result.getImg_urls())) {
                String imageUrl = result.getImg_urls().get(0);
                UserInfoUpdater.updateAvatar(activity, imageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
