/*
 * Acts as a pass-through screen that turns the audio named in its intent into a play queue, hands
 * it to the shared audio presenter and may then close. The "from" extra selects the input: 1 means
 * a long audio id whose detail is fetched over HTTP and wrapped as a one-entry queue, any other
 * value means a serialized list with a start index. showQueue stores the queue and showDuration
 * starts the presenter, replaces its playlist with a delayed play, or plays the chosen entry.
 * Presenter callbacks keep the cached playlist and current entry up to date, and showNowPlaying
 * checks the playing item against the intent before finishing. The presenter is attached in
 * initViews and detached in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioProxyActivity extends BaseActivity implements IAudioView {

    /**
     * Shared player presenter from AudioWrapperFactory; onStart and onDestroy use it without a
     * null check, so initPresenter has to have run before them.
     */
    IAudioPresenter presenter;

    /**
     * Reset to zero in every onStart before the poll task is posted; nothing else in this class
     * changes it.
     */
    int startCount = 0;

    /**
     * Queue built from the intent data by showQueue; this is the list handed to the presenter.
     */
    private List<MusicPlayEntity> playList = new ArrayList<>();
    /**
     * Entry the presenter last reported as playing or now playing; cleared on stop and when the
     * playlist is replaced, and used by showDuration to avoid restarting the same audio.
     */
    private MusicPlayEntity currentEntity = null;
    /**
     * Copy of the presenter's own playlist from showPlaylist; showDuration picks the entry to play
     * from here by index, not from playList.
     */
    private List<MusicPlayEntity> cachedPlayList = new ArrayList<>();
    /**
     * Only when this is true does showNowPlaying close the activity.
     */
    private boolean shouldFinish = false;

    /**
     * Wraps one fetched audio detail as a one-entry queue and plays index 0. The duration is
     * scaled by 1000 here (audio_time 90 gives 90000), while loadAudioList stores audio_time
     * unscaled. Extra metadata travels as a JSON-serialized MusicExtraEntity in the artist field.
     */
    void showAudioDetail(AudioDetailEntity audioDetailEntity) {
        ScoreTaskManager.getInstance().submitAudioDetail();
        List<MusicPlayEntity> playEntityList = new ArrayList<>();
      MusicExtraEntity musicExtraEntity = new MusicExtraEntity(audioDetailEntity.getAudio_url(),
              audioDetailEntity.getTitle(),audioDetailEntity.getTitle(),
              String.valueOf(audioDetailEntity.getHappen_time()),
              String.valueOf(audioDetailEntity.getSize()),
              audioDetailEntity.getSubject_name(), 0L, audioDetailEntity.getImg_url(),
              audioDetailEntity.getAudio_time() * 1000, 0);
      MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
        musicPlayEntity.setNewsId(audioDetailEntity.getAudio_id());
        musicPlayEntity.setDuration(audioDetailEntity.getAudio_time() * 1000);
        musicPlayEntity.setTitle(String.valueOf(audioDetailEntity.getTitle()));
        musicPlayEntity.setArtist(new Gson().toJson(musicExtraEntity));
        musicPlayEntity.setSource(audioDetailEntity.getAudio_url());
        musicPlayEntity.setImage(audioDetailEntity.getImg_url());
        musicPlayEntity.setAudioDate(audioDetailEntity.getHappen_time());
        playEntityList.add(musicPlayEntity);
        showQueue(playEntityList);
        showDuration(0);
    }

    /**
     * Stops the player and posts a refresh event carrying an empty list, so subscribers see the
     * playlist emptied.
     */
    private void notifyMusicListRefresh() {
        presenter.clearAndStop();
        MusicListRefreshEvent event = new MusicListRefreshEvent();
        event.setPlayEntityList(new ArrayList<MusicPlayEntity>());
        EventBus.getDefault().post(event);
    }

    private void initPresenter() {
        presenter = AudioWrapperFactory.getInstance();
        presenter.attachView(this);
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {

    }

    @Override
    public void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext) {

    }

    @Override
    public void showPlaylist(List<MusicPlayEntity> playEntities) {
        // Replaced rather than appended so the indexes used in showDuration match the presenter's
        // current list.
        cachedPlayList.clear();
        cachedPlayList.addAll(playEntities);
        presenter.refreshPlaybackState();
    }

    @Override
    public void onPlaybackBuffering(MusicPlayEntity musicPlayEntity) {

    }

    @Override
    public void showQueue(List<MusicPlayEntity> playEntities) {
        playList.clear();
        playList.addAll(playEntities);
    }

    @Override
    public void onPlaybackPlaying(MusicPlayEntity musicPlayEntity) {
        LogUtil.log("AudioProxyActivity", "onResume enter");
        currentEntity = musicPlayEntity;
    }

    /**
     * Despite its name, starts or switches playback to the queue entry at index.
     */
    @Override
    public void showDuration(int index) {
        LogUtil.log("AudioProxyActivity", "playMusic enter, index:" + index);
        LogUtil.log("AudioProxyActivity", "playMusic enter, mCurrentPlayEntity is null:" + (currentEntity == null));
        // Set first, so the activity is marked to close even when the presenter is missing or not
        // yet prepared.
        shouldFinish = true;
        if (presenter == null) {
            return;
        }
        // An unprepared presenter only gets onStart; no entry is played in this call.
        if (!presenter.isPrepared()) {
            presenter.onStart();
        } else {
            // When updatePlaylist returns false, the cached list and current entry describe the
            // old list and are discarded, the player is stopped and given playList, and playing
            // index is deferred 500 ms through PlayDelayTask on the main looper.
            if (!presenter.updatePlaylist(playList)) {
                currentEntity = null;
                cachedPlayList.clear();
                presenter.clearAndStop();
                presenter.setPlaylist(playList);
                //延时后播放新列表中的音频
                Handler handler = new Handler(Looper.getMainLooper());
                PlayDelayTask playDelayTask = new PlayDelayTask(this, index);
                handler.postDelayed(playDelayTask,500);
            } else {
                // Same list: play index if nothing is playing, or if a different audio id is
                // playing. Both size checks skip an index past the cached list, e.g. index 3 with
                // 3 cached entries plays nothing; when the first branch fails with its size check
                // passing, currentEntity is non-null, so the id comparison is safe.
                if(currentEntity == null && cachedPlayList.size()>index) {
                    presenter.playEntity(cachedPlayList.get(index));
                } else if (cachedPlayList.size()>index && cachedPlayList.get(index).getNewsId() != currentEntity.getNewsId()) { //如果播放的是同一列表，则判断当前播放的音乐，假如是不同音频，则播放音频，否则不播放
                    presenter.playEntity(cachedPlayList.get(index));
                    LogUtil.log("AudioProxyActivity", "mCoverAudioView.mPlayStatus: play");
                }
            }
        }
    }

    @Override
    public void onPlaybackStopped(MusicPlayEntity nowPlaying) {
        LogUtil.log("AudioProxyActivity", "onStop enter");
        // Cleared so the next showDuration treats nothing as playing and plays the requested
        // entry.
        currentEntity = null;
    }

    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    public void onPlaybackPaused(MusicPlayEntity musicPlayEntity) {

    }

    @Override
    public void onConnected() {
        // Once connected, ask the presenter for its playlist.
        if (presenter != null) {
            presenter.queryPlaylist();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_proxy;
    }

    @Override
    protected void initViews() {
        initPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they are in place when the base onCreate runs; the two
        // preferences are reset on every creation.
        themeEnabled = false;
        shouldFinish = false;
        PreferenceUtil.putBoolean(this, "notify_has_audio", false);
        PreferenceUtil.putLong(this, "last_home_time", 0L);
        super.onCreate(savedInstanceState);
    }

    /**
     * A missing "from" defaults to 0 and takes the list path; with 1 the "data" extra is read as a
     * long audio id (default 0) and sent as audio_id to getCoverAudioDetail.
     */
    final void loadAudioData() {
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("audio_id", getIntent().getLongExtra("data", 0L));
            HttpManager.getInstance().request("getCoverAudioDetail", params, AudioDetailEntity.class, new AudioDetailCallback(this));
        } else {
            loadAudioList();
        }
    }

    private void loadAudioList() {
        NewsAudioListEntity newsAudioListEntity = (NewsAudioListEntity)getIntent().getSerializableExtra("data");
        // An empty list closes the activity at once without touching the player.
        if(EmptyCheckUtil.isEmptyList(newsAudioListEntity.getAudioListEntity())) {
            finish();
            return;
        }
        // Start position from the list entity, passed to showDuration after the queue is stored.
        int index = newsAudioListEntity.getPlayIndex();
        List<MusicPlayEntity> playEntityList = new ArrayList<>();
        for (AudioListItemEntity audioListItemEntity : newsAudioListEntity.getAudioListEntity()) {
            MusicExtraEntity musicExtraEntity = new MusicExtraEntity(audioListItemEntity.getAudio_url(),
                    audioListItemEntity.getTitle(),audioListItemEntity.getTitle(),
                    String.valueOf(audioListItemEntity.getHappen_time()),
                    String.valueOf(audioListItemEntity.getAudio_size()),
                    audioListItemEntity.getSubject_name(), audioListItemEntity.getSubject_id(),
                    audioListItemEntity.getImg_url(), audioListItemEntity.getAudio_time(),audioListItemEntity.getSubject_type());
            MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
            musicPlayEntity.setNewsId(audioListItemEntity.getAudio_id());
            // audio_time is narrowed to int and stored unscaled.
            musicPlayEntity.setDuration((int)audioListItemEntity.getAudio_time());
            musicPlayEntity.setTitle(String.valueOf(audioListItemEntity.getTitle()));
            musicPlayEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
            musicPlayEntity.setSource(audioListItemEntity.getAudio_url());
            musicPlayEntity.setImage(audioListItemEntity.getImg_url());
            musicPlayEntity.setAudioDate(audioListItemEntity.getHappen_time());
            playEntityList.add(musicPlayEntity);
        }
        showQueue(playEntityList);
        showDuration(index);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown so the presenter stops calling back into this view.
        presenter.detachView(this);
    }

    @Override
    public void showNowPlaying(MusicPlayEntity musicPlayEntity) {
        LogUtil.log("AudioProxyActivity", "onNewMusic enter");
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            if (!String.valueOf(getIntent().getLongExtra("data", 0L)).equals(musicPlayEntity.getMediaId())) {
                notifyMusicListRefresh();
                return;
            }
            shouldFinish = true;
        } else {
            NewsAudioListEntity newsAudioListEntity = (NewsAudioListEntity)getIntent().getSerializableExtra("data");
            // With an empty list no check is made and shouldFinish keeps its earlier value.
            if (!EmptyCheckUtil.isEmptyList(newsAudioListEntity.getAudioListEntity())) {
                boolean existed = false;
                // The loop does not break on a match; the result is the same, only later items are
                // still scanned.
                for (AudioListItemEntity audioListItemEntity : newsAudioListEntity.getAudioListEntity()) {
                    if (String.valueOf(audioListItemEntity.getAudio_id()).equals(musicPlayEntity.getMediaId())) {
                        existed = true;
                    }
                }
                if (!existed) {
                    notifyMusicListRefresh();
                    return;
                }
                shouldFinish = true;
            }
        }
        currentEntity = musicPlayEntity;
        // -1 only when musicPlayEntity is null, which can reach here only through the empty-list
        // path, since the other paths already call getMediaId on it.
        long newsId = currentEntity == null ? -1 : currentEntity.getNewsId();
        // For a single audio, the news detail page is opened without autoplay for the playing id
        // before the activity closes.
        if (getIntent().getIntExtra("from", 0) == 1) {
            NewsActionHelper.openNewsDetailNoAutoPlay(AudioProxyActivity.this,
                    new NewsListItemEntity(newsId, 10001), new DetailFromWhereEntity(26));
        }
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is started on every onStart, not only the first.
        presenter.onStart();
        // The poll task runs 200 ms later on the looper of the calling thread, with startCount
        // reset beforehand.
        Handler TimeHandler = new Handler(Looper.myLooper());
        startCount = 0;
        AudioProxyPollTask pollTask = new AudioProxyPollTask(this, TimeHandler);
        TimeHandler.postDelayed(pollTask, 200);
    }
}
