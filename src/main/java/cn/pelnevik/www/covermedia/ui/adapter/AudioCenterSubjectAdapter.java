/*
 * Shows a list of audio items as rows with a cover image, a title and a duration, and lets a tap
 * start playback. setData replaces the list and refreshes the whole RecyclerView. Each bind reads
 * AudioPlayManager's current subject and played history to colour the title: highlighted for the
 * playing item, dimmed for played ones and normal otherwise. A tap must pass
 * AudioPlayStatusManager.canPlay(); it then marks the item played, submits a score task and posts
 * a SubjectItemPlayEvent on EventBus, and the content tap also opens the news detail page.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.SubjectItemPlayEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * T narrows the item type for callers of setData and getData, while binding only needs each item
 * as an AudioListItemEntity.
 */
public class AudioCenterSubjectAdapter<T extends AudioListItemEntity> extends RecyclerView.Adapter<AudioCenterSubjectAdapter.ViewHolder> {

    private Context context;
    private List<T> dataList;

    public AudioCenterSubjectAdapter(Context context) {
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // getData() never returns null, so the count is zero before any setData call.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(AudioCenterSubjectAdapter.ViewHolder holder, int position) {
        AudioListItemEntity entity = getData().get(position);
        holder.bind(context,entity,position);
    }

    /**
     * The given list is stored as is. A null list is allowed and becomes an empty list on the next
     * getData call.
     */
    public void setData(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public AudioCenterSubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same single-image layout; the view type argument is ignored.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio_one_image, viewGroup, false));
    }

    public List<T> getData() {
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * The holder keeps the bound entity and context because the click handlers need them after
     * bind returns.
     */
    protected static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;
        @BindView(R.id.audio_duration)
        TextView mAudioDuration;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.view_effect)
        View viewEffect;
        private AudioListItemEntity entity;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * entity must be assigned before updateTitleColor runs, since that method reads its
         * subject and audio ids. The playing check comes last so that the highlight colour
         * overrides the played or unplayed colour.
         */
        public void bind(Context context,AudioListItemEntity entity, int position) {
            this.context = context;
            textViewTitle.setText(entity.getTitle());
            this.entity = entity;
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            // The night theme picks a different overlay drawable for the effect view.
            viewEffect.setBackgroundResource(ThemeUtils.isNightThemeActive(context)?R
                    .drawable.item_one_image_night_bg:R.drawable.item_one_image_bg);
            textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            mAudioDuration.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            ImageLoader.getInstance().loadRoundedImage(context, entity.getImg_url(), imageView, R.mipmap
                    .default_image_4_3,R.mipmap
                    .default_image_4_3);
            mAudioDuration.setText(DateUtil.formatDuration(entity.getAudio_time()));
            updateTitleColor();
            // The current subject is read without a null check, so AudioPlayManager must return
            // one here. A row counts as playing only when both ids match. For example, current
            // subject 7 with audio 42 matches only the row whose entity has subject 7 and audio
            // 42. That row's shared entity is also flagged playing, and every other row's entity
            // is flagged not playing.
            CurrentAudioSubjectEntity currentAudioSubjectEntity = AudioPlayManager.getInstance().getCurrentSubject();
            if (currentAudioSubjectEntity.getAudio_id() == this.entity.getAudio_id() && currentAudioSubjectEntity.getSubject_id() == this.entity.getSubject_id()) {
                this.entity.setAudioPlay(true);
                highlightTitle(1, currentAudioSubjectEntity.getSubject_id(), currentAudioSubjectEntity.getAudio_id());
            } else {
                this.entity.setAudioPlay(false);
            }
        }

        /**
         * From bind this is reached only with matching ids and type 1, so there it always applies
         * the highlight colour. Any other arguments fall back to the played or unplayed colour.
         */
        private void highlightTitle(int type, long subjectId, long audioId) {
            if (subjectId == entity.getSubject_id() && audioId == entity.getAudio_id() && type == 1) {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.r1));
            } else {
                updateTitleColor();
            }
        }

        // Already played items get a dimmed title color.
        private void updateTitleColor() {
            // Subject type 1 is passed here and in markPlayed, so this lookup matches what
            // playAudio recorded.
            if (AudioPlayManager.getInstance().isPlayed(1, entity.getSubject_id(), entity.getAudio_id())) {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
            }
        }

        @OnClick(R.id.imageView)
        public void onImageClick() {
            // When the status manager disallows playback, the tap does nothing, so no played mark
            // or event is produced.
            if(!AudioPlayStatusManager.canPlay())
                return;
            playAudio();
        }

        @OnClick(R.id.layout_content)
        public void onGoDetailClick() {
            if(!AudioPlayStatusManager.canPlay())
                return;
            playAudio();
            // The detail page opens with item type 10001 and origin code 51, after the play event
            // has been posted.
            NewsActionHelper.openNewsDetail(context,
                    new NewsListItemEntity(entity.getAudio_id(), 10001),
                    new DetailFromWhereEntity(51));
        }

        /**
         * Records the play under subject type 1, submits the audio-detail score task and posts the
         * audio and subject ids to EventBus subscribers. This holder does not start audio itself.
         */
        private void playAudio() {
            AudioPlayManager.getInstance().markPlayed(1, entity.getSubject_id(), entity.getAudio_id());
            ScoreTaskManager.getInstance().submitAudioDetail();
            SubjectItemPlayEvent event = new SubjectItemPlayEvent();
            event.audioId = entity.getAudio_id();
            event.subjectId = entity.getSubject_id();
            EventBus.getDefault().post(event);
        }
    }
}
