/*
 * Image-load callback that stores the downloaded file's absolute path in the owning ShareHelper's
 * picPath; a failed load leaves picPath as it was.
 */
package cn.pelnevik.www.covermedia.share;

import java.io.File;

import cn.pelnevik.lib.imageloader.ImageLoader;

class PosterImageCallback implements ImageLoader.ImageLoadCallback {

    final ShareHelper owner;

    PosterImageCallback(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onSuccess(File file) {
        owner.picPath = file.getAbsolutePath();
    }

}
