/*
 * Starts VideoPlayAppActivity with the media path when a preview page's play button is tapped.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.activity.VideoPlayAppActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class VideoPlayClickListener implements View.OnClickListener {
    final MediaPreviewAdapter adapter;
    final MediaInfoEntity entity;
    final Context context;

    VideoPlayClickListener(MediaPreviewAdapter mediaPreviewAdapter, MediaInfoEntity mediaInfoEntity, Context context) {
        adapter = mediaPreviewAdapter;
        entity = mediaInfoEntity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The play button is visible only for videos, and this repeated check also ensures a
        // non-video item never launches the player.
        if (entity.isVideo()) {
            VideoPlayAppActivity.start(context, entity.getPath());
        }
    }
}
