/*
 * Shares a bitmap to QQ as a local image. It saves the bitmap through QqManager and passes the
 * saved path in the share bundle.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * 异步分享图片
 */
class QqImageShareTask implements Runnable {

    final QqManager manager;
    final Activity activity;
    final Bitmap bitmap;

    QqImageShareTask(QqManager manager, Activity activity, Bitmap bitmap) {
        this.manager = manager;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The image is saved before the Tencent check, so a file is written even when no share
        // follows.
        String imagePath = manager.saveShareImage(activity, bitmap);
        Bundle params = new Bundle();
        // Image share request with req_type 5, pointing at the saved file through imageLocalUrl.
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        // Nothing is shared when QqManager has no Tencent instance. The share listener gets the
        // activity before the share starts.
        if (manager.tencent != null) {
            manager.shareListener.setActivity(activity);
            manager.tencent.shareToQQ(activity, params, manager.shareListener);
        }
    }
}
