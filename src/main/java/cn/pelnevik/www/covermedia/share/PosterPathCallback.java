/*
 * When the poster image loads, stores its absolute path on the ShareHelper and then queues
 * PosterImageTask to compress that file; a failed load does nothing.
 */
package cn.pelnevik.www.covermedia.share;

import java.io.File;

import cn.pelnevik.lib.imageloader.ImageLoader;

class PosterPathCallback implements ImageLoader.ImageLoadCallback {

    final ShareHelper owner;

    PosterPathCallback(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccess(File file) {
        // The path is set before the task is queued because PosterImageTask reads it from this
        // field when it runs.
        owner.miniProgramImagePath = file.getAbsolutePath();
        TaskExecutor.getInstance().execute(new PosterImageTask(this));
    }
}
