/*
 * Handles taps on a pick-grid cell. One special entry opens the media picker, and every other
 * entry opens the full-screen preview at its current grid position.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;

class CameraOrPreviewClickListener implements View.OnClickListener {
    final ImagePickAdapter adapter;
    final MediaInfoEntity entity;
    final Context context;
    final ImagePickHolder holder;

    CameraOrPreviewClickListener(ImagePickAdapter imagePickAdapter, MediaInfoEntity mediaInfoEntity, Context context, ImagePickHolder imagePickHolder) {
        adapter = imagePickAdapter;
        entity = mediaInfoEntity;
        this.context = context;
        holder = imagePickHolder;
    }

    @Override
    public void onClick(View v) {

        ClickTracker.trackClick(v);
        // An id of Integer.MIN_VALUE marks the entry that opens the picker rather than a media
        // item. The context must be an Activity or the cast throws.
        if (entity.getId() == Integer.MIN_VALUE) {
            adapter.showMediaPicker((Activity) context);
        } else {
            // The position is read at click time, not captured at bind time. The preview opens
            // with fromType 0 and without a check box.
            int index = holder.getAdapterPosition();
            PreviewAppActivity.start((BaseActivity) context, (ArrayList<MediaInfoEntity>) adapter.getMediaItems(), index, 0, false);
        }
    }
}
