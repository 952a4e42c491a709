/*
 * Keeps the confirm button's icon in step with the selection. It shows the red icon while the
 * MediaPicker singleton has at least one item selected and the gray icon when none are.
 */
package cn.pelnevik.lib.mediapick.ui;

import cn.pelnevik.lib.mediapick.MediaDrawables;
import cn.pelnevik.lib.mediapick.MediaPicker;

class ConfirmButtonUpdater implements MediaAdapter.SelectionListener {
    final MediaPickActivity activity;

    ConfirmButtonUpdater(MediaPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        if (MediaPicker.getInstance().getSelectedCount() > 0)
            activity.btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_red);
        else
            activity.btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_gray);
    }
}
