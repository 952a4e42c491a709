/*
 * Opens the subject page for an audio subject row. The tap is reported to the click tracker, then
 * an intent carrying the entity's subject id and subject type 1 starts the subject activity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;

class AudioSubjectClickListener implements View.OnClickListener {
    final AudioCenterRecyclerAdapter.AudioSubjectHolder holder;
    final Context context;
    final AudioListItemEntity entity;

    AudioSubjectClickListener(AudioCenterRecyclerAdapter.AudioSubjectHolder holder, Context context, AudioListItemEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        Intent intent = new Intent(context, AudioSubjectActivity.class);
        intent.putExtra("subject_type", 1);
        // The subject id is read from the entity captured when the row was bound. The extras match
        // the banner listener's kind 2 branch, so the subject page gets the same input from both
        // entry points.
        intent.putExtra("subject_id", entity.getSubject_id());
        context.startActivity(intent);
    }
}
