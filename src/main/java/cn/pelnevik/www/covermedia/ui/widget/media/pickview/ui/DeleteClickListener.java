/*
 * Removes a cell's media item from the pick adapter when its delete control is tapped, after
 * recording the click.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DeleteClickListener implements View.OnClickListener {
    final ImagePickAdapter adapter;
    final MediaInfoEntity entity;

    DeleteClickListener(ImagePickAdapter imagePickAdapter, MediaInfoEntity mediaInfoEntity) {
        adapter = imagePickAdapter;
        entity = mediaInfoEntity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The Integer.MIN_VALUE picker entry is never passed to removeItem, so tapping its delete
        // control does nothing.
        if (entity.getId() != Integer.MIN_VALUE)
            adapter.removeItem(entity);
    }
}
