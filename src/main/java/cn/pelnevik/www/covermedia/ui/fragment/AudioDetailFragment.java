package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.AudioListDialog;
import cn.pelnevik.www.covermedia.ui.widget.CountDownDialog;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频详情 (news flags 10001/10002 in NewsDetailActivity): loads the audio by the item's id, plays it
 * through the shared audio presenter and offers previous/next, seek, the playlist and the sleep
 * timer. The presenter reports back through IAudioView.
 */
public class AudioDetailFragment extends BaseNewsDetailFragment implements IAudioView {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBarLayout;
    @BindView(R.id.img)
    ImageView mImageCover;
    @BindView(R.id.txt_title)
    TextView mTitle;
    @BindView(R.id.txt_source)
    TextView mSource;
    @BindView(R.id.txt_audio_date)
    TextView mDate;
    @BindView(R.id.sb_progress)
    SeekBar mSeekBar;
    @BindView(R.id.tv_time_left)
    TextView mCurrentTime;
    @BindView(R.id.tv_time_right)
    TextView mTotalTime;
    @BindView(R.id.img_playOrPause)
    ImageView mImagePlay;
    @BindView(R.id.left_control)
    ImageView mImagePrev;
    @BindView(R.id.right_control)
    ImageView mImageNext;
    @BindView(R.id.img_more)
    ImageView mImagePlaylist;
    @BindView(R.id.iv_count_down)
    ImageView mImageCountDown;

    IAudioPresenter presenter;
    final PlayController playController = new PlayController();
    // The news item this page shows; its flag becomes 10002 when the server has no such audio.
    NewsListItemEntity playItem;
    // The track the player reports as current.
    MusicPlayEntity currentMusic;
    // The track built from this page's audio.
    MusicPlayEntity playingMusic;
    CountDownDialog countDownDialog;

