/*
 * Receives the raw capture that ScreenShotManager requested, crops it with the stored top and
 * bottom margins, and keeps the result on the manager. If there is no crop, it shows an
 * unsupported toast. Otherwise it opens ScreenShotActivity with the share title, brief and entity.
 */
package cn.pelnevik.www.covermedia.share;

import android.graphics.Bitmap;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.ui.activity.ScreenShotActivity;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ScreenCapture;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class ScreenShotCallback implements ScreenCapture.ScreenshotCallback {

    final ScreenShotManager owner;
    final int bottomCrop;
    final int topCrop;
    final String shareTitle;
    final String shareBrief;
    final SocialShareEntity shareEntity;

    ScreenShotCallback(ScreenShotManager owner, int bottomCrop, int topCrop, String shareTitle, String shareBrief, SocialShareEntity shareEntity) {
        this.owner = owner;
        this.bottomCrop = bottomCrop;
        this.topCrop = topCrop;
        this.shareTitle = shareTitle;
        this.shareBrief = shareBrief;
        this.shareEntity = shareEntity;
    }

    @Override
    public void onCaptured(Bitmap bitmap) {
        // The crop is stored on the manager before the activity starts, so getScreenShot already
        // returns the new image when the activity opens; a null capture also leaves the field
        // null.
        owner.screenShot = owner.cropBitmap(bitmap, bottomCrop, topCrop);
        LogUtil.logInfo("ScreenShot", "bitmap" + bitmap);
        // cropBitmap returns null only when the capture itself was null.
        if (owner.screenShot == null) {
            ToastDialogHelper.showResToast(owner.activity, R.string.screen_shot_not_support);
            return;
        }

        ScreenShotActivity.start(owner.activity, shareTitle, shareBrief, shareEntity);
    }
}
