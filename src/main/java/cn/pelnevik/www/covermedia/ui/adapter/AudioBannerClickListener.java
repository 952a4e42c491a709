/*
 * Handles a tap on one audio banner item, where the item's kind picks the action. For kind 1, the
 * entity's fields are copied into a one-element play queue that goes to the adapter's audio view.
 * Then the detail page opens and an audio-detail score task is submitted. For kind 2, the subject
 * page opens. Any exception on either path is caught and dropped, so a failed tap leaves the
 * screen as it was.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import java.util.ArrayList;
import java.util.List;

class AudioBannerClickListener implements View.OnClickListener {
    /**
     * Gives access to the owning adapter through bannerHolder, which is where the audio view used
     * for playback is found.
     */
    final AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView view;
    final AudioListItemEntity entity;
    final Context context;

    AudioBannerClickListener(AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView view, AudioListItemEntity entity, Context context) {
        this.view = view;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        try {
            if (entity.getKind() == 1) {
                // Both title arguments get the item title. This metadata has no slot of its own in
                // the play entity, so it is serialized to JSON and stored in the artist field
                // below.
                MusicExtraEntity extraEntity = new MusicExtraEntity(entity.getAudio_url(), entity.getTitle(), entity.getTitle(), String.valueOf(entity.getHappen_time()), String.valueOf(entity.getAudio_size()), entity.getSubject_name(), entity.getSubject_id(), entity.getImg_url(), entity.getAudio_time(), 0);
                MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
                musicPlayEntity.setNewsId(entity.getAudio_id());
                musicPlayEntity.setDuration((int) entity.getAudio_time());
                musicPlayEntity.setTitle(String.valueOf(entity.getTitle()));
                musicPlayEntity.setArtist(GsonHolder.getGson().toJson(extraEntity));
                musicPlayEntity.setSource(entity.getAudio_url());
                musicPlayEntity.setImage(entity.getImg_url());
                musicPlayEntity.setAudioDate(entity.getHappen_time());
                List<MusicPlayEntity> musicPlayEntities = new ArrayList<>();
                musicPlayEntities.add(musicPlayEntity);
                // If the audio view is null, no queue is shown, but the detail page still opens
                // and the score task is still submitted.
                if (view.bannerHolder.adapter.audioView != null) {
                    view.bannerHolder.adapter.audioView.showQueue(musicPlayEntities);
                    view.bannerHolder.adapter.audioView.showDuration(0);
                }

                NewsActionHelper.openNewsDetail(context, new NewsListItemEntity(entity.getAudio_id(), 10001), new DetailFromWhereEntity(51));
                ScoreTaskManager.getInstance().submitAudioDetail();
            } else if (entity.getKind() == 2) {
                //专题
                Intent intent = new Intent(context, AudioSubjectActivity.class);
                // The subject page receives the subject id and subject type 1, the same extras the
                // subject row listener sends. A kind other than 1 or 2 reaches neither branch and
                // does nothing.
                intent.putExtra("subject_id", entity.getSubject_id());
                intent.putExtra("subject_type", 1);
                context.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }
}