    private final List<MusicPlayEntity> playList = new ArrayList<>();
    // The playlist the player has loaded, for the playlist dialog.
    private final List<MusicPlayEntity> loadedList = new ArrayList<>();
    private AudioListDialog audioListDialog;
    // Set when play was asked for before the player was connected.
    private boolean playPending;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_audio_detail;
    }

    @Override
    public void initView(View view) {
        playItem = newsListItem;
        mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_share);
        mToolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMore();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
        presenter = AudioWrapperFactory.getInstance();
        presenter.attachView(this);
        presenter.onStart();
        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("audio_id", newsListItem.getNews_id());
        HttpManager.getInstance().postData("getCoverAudioDetail", params, AudioDetailEntity.class, new AudioDetailCallback(this));
    }

    /**
     * Shows the audio, hands it to the host as its dynamic info (share, praise and comment count)
     * and as its news detail, and queues it as this page's track.
     */
    void bindAudioDetail(AudioDetailEntity detail) {
        dismissLoading();
        activity.setDynamicInfo(detail);
        // As its siblings do, it hands the host its detail, which joins the comment bar; the
        // praise and comment logs read its id and title, and the audio takes comments.
        newsDetail = new NewsDetail();
        newsDetail.news_id = detail.getAudio_id();
        newsDetail.news_title = detail.getTitle();
        newsDetail.can_comment = true;
        activity.setNewsDetail(newsDetail);
        ImageLoader.getInstance().loadImage(getContext(), detail.getImg_url(), mImageCover);
        mTitle.setText(detail.getTitle());
        mSource.setText(detail.getSubject_name());
        mDate.setText(DateUtil.formatMillis(detail.getHappen_time(), "yyyy/MM/dd"));
        showDuration(detail.getAudio_time() * 1000);

        // The extra data travels as JSON in the artist field, as in AudioProxyActivity.
        MusicExtraEntity musicExtraEntity = new MusicExtraEntity(detail.getAudio_url(),
                detail.getTitle(), detail.getTitle(),
                String.valueOf(detail.getHappen_time()),
                String.valueOf(detail.getSize()),
                detail.getSubject_name(), 0L, detail.getImg_url(),
                detail.getAudio_time() * 1000, 0);
        playingMusic = new MusicPlayEntity();
        playingMusic.setNewsId(detail.getAudio_id());
        playingMusic.setDuration(detail.getAudio_time() * 1000);
        playingMusic.setTitle(String.valueOf(detail.getTitle()));
        playingMusic.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
        playingMusic.setSource(detail.getAudio_url());
        playingMusic.setImage(detail.getImg_url());
        playingMusic.setAudioDate(detail.getHappen_time());
        playList.clear();
        playList.add(playingMusic);
        ScoreTaskManager.getInstance().submitAudioDetail();
        if (activity.isAutoPlay()) {
            playAudio();
        }
    }

    /**
     * Plays this page's track: connects first if needed, replaces the player's list when it holds
     * another one without this track (an album queued by the page that opened this one is played as
     * it is), and otherwise starts the track unless it is already the current one.
     */
    private void playAudio() {
        if (playingMusic == null) {
            return;
        }
        if (!presenter.isPrepared()) {
            playPending = true;
            presenter.onStart();
            return;
        }
        if (!presenter.updatePlaylist(playList) && !isLoaded()) {
            currentMusic = null;
            presenter.clearAndStop();
            presenter.setPlaylist(playList);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        presenter.playEntity(playingMusic);
                    }
                }
            }, 500);
        } else if (currentMusic == null || currentMusic.getNewsId() != playingMusic.getNewsId()) {
            presenter.playEntity(playingMusic);
        }
    }

    private boolean isLoaded() {
        for (MusicPlayEntity music : loadedList) {
            if (music.getNewsId() == playingMusic.getNewsId()) {
                return true;
            }
        }
        return false;
    }

    private boolean isCurrent() {
        return currentMusic != null && playingMusic != null && currentMusic.getNewsId() == playingMusic.getNewsId();
    }

    @OnClick(R.id.img_playOrPause)
    void onPlayPauseClick() {
        if (isCurrent()) {
            presenter.togglePlayPause(playingMusic);
        } else {
            playAudio();
        }
    }

    @OnClick(R.id.left_control)
    void onPrevClick() {
        presenter.skipToPrevious();
    }

    @OnClick(R.id.right_control)
    void onNextClick() {
        presenter.skipToNext();
    }

    @OnClick(R.id.img_more)
    void onPlaylistClick() {
        if (audioListDialog == null) {
            audioListDialog = new AudioListDialog(getActivity(), presenter);
        }
        int position = -1;
        for (int i = 0; i < loadedList.size(); i++) {
            if (currentMusic != null && loadedList.get(i).getNewsId() == currentMusic.getNewsId()) {
                position = i;
            }
        }
        audioListDialog.updateAudioList(AudioListDialog.buildAudioList(loadedList), position);
        audioListDialog.show();
    }

    /**
     * Asks CountDownService for the running timer; AudioDetailCountDownListener then shows the
     * dialog with it.
     */
    @OnClick(R.id.iv_count_down)
    void onCountDownClick() {
        CountDownService.bind(getActivity(), new AudioDetailCountDownListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // AudioDetailCountDownListener2 sets the timer icon from the service's state.
        CountDownService.bind(getActivity(), new AudioDetailCountDownListener2(this));
    }

    @Override
    public void onDestroy() {
        presenter.detachView(this);
        if (countDownDialog != null) {
            countDownDialog.unregisterEventBus();
        }
        if (audioListDialog != null) {
            audioListDialog.unregisterEvents();
        }
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent newsDetailEvent) {
        // The audio page loads getCoverAudioDetail, not the news detail.
        LogUtil.logInfo("AudioDetailFragment", "NewsDetailEvent:" + newsDetailEvent.msg);
    }

    // ---- IAudioView: called by AudioPlayWrapper ----

    @Override
    public void showNowPlaying(MusicPlayEntity entity) {
        currentMusic = entity;
    }

    @Override
    public void showDuration(int duration) {
        mSeekBar.setMax(duration);
        mTotalTime.setText(DateUtil.formatDurationColon(duration));
    }

    @Override
    public void showQueue(List<MusicPlayEntity> playEntities) {
        playList.clear();
        playList.addAll(playEntities);
    }

    @Override
    public void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext) {
        playController.canPrevious = canSkipToPrevious;
        playController.canNext = canSkipToNext;
        playController.update();
    }

    // Playing.
    @Override
    public void onPlaybackPlaying(MusicPlayEntity entity) {
        currentMusic = entity;
        playController.playing = isCurrent();
        playController.update();
    }

    // Stopped.
    @Override
    public void onPlaybackStopped(MusicPlayEntity entity) {
        playController.playing = false;
        playController.update();
    }

    // Paused.
    @Override
    public void onPlaybackPaused(MusicPlayEntity entity) {
        playController.playing = false;
        playController.update();
    }

    // Buffering: the track counts as playing.
    public void showBuffering(MusicPlayEntity entity) {
        currentMusic = entity;
        playController.playing = isCurrent();
        playController.update();
    }

    @Override
    public void onProgress(int position) {
        if (!isCurrent()) {
            return;
        }
        mSeekBar.setProgress(position);
        mCurrentTime.setText(DateUtil.formatDurationColon(position));
    }

    @Override
    public void onPlaybackBuffering(MusicPlayEntity entity) {
    }

    @Override
    public void onDurationChanged(int duration) {
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {
    }

    // The player's list has loaded.
    @Override
    public void showPlaylist(List<MusicPlayEntity> playlist) {
        loadedList.clear();
        loadedList.addAll(playlist);
        presenter.refreshPlaybackState();
    }

    // Connected to the player.
    @Override
    public void onConnected() {
        presenter.queryPlaylist();
        if (playPending) {
            playPending = false;
            playAudio();
        }
    }

    /**
     * The play/pause, previous and next buttons, drawn from the player's last reported state.
     */
    class PlayController {
        boolean playing;
        boolean canPrevious;
        boolean canNext;

        void update() {
            mImagePlay.setImageResource(playing ? R.mipmap.ic_media_pause : R.mipmap.ic_media_play);
            mImagePrev.setEnabled(canPrevious);
            mImageNext.setEnabled(canNext);
        }
    }
}
