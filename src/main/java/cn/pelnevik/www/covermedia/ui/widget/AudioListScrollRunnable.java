/*
 * Scrolls the dialog's list so the item at playingPosition sits at the top with offset 0. The list
 * must use a LinearLayoutManager, or the cast fails.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

class AudioListScrollRunnable implements Runnable {
    final AudioListDialog dialog;

    AudioListScrollRunnable(AudioListDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void run() {
        ((LinearLayoutManager) dialog.mListView.getLayoutManager()).scrollToPositionWithOffset(dialog.playingPosition, 0);
    }

}
