/*
 * Handles taps on a media cell in the pick grid. An item in state 1 is uploaded again, and any
 * other item opens the full-screen preview at its grid position.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class MediaItemClickListener implements View.OnClickListener {
    final ImagePickAdapter adapter;
    final MediaInfoEntity entity;
    final ImagePickHolder holder;
    final Context context;

    MediaItemClickListener(ImagePickAdapter imagePickAdapter, MediaInfoEntity mediaInfoEntity, ImagePickHolder imagePickHolder, Context context) {
        adapter = imagePickAdapter;
        entity = mediaInfoEntity;
        holder = imagePickHolder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // 状态为 1 时再次上传
        if (entity.getState() == 1) {
            // 没有 token 时先重新获取 token
            if (TextUtils.isEmpty(entity.getToken())) {
                // The upload is not started here. The entity rides along as the event's data for
                // an EventBus subscriber to deal with.
                BaseEvent event = new MediaEvent();
                event.data = entity;
                event.event_code = 5;
                EventBus.getDefault().post(event);
            } else {
                UploadTaskManager.getInstance().startUpload(entity, 1);
            }
        } else {
            // The preview opens with fromType 0 and no check box. The context must be a
            // BaseActivity, and the position is read at click time rather than at bind time.
            int index = holder.getAdapterPosition();
            PreviewAppActivity.start((BaseActivity) context, (ArrayList<MediaInfoEntity>) adapter.getMediaItems(), index, 0, false);
        }
    }
}
