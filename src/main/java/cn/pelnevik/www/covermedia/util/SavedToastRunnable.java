/*
 * Shows a toast on the application context telling the user the image was saved under
 * pictures/newsapp/, the folder that ImageSaveCallback writes to.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.www.covermedia.FMApplication;

class SavedToastRunnable implements Runnable {
    final ImageSaveCallback callback;

    SavedToastRunnable(ImageSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastDialogHelper.showTextToast((Context) FMApplication.getInstance(), (CharSequence) "图片已保存在 pictures/newsapp/ 下");
    }
}
