/*
 * Feeds a list of audio items into a SuperRecyclerView as three row kinds: an auto-scrolling
 * banner, a subject block with its own nested list, and a single-image audio row. getItemViewType
 * picks the kind for each item, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder gives banner rows the separate banner list and every other row its own item.
 * Image rows start playback through the IAudioView passed to the constructor. They color their
 * titles from the shared NewsAudioRecorder play state.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.decoration.SpaceItemDecoration;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.AudioChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.audio.NewsAudioRecorder;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 语音中心的适配器
 */
public class AudioCenterRecyclerAdapter extends BaseSuperRecyclerViewAdapter<AudioListItemEntity> {

    /**
     * Base for content rows: on each bind it themes the title and background and picks the day or
     * night effect drawable.
     */
    protected class BaseContentViewHolder extends BaseAudioHolder {
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.view_effect)
        View viewEffect;

        View.OnLayoutChangeListener layoutListener;

        public BaseContentViewHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);
            layoutListener = new ContentLayoutChangeListener(this, AudioCenterRecyclerAdapter.this);
        }

        @Override
        public void bind(Context context, AudioListItemEntity entity, int position) {
            super.bind(context, entity, position);

            textViewTitle.setText(entity.getTitle());
            textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));

            if(ThemeUtils.isNightThemeActive(context)){
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            }else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }


        }



    }



    /**
     * Single-image audio row: highlights its title while its audio plays and starts playback when
     * the image or content area is tapped.
     */
    protected class OneImageHolder extends BaseContentViewHolder {

        /**
         * Taken from the latest bind; the click handlers and color helpers use it, so they assume
         * bind has run.
         */
        private Context context;

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;
        /**
         * The item from the latest bind, read by the click handlers and the color helpers.
         */
        private AudioListItemEntity entity;

        @BindView(R.id.audio_duration)
        TextView mAudioDuration;



        public OneImageHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);

        }

        @Override
        public void bind(Context context, AudioListItemEntity entity, int position) {
            super.bind(context, entity, position);
            this.context = context;
            this.entity = entity;

            ImageLoader.getInstance().loadListImage(context, entity.getImg_url(), imageView, R.mipmap.default_image_4_3, R.mipmap.default_image_4_3);
            mAudioDuration.setText(DateUtil.formatDuration(entity.getAudio_time()));
            mAudioDuration.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));

            refreshTitleColor();
            // 音频正在播放的逻辑
            if (NewsAudioRecorder.getInstance().getPlayingAudioId() == this.entity.getAudio_id()) {
                // Passing state 1 with this item's own id always takes the playing branch of
                // updatePlayingState.
                updatePlayingState(1,
                        this.entity.getAudio_id());
                // The play flag is reset on every bind, so a recycled row never keeps a stale
                // true.
                this.entity.setAudioPlay(true);

            } else {
                this.entity.setAudioPlay(false);
            }

        }

        /**
         * 更新播放状态
         */
        private void updatePlayingState(int state, long audioId) {
            // state 1 means playing
            if (audioId == entity.getAudio_id() && state == 1) {
                // Only state 1 for this same item gives the r1 color; state 1 with another item's
                // id, for example, falls back to the played or unplayed color.
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.r1));
            } else {
                refreshTitleColor();
            }


        }

        /**
         * 更新标题颜色
         */
        private void refreshTitleColor() {
            // Items the recorder reports as played get b4; the rest get b2, the same color the
            // base bind uses.
            if (NewsAudioRecorder.getInstance().isPlayed(entity.getAudio_id())) {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
            }
        }

        /**
         * 播放音频操作
         */
        private void playAudio() {
            ScoreTaskManager.getInstance().submitAudioDetail();
            // The title is passed twice, and numeric fields are turned into strings; the whole
            // object is serialized with Gson into the artist field.
            MusicExtraEntity extraEntity = new MusicExtraEntity(entity.getAudio_url(), entity.getTitle(), entity.getTitle(), String.valueOf(entity.getHappen_time()), String.valueOf(entity.getAudio_size()), entity.getSubject_name(),entity.getSubject_id(),entity.getImg_url(), entity.getAudio_time(), entity.getSubject_type());
            MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
            musicPlayEntity.setNewsId(entity.getAudio_id());
            // The cast to int keeps only the low 32 bits, so a time above Integer.MAX_VALUE would
            // wrap.
            musicPlayEntity.setDuration((int) entity.getAudio_time());
            musicPlayEntity.setTitle(String.valueOf(entity.getTitle()));
            musicPlayEntity.setArtist(new Gson().toJson(extraEntity));
            musicPlayEntity.setSource(entity.getAudio_url());
            musicPlayEntity.setImage(entity.getImg_url());
            musicPlayEntity.setAudioDate(entity.getHappen_time());
            List<MusicPlayEntity> musicPlayEntityList = new ArrayList<>();
            musicPlayEntityList.add(musicPlayEntity);
            if(audioView!=null){
                audioView.showQueue(musicPlayEntityList);
                audioView.showDuration(0);
            }
        }

        @OnClick(R.id.imageView)
        public void onImageClick() {
            // Both click handlers return silently when AudioPlayStatusManager.canPlay() is false,
            // so they neither play nor open the detail screen.
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            playAudio();
        }

        @OnClick(R.id.layout_content)
        public void onGoDetailClick() {
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            // Playback starts before the detail screen opens; the detail request carries this
            // audio id together with the fixed values 10001 and 51.
            playAudio();
            NewsActionHelper.openNewsDetail(context, new NewsListItemEntity(entity.getAudio_id(), 10001), new DetailFromWhereEntity(51));
        }
    }



    /**
     * Common parent of every row holder; its bind is empty, so each subclass decides what its row
     * shows.
     */
    protected class BaseAudioHolder extends BaseViewHolder {

        protected WeakReference<AudioCenterRecyclerAdapter> adapterRef;

        public BaseAudioHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Empty default; onBindViewHolder calls it for every non-banner row.
         */
        public void bind(Context context, AudioListItemEntity entity, int position) {

        }

    }



    /**
     * Row with a looping ConvenientBanner whose pages come from the adapter's banner list, not
     * from the row's own item.
     */
    protected class BannerHolder extends BaseAudioHolder {
        final AudioCenterRecyclerAdapter adapter = AudioCenterRecyclerAdapter.this;

        @BindView(R.id.banner)
        ConvenientBanner<AudioListItemEntity> banner;

        public BannerHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(metrics);
            // The height is the screen width divided by 1.778, roughly a 16:9 box: a
            // 1080-pixel-wide screen gives (int)(1080 / 1.778f) = 607 pixels.
            int imageHeight = (int) (metrics.widthPixels / 1.778f);
            // banner must already be bound at this point, because the constructor uses it.
            banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight));
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Paging loops and turns every 5000 ms from construction, before any pages are set.
            banner.setCanLoop(true);
            banner.startTurning(5000);
        }

        /**
         * Called on every bind of a banner row; each call hands the whole list to the banner again
         * with a new page creator.
         */
        public void setBannerItems(List<AudioListItemEntity> bannerItems) {
            banner.setPages(new AudioBannerCreator(this), bannerItems);
        }

        /**
         * One banner page: createView inflates and binds the page layout, then UpdateUI fills it
         * with the item for that page.
         */
        public class BannerItemNewsHolderView implements Holder<AudioListItemEntity> {
            final BannerHolder bannerHolder = BannerHolder.this;

            @BindView(R.id.container)
            RelativeLayout container;
            @BindView(R.id.imageView)
            BigSingleImageView imageInBanner;
            @BindView(R.id.textView_title)
            TextView textViewTitle;

            @BindView(R.id.imageView_label)
            BannerLabelView bannerLabelView;

            private WeakReference<AudioCenterRecyclerAdapter> adapterRef;
            private RecordManager.NewsDetailRoute newsRoute = RecordManager.NewsDetailRoute.BANNER_IN_RECOMMEND;

            public BannerItemNewsHolderView(AudioCenterRecyclerAdapter adapter) {
                adapterRef = new WeakReference<>(adapter);
            }

            @Override
            public View createView(Context context) {
                // Inflated with no parent, so the layout params on the XML root are not applied.
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
                ButterKnife.bind(this, view);
                return view;
            }

            @Override
            public void UpdateUI(Context context, int position, AudioListItemEntity data) {
                // The image URL is rewritten by ImageUrlUtil.resizeImageUrl with argument 2 before
                // it is loaded.
                String url = ImageUrlUtil.resizeImageUrl(data.getImg_url(), 2);
                ImageLoader.getInstance().loadBannerImage(context, url, imageInBanner);
                textViewTitle.setText(data.getTitle());

                // A new listener replaces the old one on every update, so it always holds this
                // page's current item.
                container.setOnClickListener(new AudioBannerClickListener(this, data, context));
            }


        }
    }

    private AudioChannelEntity channel;
    /**
     * Receives the play queue from image rows; when it is null, tapping a row plays nothing.
     */
    IAudioView audioView;

    /**
     * Stores the channel and adds a scroll listener to the inner RecyclerView, whose weak
     * reference must still be live. Each call adds one more listener. The unchecked cast lets a
     * caller keep a subclass type when chaining.
     */
    public <T extends AudioCenterRecyclerAdapter> T bindChannel(AudioChannelEntity channel) {
        this.channel = channel;
        getRecyclerViewRef().get().getRecyclerView().addOnScrollListener(new AudioCenterScrollListener(this));
        return (T) this;
    }

    public AudioCenterRecyclerAdapter(SuperRecyclerView recyclerView, IAudioView audioView) {
        super(recyclerView);
        if (recyclerView != null) {
            recyclerView.setItemDecoration(new SpaceItemDecoration(getContext()));
        }
        this.audioView = audioView;

    }

    @Override
    public void onItemViewClick(View itemView, int position) {
        super.onItemViewClick(itemView, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        AudioListItemEntity entity = getData().get(position);
        // Banner rows get the adapter-wide audioList, which is null until setDataWithFlag has run.
        if (type == -1001) {
            ((BannerHolder) holder).setBannerItems(audioList);
        } else {
            ((BaseAudioHolder) holder).bind(getContext(), entity, position);
        }
    }

    /**
     * Banner items kept apart from the row data; replaced by each setData or setDataWithFlag call.
     */
    private List<AudioListItemEntity> audioList;

    public void setData(List<AudioListItemEntity> data, List<AudioListItemEntity> audioList) {
        setDataWithFlag(data, audioList, true);
    }

    public void setDataWithFlag(List<AudioListItemEntity> data, List<AudioListItemEntity> audioList, boolean appendBannerItems) {
        // Stored before refreshData, so banner rows bound after the refresh see the new list.
        this.audioList = audioList;
        refreshData(data, appendBannerItems);
    }

    @Override
    public void refreshData(List<AudioListItemEntity> data, boolean appendBannerItems) {
        super.refreshData(data,appendBannerItems);
    }

    @Override
    public void appendData(List<AudioListItemEntity> data) {
        super.appendData(data);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types from getItemViewType map to layouts: -1001 is the banner, 2 is the
        // subject block, and 1 or any other value, for example 5, gets the single-image row.
        switch (viewType) {
            // banner row
            case -1001:
                return new BannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_banner, parent, false), this);
            // subject row
            case 2:
                return new  AudioSubjectHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_subject, parent, false), this);
            case 1:
            default:
                return new OneImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_one_image, parent, false), this);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // own type 10000 marks the banner entry
        if (getData().get(position).getOwnType() == 10000) {
            // The banner check comes first: own type 10000 with kind 2 yields -1001, not 2.
            return -1001;
        } else {
            return getData().get(position).getKind();
        }
    }

    /**
     * Subject block row: a header with the subject name and icon above a nested vertical list of
     * that subject's audio items.
     */
    protected class AudioSubjectHolder extends BaseAudioHolder {
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.textView_guess_label)
        TextView textViewLabel;
        @BindView(R.id.recycler_subject_news)
        RecyclerView recyclerView;
        @BindView(R.id.txt_more_audio)
        TextView mTxtMoreAudio;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.header_view)
        RelativeLayout headerView;
        @BindView(R.id.imageView_topic_icon)
        ImageView subjectIcon;

        private AudioCenterSubjectAdapter<AudioListItemEntity> subjectAdapter;


        public AudioSubjectHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);
            // The nested list is set up once here, so recycling the row only swaps the data in
            // subjectAdapter.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new SpaceItemDecoration(itemView.getContext()));
            subjectAdapter = new AudioCenterSubjectAdapter<>(adapter.getContext());
            recyclerView.setAdapter(subjectAdapter);
        }

        @Override
        public void bind(Context context, AudioListItemEntity entity, int position) {
            super.bind(context, entity, position);
            List<AudioListItemEntity> audioListItemEntityList = new ArrayList<>();
            // getAudio_list must be non-null, because the enhanced for loop throws
            // NullPointerException on null.
            for (AudioListItemEntity audioList : entity.getAudio_list()) {
                // Each child is stamped in place with the parent's subject id, so the change also
                // shows in the entity's own list.
                audioList.setSubject_id(entity.getSubject_id());
                audioListItemEntityList.add(audioList);
            }
            subjectAdapter.setData(audioListItemEntityList);
            // A new header listener is set on every bind, so it refers to the current entity.
            headerView.setOnClickListener(new AudioSubjectClickListener(this, context, entity));
            textViewLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            textViewLabel.setText(entity.getSubject_name());
            mTxtMoreAudio.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            recyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g5));
            divider.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g5));
            ImageLoader.getInstance().loadIconImage(context, entity.getBig_img(), subjectIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }
    }
}
