/*
 * Background job, queued by PosterPathCallback, that compresses the file at the ShareHelper's
 * miniProgramImagePath through FileUtils.compressImageFile.
 */
package cn.pelnevik.www.covermedia.share;

import cn.pelnevik.www.covermedia.util.FileUtils;

class PosterImageTask implements Runnable {

    final PosterPathCallback owner;

    PosterImageTask(PosterPathCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FileUtils.compressImageFile(owner.owner.miniProgramImagePath, 128, 500, 500);
    }

}
