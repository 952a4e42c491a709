/*
 * Runnable that hands a list of images and an index to the loadImages method of the holder that
 * belongs to the owning task's RobotImageClickListener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import java.util.List;

class RobotImageRunnable implements Runnable {

    final LoadRobotImagesTask owner;
    final List images;
    final int index;

    RobotImageRunnable(LoadRobotImagesTask owner, List images, int index) {
        this.owner = owner;
        this.images = images;
        this.index = index;
    }

    @Override
    public void run() {
        // targetEntity is read when the runnable runs, not when it is built, and it supplies both
        // the holder and the context.
        RobotImageClickListener targetEntity = owner.targetEntity;
        targetEntity.holder.loadImages(targetEntity.context, this.images, this.index);
    }
}
