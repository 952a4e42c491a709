/*
 * Renders an audio subject page as one list of three kinds of rows, chosen by each item's kind: a
 * subject header with cover and description, a sort bar with play-all and sort controls, and audio
 * content rows. Data and paging come from BaseSuperRecyclerViewAdapter. onCreateItemViewHolder
 * maps the kind to a holder class, and onBindItemViewHolder hands each holder its item through
 * bindItem. The controls do not change the list themselves; they post AudioPlayAllEvent,
 * AudioSortEvent or AudioSubjectPlayEvent on EventBus and record analytics, and content rows also
 * open the audio detail page.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.AudioPlayAllEvent;
import cn.pelnevik.www.covermedia.event.AudioSortEvent;
import cn.pelnevik.www.covermedia.event.AudioSubjectPlayEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class AudioSubjectListAdapter extends BaseSuperRecyclerViewAdapter<AudioListItemEntity> {

    public AudioSubjectListAdapter(SuperRecyclerView mRecyclerView, IAudioView iAudioView) {
        super(mRecyclerView);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        int realPosition = position;
        // The position is used unchanged as an index into the data list. The cast holds because
        // every holder created below extends AudioSubjectBaseHolder.
        AudioListItemEntity item = getDataList().get(realPosition);
        ((AudioSubjectBaseHolder) holder).bindItem(getContext(), item);
    }

    @Override
    public void setData(List<AudioListItemEntity> data, boolean hasMore) {
        super.setData(data, hasMore);
    }

    @Override
    public void addData(List<AudioListItemEntity> data) {
        super.addData(data);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        // Kind 10000 gives the subject header and kind 10001 the sort bar; any other kind,
        // including ordinary audio items, gives a content row. For example, an item of kind 10001
        // at position 1 is bound by AudioSortHead.
        switch (type) {
            case 10000:
                return new AudioSubjectHead(LayoutInflater.from(getContext()).inflate(R.layout.audio_subject_head_item, parent, false), this);
            case 10001:
                return new AudioSortHead(LayoutInflater.from(getContext()).inflate(R.layout.audio_subject_sort_item, parent, false), this);
            default:
                return new AudioContentItem(LayoutInflater.from(getContext()).inflate(R.layout.audio_subject_content_item, parent, false), this);
        }
    }

    @Override
    public int getItemType(int position) {
        // The kind comes from the item itself, so header and sort rows must be in the data list as
        // items of those kinds.
        return getDataList().get(position).getKind();
    }

    protected static class AudioSortHead extends AudioSubjectBaseHolder {
        @BindView(R.id.img_sortAudio)
        ImageView mImgSortAudio;

        @Override
        public void bindItem(Context context, AudioListItemEntity item) {
            // entity is saved before anything else so that the click handlers can read the subject
            // id and sort direction of the last bound item.
            entity = item;
            super.bindItem(context, item);
            mImgSortAudio.setImageResource(item.isAudioAsc() ? R
                    .mipmap.ic_subject_audio_asc : R.mipmap.ic_subject_audio_desc);
        }

        public AudioSortHead(View itemView, AudioSubjectListAdapter adapter) {
            super(itemView, adapter);
        }

        AudioListItemEntity entity;

        @OnClick({R.id.img_playAudio, R.id.txt_playAudio})
        public void onPlayAudioClick() {
            // Posting the event is the whole play-all action. The analytics record falls back to
            // column id 0 if the row was never bound.
            EventBus.getDefault().post(new AudioPlayAllEvent());
            HashMap map = new HashMap<>();
            map.put("columnId", entity != null ?entity.getSubject_id():0L);
            RecordManager.record(RecordManager.Where.PAGE_HOME,RecordManager.Action.COLUMN_PLAY_ALL_CICK,map);
        }

        @OnClick({R.id.img_sortAudio, R.id.txt_sortAudio})
        public void onSortAudioClick() {
            EventBus.getDefault().post(new AudioSortEvent());
            HashMap map = new HashMap<>();
            // The recorded type is 1 when the bound item is ascending, and 0 when it is descending
            // or no item is bound. It is read from the item as last bound, which this handler does
            // not change.
            map.put("type", entity != null&&entity.isAudioAsc() ?1:0);
            map.put("columnId", entity != null ?entity.getSubject_id():0L);
            RecordManager.record(RecordManager.Where.PAGE_HOME,RecordManager.Action.COLUMN_SORT_ORDER_CLICK,map);
        }
    }

    protected static class AudioSubjectHead extends AudioSubjectBaseHolder {
        @BindView(R.id.img_audio)
        ImageView mAudioImage;
        @BindView(R.id.ic_xima_logo)
        ImageView mXiMaLogo;
        @BindView(R.id.img_head_bg)
        ImageView mHeadBg;
        @BindView(R.id.layout_head_bg)
        RelativeLayout mLayoutHeadBg;
        @BindView(R.id.txt_title)
        TextView mSubjectTitle;
        @BindView(R.id.txt_source)
        TextView mSubjectSource;

        public AudioSubjectHead(View itemView, AudioSubjectListAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, AudioListItemEntity item) {
            super.bindItem(context, item);
            mSubjectTitle.setText(item.getSubject_desc());
            // A prefixed source label is shown only for subject type 1. Any other type sets empty
            // text, so a recycled row keeps no old source.
            mSubjectSource.setText(item.getSubject_type() == 1 ? "来源:" + item.getSource() : "");
            // The logo is hidden on every bind, whatever the item.
            mXiMaLogo.setVisibility(View.GONE);

            ImageLoader.getInstance().loadRoundedImage(context, item.getBig_img(), mAudioImage, R.mipmap
                    .default_image_cover_in_list,R.mipmap
                    .default_image_cover_in_list);
            // The same big image fills both the rounded cover and the header background.
            ImageLoader.getInstance().loadWithDefaultTransform(context, item.getBig_img(), mHeadBg);
        }
    }

    protected static class AudioContentItem extends AudioSubjectBaseHolder {
        @BindView(R.id.txt_audio_title)
        TextView mAudioTitle;
        @BindView(R.id.txt_audio_duration)
        TextView mAudioDuration;
        @BindView(R.id.txt_audio_date)
        TextView mAudioDate;
        private AudioListItemEntity entity;
        private Context context;

        @OnClick(R.id.item_bg)
        public void onPlayAudioClick() {
            // When playback is not allowed, the tap does nothing: no event, no score task and no
            // detail page.
            if(!AudioPlayStatusManager.canPlay()){
                return;
            }
            AudioSubjectPlayEvent event = new AudioSubjectPlayEvent();
            // Only the audio id is put on the event, so subscribers get no subject id from it.
            event.audioId = entity.getAudio_id();
            EventBus.getDefault().post(event);
            ScoreTaskManager.getInstance().submitAudioDetail();
            openDetail(entity);
        }

        private void openDetail(AudioListItemEntity entity) {
            // The detail page opens with item type 10001, the row's subject id copied in and
            // origin code 27, which differs from the 51 used by AudioCenterSubjectAdapter.
            NewsListItemEntity tempEntity = new NewsListItemEntity(entity.getAudio_id(),
                    10001);
            tempEntity.setSubject_id(entity.getSubject_id());
            NewsActionHelper.openNewsDetail(context, tempEntity, new DetailFromWhereEntity(27));
        }

        public AudioContentItem(View itemView, AudioSubjectListAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, AudioListItemEntity item) {
            super.bindItem(context, item);
            // context and entity are stored before the colour logic below and before any click,
            // since both read them.
            this.context = context;
            entity = item;
            mAudioTitle.setText(item.getTitle());
            mAudioDuration.setText(DateUtil.formatDuration(item.getAudio_time()));
            mAudioDate.setText(DateUtil.formatSmartTime(item.getHappen_time()));
            CurrentAudioSubjectEntity currentAudioSubjectEntity = AudioPlayManager.getInstance().getCurrentSubject();
            // The playing row gets the highlight colour directly; every other row gets the played
            // or unplayed colour.
            if (currentAudioSubjectEntity.getAudio_id() == entity.getAudio_id() && currentAudioSubjectEntity.getSubject_id() == entity.getSubject_id()) {
                highlightTitle(1, currentAudioSubjectEntity.getSubject_id(), currentAudioSubjectEntity.getAudio_id());
            } else {
                updateTitleColor();
            }
        }

        private void highlightTitle(int type, long subjectId, long audioId) {
            if (subjectId == entity.getSubject_id() && audioId == entity.getAudio_id() && type == 1) {
                mAudioTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.r1));
            } else {
                updateTitleColor();
            }
        }


        // Already played items get a dimmed title color.
        private void updateTitleColor() {
            // Unlike AudioCenterSubjectAdapter, this played lookup uses the item's own subject
            // type.
            if (AudioPlayManager.getInstance().isPlayed(entity.getSubject_type(), entity.getSubject_id(), entity.getAudio_id())) {
                mAudioTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            } else {
                mAudioTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
            }
        }
    }

    protected static class AudioSubjectBaseHolder extends BaseViewHolder {
        /**
         * The weak reference lets the holder point back at its adapter without keeping the adapter
         * alive.
         */
        protected WeakReference<AudioSubjectListAdapter> adapterRef;

        public AudioSubjectBaseHolder(View itemView, AudioSubjectListAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Does nothing by default. Each row type overrides it and calls it, and the sort bar
         * assigns its entity before that call.
         */
        public void bindItem(Context context, AudioListItemEntity item) {

        }

    }
}
