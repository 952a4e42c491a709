package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.ThreadPoolManager;

import java.io.File;

/**
 * Recreated from its caller (the class was missing from the tree): run on the thread pool by
 * ImageLoader.loadWithCallback. It fetches the image into Glide's disk cache and hands the cached
 * file to the callback on the main thread, or reports a failure. A picture to be saved is first
 * checked against the hash the image server gives for it, when it gives one.
 */
class DownloadTask implements Runnable {
    final ImageLoader loader;
    final Object url;
    final Context context;
    final ImageLoader.ImageLoadCallback callback;
    final boolean savePic;

    DownloadTask(ImageLoader loader, Object url, Context context, ImageLoader.ImageLoadCallback callback, boolean savePic) {
        this.loader = loader;
        this.url = url;
        this.context = context;
        this.callback = callback;
        this.savePic = savePic;
    }

    @Override
    public void run() {
        String path = loader.getCachedFile(context, url);
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file != null && savePic && url instanceof String) {
            String hash = loader.fetchRemoteHash((String) url);
            if (!TextUtils.isEmpty(hash) && !loader.isHashMatched(file, hash)) {
                file = null;
            }
        }
        final File result = file;
        ThreadPoolManager.getInstance().postToMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (result == null) {
                callback.onFailed();
            } else {
                callback.onSuccess(result);
            }
        });
    }
}
