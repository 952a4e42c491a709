/*
 * Returns the tapped folder to whichever activity started the folder screen. It puts the folder's
 * id, narrowed to int, and its name into the result Intent under the keys bucket_id and
 * bucket_display_name, then finishes the activity with RESULT_OK.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.lib.mediapick.model.MediaItem;
import com.sobey.tmkit.dev.track2.ClickTracker;

class FolderClickListener implements View.OnClickListener {
    final MediaFolderAdapter adapter;
    final MediaItem folder;

    FolderClickListener(MediaFolderAdapter adapter, MediaItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        int bucketId = (int) folder.getId();
        Intent data = new Intent();
        data.putExtra("bucket_id",bucketId);
        data.putExtra("bucket_display_name",folder.getName());
        adapter.activity.setResult(Activity.RESULT_OK,data);
        adapter.activity.finish();
    }
}
