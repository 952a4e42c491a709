/*
 * Opens the preview screen on the tapped item, passing the adapter's full item list and the item's
 * position. The adapter's context must be a MediaPickActivity, otherwise the cast throws.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;

class PreviewClickListener implements View.OnClickListener {
    final MediaAdapter adapter;
    final MediaItem item;
    final int position;
    final MediaHolder holder;

    PreviewClickListener(MediaAdapter adapter, MediaItem item, int position,
            MediaHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The file is checked again on tap because it may have been deleted after the list was
        // loaded. Missing files show a toast instead of opening the preview.
        if (adapter.isFileAvailable(item)) {
            // The position can be used directly as an index into the items list, because the
            // footer comes after the last item.
            PreviewActivity.start((MediaPickActivity) adapter.context, (ArrayList) adapter.items, position, 1, true);
        } else {
            DialogHelper.showToast(holder.itemView.getContext(), "文件已被删除！");
        }
    }
}
