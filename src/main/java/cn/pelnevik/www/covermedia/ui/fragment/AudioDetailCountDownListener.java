/*
 * Forwards the countdown service's bound callback to an audio detail fragment. The first time, it
 * creates the fragment's countdown dialog. It then shows the dialog with the service's selected
 * position, remaining time and media id, next to the fragment's own playing media id.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.ui.widget.CountDownDialog;

class AudioDetailCountDownListener implements CountDownService.CountDownCallback {

    public AudioDetailCountDownListener(AudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    final AudioDetailFragment fragment;

    @Override
    public void onServiceBound(int selectPosition, long leftTimeMillis, String mediaId, int status) {
        // Nothing happens when the fragment has no playing item, because that item's media id is
        // passed to the dialog.
        if (this.fragment.playingMusic != null) {

            // The dialog is created once and kept on the fragment, so later callbacks reuse and
            // refresh the same instance.
            if (this.fragment.countDownDialog == null) {
                this.fragment.countDownDialog = new CountDownDialog(this.fragment.getActivity());
            }
            this.fragment.countDownDialog.updateCountDown(selectPosition, leftTimeMillis, this.fragment.playingMusic.getMediaId(), mediaId);
            this.fragment.countDownDialog.show();
        }
    }
}
