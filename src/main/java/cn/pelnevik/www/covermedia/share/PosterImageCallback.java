package cn.pelnevik.www.covermedia.share;

import java.io.File;

import cn.pelnevik.lib.imageloader.ImageLoader;

class PosterImageCallback implements ImageLoader.ImageLoadCallback {

    final ShareHelper owner;

    PosterImageCallback(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onImageSaved(File file) {
        // Only records where the poster image was saved; onLoadStart does nothing.
        owner.posterImagePath = file.getAbsolutePath();
    }

}
