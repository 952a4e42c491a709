/*
 * Shows the audios of one subject as a list and drives their playback through an IAudioPresenter.
 * initViews reads the subject id and type from the intent and sends the first page request. The
 * list built by subjecEntityList starts with a header row and a sort row, followed by the audio
 * rows. Play-all ends in an AudioSubjectPlayEvent, which turns the rows into a MusicPlayEntity
 * queue and calls showDuration to start the chosen item. Presenter callbacks update the play bar
 * and playState, and three of the four event handlers act only between onResume and onPause.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.http.HttpManager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.AudioPlayAllEvent;
import cn.pelnevik.www.covermedia.event.AudioSortEvent;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.www.covermedia.event.AudioSubjectPlayEvent;
import cn.pelnevik.www.covermedia.decoration.SpaceItemDecoration;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.manager.audio.AudioSubjectSettings;
import cn.pelnevik.www.covermedia.ui.adapter.AudioSubjectListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioSubjectActivity extends BaseActivity implements IAudioView {

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;
    @BindView(R.id.recyclerView)
    SuperRecyclerView mAudioRecyclerView;
    @BindView(R.id.audio_bar)
    CoverAudioPlayBar mAudioPlayBar;
    private AudioSubjectListAdapter adapter;
    /**
     * Number of the last requested page. requestFirstPage resets it to 1 and requestNextPage
     * increments it before sending, so the request after a refresh asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as order 1 when true and 0 when false. Loaded from AudioSubjectSettings per subject
     * type and id, and flipped by AudioSortEvent.
     */
    private boolean audioAsc = false;
    /**
     * True between onResume and onPause. It gates the event handlers, showPlaylist and
     * onConnected.
     */
    private boolean resumed = false;
    /**
     * Queue handed to the presenter. showQueue replaces its contents and showDuration indexes into
     * it.
     */
    private List<MusicPlayEntity> playList = new ArrayList<>();
    /**
     * Entity last reported as now playing or playing. It is null after a stop or a queue reset,
     * and then showDuration plays the chosen item without comparing ids.
     */
    MusicPlayEntity currentEntity = null;
    long subjectId = 0;
    int subjectType = 0;
    /**
     * Sent as audio_id with next-page requests; requestFirstPage resets it to 0.
     */
    long audioId = 0;
    IAudioPresenter presenter;
    AudioSubjectEntity subjectEntity;
    NewShareMenuDialog shareMenuDialog;
    /**
     * Values set in this class: 1 after showNowPlaying, 2 after onPlaybackPlaying, 3 after
     * onPlaybackPaused and 4 after onPlaybackStopped.
     */
    private int playState = 1;
    private int loadState = 1;
    /**
     * When true, refreshItems scrolls to the playing audio. initRecyclerView sets it before the
     * first load, and a sort change clears it, so re-sorted lists are not scrolled.
     */
    boolean scrollPending = false;


    /**
     * Builds the rows: a kind 10000 row copying the subject's id, name, image, description and
     * source; a kind 10001 row carrying the current sort order; then the subject's audios. A
     * subject with three audios gives five rows, with audios at indexes 2 to 4. It also sets the
     * toolbar title. A null subject yields an empty list.
     */
    List<AudioListItemEntity> subjecEntityList(AudioSubjectEntity subject) {
        if (subject == null) {
            return new ArrayList<>();
        }
        List<AudioListItemEntity> list = new ArrayList<>();
        // header item
        AudioListItemEntity head = new AudioListItemEntity();
        head.setSubject_id(subject.getSubject_id());
        head.setSubject_name(subject.getSubject_name());
        head.setBig_img(subject.getBig_img());
        head.setSubject_desc(subject.getSubject_desc());
        head.setSource(subject.getSource());
        head.setKind(10000);
        head.setSubject_type(subjectType);
        list.add(head);
        // sort toolbar item
        AudioListItemEntity toolbar = new AudioListItemEntity();
        toolbar.setKind(10001);
        toolbar.setAudioAsc(audioAsc);
        toolbar.setSubject_id(subject.getSubject_id());
        list.add(toolbar);
        mToolBarLayout.setMyTitle(subject.getSubject_name());
        // Stamps this activity's subjectType and subjectId onto the server items in place, so the
        // rows later read by the play and status handlers carry this subject.
        for (AudioListItemEntity entity : subject.getList()) {
            entity.setSubject_type(subjectType);
            entity.setSubject_id(subjectId);
            entity.setAudio_time(entity.getAudio_time());
        }
        if (!EmptyCheckUtil.isEmptyList(subject.getList())) {
            list.addAll(subject.getList());
        }
        return list;

    }

    void appendAudioList(List<AudioListItemEntity> list) {
        adapter.appendData(list);
    }

    /**
     * Sets the new rows first, because scrollToPlaying searches the adapter's list.
     */
    final void refreshItems(List<AudioListItemEntity> list) {
        adapter.setData(list);
        scrollToPlaying();
    }

    final void loadMore() {
        // Only subject type 1 loads pages from the server. For other types, loadMore and refresh
        // do nothing.
        if (subjectType == 1) {
            requestNextPage();
        }
    }

    /**
     * Requests the next 200 audios, continuing from audioId, shows the load-more footer and passes
     * the reply to AudioSubjectCallback with this activity.
     */
    private void requestNextPage() {
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("subject_id", subjectId);
        map.put("audio_id", audioId);
        map.put("page_size", 200);
        map.put("page", page);
        map.put("order", audioAsc ? 1 : 0);
        if (mAudioRecyclerView != null) {
            mAudioRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("getCoverAudioSubSubject", map, AudioSubjectEntity.class, new AudioSubjectCallback(this));
    }

    final void refresh() {
        if (subjectType == 1) {
            requestFirstPage();
        }
    }

    /**
     * Resets paging and sends audio_id 0, shows the refresh spinner and passes the reply to
     * AudioSubjectCallback2.
     */
    private void requestFirstPage() {
        audioId = 0;
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("subject_id", subjectId);
        map.put("audio_id", 0);
        map.put("page_size", 200);
        map.put("page", page);
        map.put("order", audioAsc ? 1 : 0);
        if (mAudioRecyclerView != null) {
            mAudioRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getCoverAudioSubSubject", map, AudioSubjectEntity.class, new AudioSubjectCallback2(this));
    }

    private void bindPlayBarListeners() {
        mAudioPlayBar.setStopOnClickListener(new AudioStopClickListener(this));
        mAudioPlayBar.setPlayOrPauseOnClickListener(new AudioPlayClickListener(this));
        mAudioPlayBar.setOnTitleClickListener(new AudioSubjectClickListener(this));
        mAudioPlayBar.setOnClickListener(new AudioSubjectClickListener2(this));
    }

    private void initPresenter() {
        presenter = AudioWrapperFactory.getInstance();
    }

    private void initRecyclerView() {
        adapter = new AudioSubjectListAdapter(mAudioRecyclerView, this);
        mAudioRecyclerView.setAdapter(adapter);
        mAudioRecyclerView.setItemDecoration(new SpaceItemDecoration(this));
        mAudioRecyclerView.setOnSuperRecyclerInterface(new AudioSubjectRefreshListener(this));
        mAudioRecyclerView.getRecyclerView().addOnScrollListener(new AudioSubjectScrollListener(this));
        // Set before refresh so the first list shown scrolls to the playing audio.
        scrollPending = true;
        refresh();
    }

    private void initShareMenu() {
        // Only subject type 1 gets a share button; for other types shareMenuDialog stays null.
        if (subjectType != 1) {
            return;
        }
        shareMenuDialog = new NewShareMenuDialog(this);
        mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_share_circle);
        mToolBarLayout.setMenuItemRightClickListener(new AudioSubjectShareClickListener(this));
    }

    // Scrolls the list so that the currently playing audio is near the top
    private void scrollToPlaying() {
        if (!scrollPending) {
            return;
        }
        CurrentAudioSubjectEntity entity = AudioPlayManager.getInstance().getCurrentAudioSubject();
        // An audio id of zero or less is treated as no current audio.
        if (entity.getAudio_id() <= 0) {
            return;
        }
        if (EmptyCheckUtil.isEmptyList(adapter.getList())) {
            return;
        }
        // Keeps the last matching row and scrolls so it sits three rows below the top. A match at
        // index 7 scrolls to index 4, while a match at index 0 to 3 causes no scroll.
        int pos = -1;
        for (int i = 0; i < adapter.getList().size(); i++) {
            AudioListItemEntity entity1 = adapter.getList().get(i);
            if (entity1.getAudio_id() == entity.getAudio_id()) {
                pos = i;
            }
        }
        if (pos < 0) {
            return;
        }
        if (pos > 3) {
            mAudioRecyclerView.scrollToPosition(pos - 3);
        }
    }

    @Override
    public void showNowPlaying(MusicPlayEntity entity) {
        LogUtil.logInfo("AudioSubjectActivity", "onNewMusic enter, id:" + entity.getMediaId());
        currentEntity = entity;
        // After state 1, a later pause is ignored, because onPlaybackPaused acts only in state 2.
        playState = 1;
        try {
            mAudioPlayBar.setAudioEntity(entity);
            mAudioPlayBar.showPlay();
            onDurationChanged(entity.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {

    }

    @Override
    public void showPlaylist(List<MusicPlayEntity> entityList) {
        if (EmptyCheckUtil.isEmptyList(entityList)) {
            return;
        }
        if (!resumed) {
            return;
        }
        LogUtil.logInfo("AudioSubjectActivity", "onChildrenLoaded enter");
        // refreshPlaybackState is called only while resumed and only for a non-empty list.
        presenter.refreshPlaybackState();
    }

    @Override
    public void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext) {

    }

    @Override
    public void onPlaybackBuffering(MusicPlayEntity entity) {

    }

    @Override
    public void showQueue(List<MusicPlayEntity> entityList) {
        // Copies the entries into the activity's own list, so later changes to the caller's list
        // leave the queue alone.
        playList.clear();
        playList.addAll(entityList);
    }


    @Override
    public void onPlaybackPlaying(MusicPlayEntity entity) {
        LogUtil.logInfo("AudioSubjectActivity", "onResume enter, id:" + entity.getMediaId());
        try {
            mAudioPlayBar.setAudioEntity(entity);
            mAudioPlayBar.showPause();
            currentEntity = entity;
            playState = 2;
            onDurationChanged(entity.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts playing playList at position. An unprepared presenter is only started, and the
     * position is dropped. If updatePlaylist rejects the queue, playback is cleared, the queue is
     * set again and the item is loaded 500 ms later by AudioSubjectLoadRunnable. Otherwise the
     * item plays unless its news id equals currentEntity's, so choosing the audio already playing
     * does nothing. It needs a non-empty playList and a position inside it.
     */
    @Override
    public void showDuration(int position) {
        LogUtil.logInfo("AudioSubjectActivity", "playMusic enter, index:" + position);
        if (presenter == null) {
            return;
        }
        if (!presenter.isPrepared()) {
            presenter.onStart();
        } else {
            if (!presenter.updatePlaylist(playList)) {
                currentEntity = null;
                presenter.clearAndStop();
                presenter.setPlaylist(playList);
                LogUtil.logInfo("AudioSubjectActivity", "playMusic enter, id:" + playList.get(0).getNewsId());
                new Handler(getMainLooper()).postDelayed(new AudioSubjectLoadRunnable(this, position), 500);
            } else if (currentEntity == null) {
                LogUtil.logInfo("AudioSubjectActivity", "playMusic mCurrentPlayEntity is null");
                presenter.playEntity(playList.get(position));
            } else {
                if (playList.get(position).getNewsId() != currentEntity.getNewsId()) {
                    presenter.playEntity(playList.get(position));
                    LogUtil.logInfo("AudioSubjectActivity", "mCoverAudioView.mPlayStatus: play");
                }
            }
        }
    }

    @Override
    public void onPlaybackStopped(MusicPlayEntity entity) {
        LogUtil.logInfo("AudioSubjectActivity", "onStop enter, id:" + entity.getMediaId());
        try {
            // The play bar is hidden on stop; state 4 makes later pause callbacks do nothing.
            mAudioPlayBar.setVisibility(View.GONE);
            currentEntity = null;
            playState = 4;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        LogUtil.logInfo("AudioSubjectActivity", "onDuration enter");
        mAudioPlayBar.setMaxProgress(duration);
    }

    @Override
    public void onPlaybackPaused(MusicPlayEntity entity) {
        // Only a pause that follows onPlaybackPlaying (state 2) resets the icon, so repeated
        // pauses reset it once.
        if (playState != 2) {
            return;
        }
        LogUtil.logInfo("AudioSubjectActivity", "onPause enter, id:" + entity.getMediaId());
        try {
            mAudioPlayBar.resetPlayIcon();
            playState = 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected() {
        // Playlist queries are skipped while the activity is not resumed.
        if (!resumed) {
            return;
        }
        if (presenter != null)
            presenter.queryPlaylist();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // The id and type must be read before the sort setting, the share menu and the first
        // refresh, which all depend on them. subject_type defaults to 1, the only type that loads
        // from the server.
        subjectId = intent.getLongExtra("subject_id", 0);
        subjectType = intent.getIntExtra("subject_type", 1);
        audioAsc = AudioSubjectSettings.getInstance().isAudioAsc(subjectType, subjectId);
        initShareMenu();
        initPresenter();
        // initRecyclerView creates the adapter before refresh sends the first request.
        initRecyclerView();
        bindPlayBarListeners();
    }


    /**
     * Returns null unless a subject with a non-empty share URL has been loaded. The poster title
     * is the subject name, or the description when the name is empty.
     */
    public SocialShareEntity getShareEntity() {
        if (subjectEntity != null && !TextUtils.isEmpty(subjectEntity.getShare_url())) {
            SocialShareEntity socialShareEntity = new SocialShareEntity(subjectEntity.getShare_url(), subjectEntity.getShare_img(), subjectEntity.getShare_title(), subjectEntity.getShare_brief());
            socialShareEntity.setNewsId(subjectEntity.getSubject_id());
            socialShareEntity.mPicUrlPoster = subjectEntity.getBig_img();
            socialShareEntity.mTitlePoster = !TextUtils.isEmpty(subjectEntity.getSubject_name()) ?
                    subjectEntity.getSubject_name() : subjectEntity.getSubject_desc();
            return socialShareEntity;
        }
        return null;
    }

    public ShareListener shareListener = new AudioSubjectShareCallback(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onResume.
        presenter.detachView(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AudioPlayAllEvent event) {
        if (!resumed) {
            return;
        }
        if (EmptyCheckUtil.isEmptyList(adapter.getList())) {
            return;
        }
        // Rows 0 and 1 are the header and sort rows, so at least three rows are needed for row 2,
        // the first audio, to exist.
        if (adapter.getList().size() <= 2) {
            return;
        }
        if (!AudioPlayStatusManager.canPlay()) {
            return;
        }
        if (presenter != null) {
            // Stops current playback first. This activity's AudioSubjectPlayEvent handler then
            // takes the posted event and starts the audio from row 2.
            presenter.clearAndStop();
        }
        AudioSubjectPlayEvent audioSubjectPlayEvent = new AudioSubjectPlayEvent();
        audioSubjectPlayEvent.audioId = adapter.getList().get(2).getAudio_id();
        EventBus.getDefault().post(audioSubjectPlayEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AudioSortEvent event) {
        if (!resumed) {
            return;
        }
        // The flipped order is saved per subject type and id, scrolling to the playing row is
        // turned off, and the list reloads from page 1.
        audioAsc = !audioAsc;
        scrollPending = false;
        AudioSubjectSettings.getInstance().setAudioAsc(subjectType, subjectId, audioAsc);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AudioStatusEvent audioStatusEvent) {

        // This handler is not gated by resumed, so rows follow playback even while paused. Header
        // and sort rows are skipped. The scan stops at the first audio row whose subject type
        // differs from the event's.
        if (audioStatusEvent.subject_id <= 0) {
            return;
        }
        List<AudioListItemEntity> audioListItemEntities = adapter.getList();
        if (EmptyCheckUtil.isEmptyList(audioListItemEntities)) {
            return;
        }
        for (int i = 0; i < audioListItemEntities.size(); i++) {
            AudioListItemEntity entity = audioListItemEntities.get(i);
            if (entity == null) {
                continue;
            }
            if (entity.getKind() == 10000) {
                continue;
            }
            if (entity.getKind() == 10001) {
                continue;
            }
            if (audioStatusEvent.type != entity.getSubject_type()) {
                break;
            }
            // Rows playing another audio are switched off, and the row matching both subject and
            // audio is switched on and refreshed, even if it was already on. Example: for event
            // audio 9, with row 5 playing and row 9 not, row 5 is cleared, row 9 is set and both
            // are refreshed.
            if (audioStatusEvent.audio_id != entity.getAudio_id() && entity.isAudioPlay()) {
                entity.setAudioPlay(false);
            } else if (audioStatusEvent.subject_id == entity.getSubject_id() && audioStatusEvent.audio_id == entity.getAudio_id()) {
                entity.setAudioPlay(true);
            } else {
                continue;
            }
            adapter.refreshItem(i);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AudioSubjectPlayEvent event) {
        if (!resumed) {
            return;
        }
        // Builds the queue from each row with an audio id above zero, in list order. pos is the
        // index in this queue, not the adapter row. With rows header, sort, audio 5, audio 9 and
        // event audio 9, the queue is [5, 9] and pos is 1. With no match pos stays 0, so the first
        // audio plays.
        List<AudioListItemEntity> items = adapter.getList();
        List<MusicPlayEntity> list = new ArrayList<>();
        int index = 0;
        int pos = 0;
        for (int i = 0; i < items.size(); i++) {
            AudioListItemEntity entity = items.get(i);
            if (entity == null) {
                continue;
            }
            if (entity.getAudio_id() <= 0) {
                continue;
            }
            if (entity.getAudio_id() == event.audioId) {
                pos = index;
            }
            MusicExtraEntity musicExtraEntity = new MusicExtraEntity(entity.getAudio_url(), entity.getTitle(),
                    entity.getTitle(), String.valueOf(entity.getHappen_time()), String.valueOf(entity.getAudio_size()), entity.getSubject_name(),
                    entity.getSubject_id(), entity.getImg_url(), entity.getAudio_time(), entity.getSubject_type());
            MusicPlayEntity playEntity = new MusicPlayEntity();
            playEntity.setNewsId(entity.getAudio_id());
            playEntity.setDuration((int) entity.getAudio_time());
            playEntity.setTitle(String.valueOf(entity.getTitle()));
            // Extra details travel in the artist field as the JSON of MusicExtraEntity.
            playEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
            playEntity.setSource(entity.getAudio_url());
            playEntity.setImage(entity.getImg_url());
            playEntity.setAudioDate(entity.getHappen_time());
            playEntity.setPlayCount(entity.getPlayCount());
            playEntity.setFavoriteCount(entity.getFavoriteCount());
            playEntity.setCreateAt(entity.getCreateAt());
            playEntity.setSubjectType(entity.getSubject_type());
            playEntity.setSubjectId(entity.getSubject_id());
            list.add(playEntity);
            index++;
        }
        showQueue(list);
        // The queue must be set before showDuration, which reads playList by index.
        showDuration(pos);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, the gated handlers and callbacks ignore their input.
        resumed = false;
    }

    @Override
    public void onProgress(int position) {
        mAudioPlayBar.setProgress(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logInfo("AudioSubjectActivity", "onResume enter");
        // Set before attachView and onStart, so callbacks they lead to are not dropped by the
        // resumed checks.
        resumed = true;
        presenter.attachView(this);
        presenter.onStart();
    }

}
