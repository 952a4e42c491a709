/*
 * Shows an audio channel as a pull-to-refresh list and drives a bottom play bar from playback
 * callbacks. refresh and loadMore post a getCoverAudioIndex request with the channel's id and
 * type, passing callback objects that hold this fragment. A SubjectItemPlayEvent turns one subject
 * row's audios into a queue (showQueue) and then starts the chosen index (showDuration) through
 * the presenter taken from AudioWrapperFactory. The playback callbacks (showNowPlaying,
 * onPlaybackPlaying, onPlaybackPaused, onPlaybackStopped) update the bar and the playState field
 * and post start or stop events, while AudioStatusEvent marks which list rows are playing. The
 * resumed flag, set in onResume and cleared in onPause, gates playlist queries and state
 * refreshes.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.AudioChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.www.covermedia.event.EmptyEvent;
import cn.pelnevik.www.covermedia.event.SubjectItemPlayEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStartEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStopEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.share.audio.NewsAudioRecorder;
import cn.pelnevik.www.covermedia.ui.adapter.AudioCenterRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioChannelFragment extends BaseChannelFragment implements IAudioView {
    private static final String TAG = "AudioChannelFragment";
    /**
     * Public and replaced by handleBundle; read by both requests, initAdapter, onSaveInstanceState
     * and setUserVisibleHint.
     */
    public AudioChannelEntity channelEntity;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    protected AudioCenterRecyclerAdapter adapter;
    /**
     * Static, so every instance shares it; set to this channel's id whenever the fragment becomes
     * visible to the user.
     */
    private static long currentChannelId; // 当前用户正在看的栏目
    /**
     * Static reference to the most recently created instance from newInstance.
     */
    private static AudioChannelFragment currentFragment;
    /**
     * Sent as audio_id in loadMore requests; refresh always sends 0 instead.
     */
    protected long audioId;
    IAudioPresenter audioPresenter;
    /**
     * Defaults to this fragment; the adapter and the SubjectItemPlayEvent handler talk to whatever
     * view is set here.
     */
    private IAudioView audioView = this;
    @BindView(R.id.audio_bar)
    CoverAudioPlayBar mAudioPlayBar;
    boolean userVisible = true;
    /**
     * Queue filled by showQueue; showDuration hands it to the presenter to compare with or replace
     * its playlist.
     */
    List<MusicPlayEntity> audioList = new ArrayList<>();
    /**
     * Playlist reported by the presenter through showPlaylist; showDuration picks the entity to
     * play from it by index, so that index must be in range for both lists.
     */
    private List<MusicPlayEntity> playlist = new ArrayList<>();
    MusicPlayEntity currentEntity = null;
    private boolean resumed = false;
    /**
     * Starts at PREPARE and is moved by the playback callbacks; only onPlaybackPaused reads it,
     * and it acts only in PLAY.
     */
    private int playState = 1;
    private final int PREPARE = 1;
    private final int PLAY = 2;
    private final int PAUSE = 3;
    private final int STOP = 4;

    /**
     * Returns a header item with own type 10000 when bottomList has entries, followed by all of
     * topList; bottomList's own entries are not copied. For example, three top and two bottom
     * items give four entries, and two empty lists give an empty list.
     */
    List<AudioListItemEntity> buildAudioItems(List<AudioListItemEntity> topList, List<AudioListItemEntity> bottomList) {
        List<AudioListItemEntity> tmp = new ArrayList<>();
        if (!EmptyCheckUtil.isEmptyList(bottomList)) {
            AudioListItemEntity topItem = new AudioListItemEntity();
            topItem.setOwnType(10000);
            tmp.add(topItem);
        }
        if (!EmptyCheckUtil.isEmptyList(topList)) {
            tmp.addAll(topList);
        }
        return tmp;
    }

    private void setChannelEntity(AudioChannelEntity channelEntity) {
        this.channelEntity = channelEntity;
    }

    /**
     * Builds the channel from fixed type and id values and sets the new fragment as its own audio
     * view before returning it.
     */
    public static AudioChannelFragment newInstance(ChannelEntity channelEntity) {
        AudioChannelFragment audioChannelFragment = new AudioChannelFragment();
        AudioChannelEntity audioChannelEntity = new AudioChannelEntity();
        audioChannelEntity.setChannel_type(26);
        audioChannelEntity.setChannel_id(3685);
        audioChannelFragment.setChannelEntity(audioChannelEntity);
        audioChannelFragment.setAudioView(audioChannelFragment);
        currentFragment = audioChannelFragment;
        return audioChannelFragment;
    }

    /**
     * Records a pull-up (type 1) refresh, shows the load-more footer, then posts the index request
     * anchored at audioId. Expects channelEntity to be set.
     */
    final void loadMore() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);  // 0 列表刷新  1 列表上拉操作
        map.put("channelId", channelEntity.getChannel_id());
        map.put("from", RecordManager.getFrom());
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.REFRESH_NEWS, map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("channel_id", channelEntity.getChannel_id());
        map2.put("channel_type", channelEntity.getChannel_type());
        map2.put("page_size", 200);
        map2.put("audio_id", audioId);
        if (superRecyclerView != null) {
            superRecyclerView.startLoadMore();
        }

        HttpManager.getInstance().postData(
                "getCoverAudioIndex", map2, AudioListItemEntity.class,
                new AudioChannelCallback(this));

    }

    /**
     * Returns early without a channel. Otherwise records a pull-down (type 0) refresh and requests
     * the first page by sending audio_id 0.
     */
    final void refresh() {
        if (channelEntity == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);  // 0 列表刷新  1 列表上拉操作
        map.put("channelId", channelEntity.getChannel_id());
        map.put("from", RecordManager.getFrom());
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.REFRESH_NEWS, map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("channel_id", channelEntity.getChannel_id());
        map2.put("channel_type", channelEntity.getChannel_type());
        map2.put("page_size", 200);
        map2.put("audio_id", 0);
        if (superRecyclerView != null) {
            // The empty view is hidden only when a network is available; offline it stays visible
            // while the spinner runs.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                superRecyclerView.hideEmptyView();
            }
            superRecyclerView.setRefreshing(true);
        }

        HttpManager.getInstance().postData(
                "getCoverAudioIndex", map2, AudioListItemEntity.class,
                new AudioChannelRequestCallback(this));
    }

    /**
     * Each listener is given this fragment so clicks on stop, play or pause, the title and the bar
     * itself reach it; mAudioPlayBar must already be bound.
     */
    private void bindPlayBarListeners() {
        mAudioPlayBar.setStopOnClickListener(new AudioStopClickListener(this));
        mAudioPlayBar.setPlayOrPauseOnClickListener(new PlayClickListener(this));
        mAudioPlayBar.setOnTitleClickListener(new PlayerTitleClickListener(this));
        mAudioPlayBar.setOnClickListener(new PlayerDetailClickListener(this));
    }

    /**
     * initView calls this before refresh so the presenter is set when later callbacks and clicks
     * need it.
     */
    private void initPresenter() {
        audioPresenter = AudioWrapperFactory.getInstance();
    }


    /**
     * Ignores items that are null or have an empty title. Otherwise records the item as current,
     * enters PREPARE and shows the pause control; play bar errors are printed and swallowed.
     */
    @Override
    public void showNowPlaying(MusicPlayEntity item) {
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            LogUtil.logInfo(TAG, "onNewMusic enter, title:" + item.getTitle());
            currentEntity = item;
            playState = PREPARE;
            try {
                mAudioPlayBar.setAudioEntity(item);
                mAudioPlayBar.showPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setPresenter(IAudioPresenter newsList) {

    }

    /**
     * Replaces the view used by initAdapter and the SubjectItemPlayEvent handler; it must be
     * called before initView to reach the adapter.
     */
    public void setAudioView(IAudioView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void showPlaylist(List<MusicPlayEntity> children) {
        LogUtil.logInfo(TAG, "onChildrenLoaded enter");
        // An empty or null result keeps the previous playlist. While the fragment is resumed the
        // play bar then shows the session's current state; playback starts only from a tap (playMusic).
        if (EmptyCheckUtil.isEmptyList(children)) {
            LogUtil.logInfo(TAG, "onChildrenLoaded children is empty");
            return;
        }
        playlist.clear();
        playlist.addAll(children);
        if (resumed) {
            audioPresenter.refreshPlaybackState();
        }
    }

    @Override
    public void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext) {
    }

    @Override
    public void onPlaybackBuffering(MusicPlayEntity item) {
        LogUtil.logInfo(TAG, "onLoading enter, id:" + item.getMediaId());
    }

    /**
     * Replaces audioList with the queue; must run before showDuration, which reads audioList.
     */
    @Override
    public void showQueue(List<MusicPlayEntity> queue) {
        audioList.clear();
        audioList.addAll(queue);
    }

    /**
     * Same null and title guard as showNowPlaying. Enters PLAY, sizes the progress bar from the
     * item's duration and posts TingAudioStartEvent; if the bar throws, the later steps, including
     * the event, are skipped.
     */
    @Override
    public void onPlaybackPlaying(MusicPlayEntity item) {
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            LogUtil.logInfo(TAG, "onResume, title:" + item.getTitle());
            try {
                mAudioPlayBar.setAudioEntity(item);
                mAudioPlayBar.showPause();
                playState = PLAY;
                currentEntity = item;
                mAudioPlayBar.setMaxProgress(item.getDuration());
                EventBus.getDefault().post(new TingAudioStartEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts playback of the entry at index. If the presenter is not prepared, it is only started
     * and the index goes unused. If updatePlaylist rejects audioList, local state is cleared, the
     * presenter is stopped and given audioList, and a scroll task for index runs 100 ms later on
     * the main thread. Otherwise the playlist entry at index is played, unless it has the same
     * news id as the current entity.
     */
    @Override
    public void showDuration(int index) {
        LogUtil.logInfo(TAG, "playMusic enter, index:" + index);
        if (audioPresenter == null) {
            return;
        }
        if (!audioPresenter.isPrepared()) {
            audioPresenter.onStart();
        }
        else if (!audioPresenter.updatePlaylist(audioList)) {
            currentEntity = null;
            playlist.clear();
            // Stops and clears the old queue before the new list is handed over.
            audioPresenter.clearAndStop();
            audioPresenter.setPlaylist(audioList);
            LogUtil.logInfo(TAG, "playMusic enter, id:" + audioList.get(index).getNewsId());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new AudioChannelScrollTask(this, index), 100);
        }
        else if (currentEntity == null) {
            LogUtil.logInfo(TAG, "playMusic mCurrentPlayEntity is null");
            audioPresenter.playEntity(playlist.get(index));
        }
        else {
            // Example: if playlist entry 2 has the same news id as currentEntity, tapping index 2
            // only logs and does not restart the audio.
            if (playlist.get(index).getNewsId() == currentEntity.getNewsId()){
                LogUtil.logInfo(TAG, "playMusic this entity is playing");
            }else {
                audioPresenter.playEntity(playlist.get(index));
                LogUtil.logInfo(TAG, "mCoverAudioView.mPlayStatus: play");
            }
        }
    }

    /**
     * Hides the bar, clears the current entity and enters STOP. The stop event is posted outside
     * the try, so it goes out even if hiding the bar throws.
     */
    @Override
    public void onPlaybackStopped(MusicPlayEntity item) {
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            LogUtil.logInfo(TAG, "onStop enter, title:" + item.getTitle());
            try {
                mAudioPlayBar.setVisibility(View.GONE);
                currentEntity = null;
                playState = STOP;
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new TingAudioStopEvent());
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        LogUtil.logInfo(TAG, "onDuration enter");
        mAudioPlayBar.setMaxProgress(duration);
    }

    /**
     * Pauses reported while in PREPARE, PAUSE or STOP are dropped, so the bar and the stop event
     * change only when coming from PLAY.
     */
    @Override
    public void onPlaybackPaused(MusicPlayEntity item) {
        if (playState != PLAY){
            return;
        }
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            LogUtil.logInfo(TAG, "onPause enter, title:" + item.getTitle());
            try {
                mAudioPlayBar.showPlay();
                playState = PAUSE;
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new TingAudioStopEvent());
        }
    }

    @Override
    public void onConnected() {
        // Queries the playlist only while resumed and connected. Calls made after onPause are ignored.
        if (!resumed) {
            return;
        }
        // Only a prepared presenter is asked for its playlist.
        if (audioPresenter.isPrepared()) {
            audioPresenter.queryPlaylist();
        }
    }

    /**
     * Needs both an activity and a bound list, or nothing is themed. The adapter is cast to
     * BaseSuperRecyclerViewAdapter to refresh its theme, and the swipe spinner takes the night or
     * day colour.
     */
    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        if (getActivity() == null || superRecyclerView == null) {
            return;
        }
        superRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getActivity(), R.attr.g5));
        if (superRecyclerView != null && superRecyclerView.getAdapter() != null) {
            BaseSuperRecyclerViewAdapter adapter = (BaseSuperRecyclerViewAdapter) superRecyclerView.getAdapter();
            adapter.refreshTheme();
        }
        if (ThemeUtils.isNightThemeActive(getActivity())) {
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audio_center_list;
    }

    @Override
    public String getPageTitle() {
        return getOrCreateChannel().getChannel();
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DISCOVER;
    }

    /**
     * Restores channelEntity from the key written in onSaveInstanceState; an absent or null value
     * keeps the current channel.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        if (bundle != null) {
            if (bundle.containsKey("channel_entity") && bundle.getSerializable("channel_entity") != null) {
                channelEntity = (AudioChannelEntity) bundle.getSerializable("channel_entity");
            }
        }
    }


    /**
     * Order matters: the adapter must exist before it is set, and the presenter and play bar
     * listeners are set up before refresh starts the first request. channelEntity should be set by
     * then, since initAdapter binds it.
     */
    @Override
    public void initView(View view) {
        initAdapter();
        superRecyclerView.setAdapter(this.adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new AudioChannelLoadListener(this));
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new AudioChannelItemClickListener(this));
        // A failure to attach the scroll listener is printed and does not stop setup.
        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new AudioChannelScrollListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPresenter();
        bindPlayBarListeners();
        refresh();
    }


    @Override
    public void scrollToTopAndRefresh() {
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            refresh();
        }
    }


    /**
     * Passes audioView, which need not be this fragment, so item taps reach whatever view
     * setAudioView installed.
     */
    protected void initAdapter() {
        AudioCenterRecyclerAdapter tmp = new AudioCenterRecyclerAdapter(superRecyclerView, audioView);
        tmp.bindChannel(channelEntity);
        this.adapter = tmp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole life, including while paused.
        EventBus.getDefault().register(this);
    }

    /**
     * Detaches from the presenter, resets the recorder's audio id and the play manager's state to
     * zeros, then stops receiving events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPresenter != null) {
            audioPresenter.detachView(this);
        }
        NewsAudioRecorder.getInstance().setAudioId(0L);
        AudioPlayManager.getInstance().setState(0, 0L, 0L);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EmptyEvent event) {
    }

    /**
     * Syncs each row's playing flag with event.audio_id and refreshes only rows whose flag
     * changed. Kind 1 rows compare their own audio id; kind 2 rows compare each nested audio and
     * refresh the parent row once per changed child. Example: for id 7, a kind 1 row with id 7 is
     * set and refreshed, a playing row with id 5 is cleared and refreshed, and a non-playing row
     * with id 9 is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AudioStatusEvent event){
        if (adapter != null && !EmptyCheckUtil.isEmptyList(adapter.getDataList())) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                AudioListItemEntity entity = adapter.getDataList().get(i);
                if (entity == null) {
                    continue;
                }
                switch (entity.getKind()) {
                    case 1:
                        if (event.audio_id == entity.getAudio_id()) {
                            entity.setAudioPlay(true);
                        } else if (entity.isAudioPlay()) {
                            entity.setAudioPlay(false);
                        } else {
                            continue;
                        }
                        adapter.refreshItem(i);
                        break;
                    case 2:
                        if (!EmptyCheckUtil.isEmptyList(entity.getAudio_list())) {
                            for (int j = 0; j < entity.getAudio_list().size(); j++) {
                                AudioListItemEntity tmp = entity.getAudio_list().get(j);
                                if (tmp == null) {
                                    continue;
                                }
                                if (event.audio_id == tmp.getAudio_id()) {
                                    tmp.setAudioPlay(true);
                                } else if (tmp.isAudioPlay()) {
                                    tmp.setAudioPlay(false);
                                } else {
                                    continue;
                                }
                                adapter.refreshItem(i);
                            }
                        }
                        break;

                }
            }
        }

    }
    /**
     * Finds the first kind 2 row whose subject id matches, turns each of its audios into a play
     * entity and starts the matching one. The index is the last audio with the event's audio id,
     * or 0 if none matches: for ids 11, 12 and 13 and audio id 12 it is 1. showQueue runs before
     * showDuration because showDuration reads the queue it fills.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SubjectItemPlayEvent event) {
        if (EmptyCheckUtil.isEmptyList(adapter.getDataList())) return;
        for (AudioListItemEntity origin : adapter.getDataList()) {
            if (origin == null) continue;
            switch (origin.getKind()) {
                case 2:
                    if (origin.getSubject_id() == event.subjectId) {
                        int index = 0;
                        List<MusicPlayEntity> playEntityList = new ArrayList<>();
                        for (int i = 0; i < origin.getAudio_list().size(); i++) {
                            AudioListItemEntity itemEntity = origin.getAudio_list().get(i);
                            if (itemEntity.getAudio_id() == event.audioId) {
                                index = i;
                            }
                            MusicExtraEntity musicExtraEntity = new MusicExtraEntity(itemEntity.getAudio_url(),
                                    itemEntity.getTitle(), itemEntity.getTitle(),
                                    String.valueOf(itemEntity.getHappen_time()), String.valueOf(itemEntity.getAudio_size()), itemEntity.getSubject_name(),
                                    itemEntity.getSubject_id(),
                                    itemEntity.getImg_url(), itemEntity.getAudio_time(), 1);
                            MusicPlayEntity playEntity = new MusicPlayEntity();
                            playEntity.setNewsId(itemEntity.getAudio_id());
                            playEntity.setDuration((int) itemEntity.getAudio_time());
                            playEntity.setTitle(String.valueOf(itemEntity.getTitle()));
                            // The artist field carries the extra audio details as JSON built from
                            // MusicExtraEntity.
                            playEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
                            playEntity.setSource(itemEntity.getAudio_url());
                            playEntity.setImage(itemEntity.getImg_url());
                            playEntity.setAudioDate(itemEntity.getHappen_time());
                            playEntityList.add(playEntity);
                        }
                        audioView.showQueue(playEntityList);
                        audioView.showDuration(index);
                        return;
                    }
                // A kind 2 row with a different subject falls through to here, and the search goes
                // on.
                default:

                    break;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so later showPlaylist and onConnected calls do nothing until the next
        // onResume.
        this.resumed = false;
    }

    @Override
    public void onProgress(int currentPosition) {
        mAudioPlayBar.setProgress(currentPosition);
    }

    @Override
    public void onResume() {
        // Reattaches and restarts the presenter on every resume. The resumed flag also gates
        // showPlaylist and onConnected.
        super.onResume();
        this.resumed = true;
        if (audioPresenter != null) {
            audioPresenter.attachView(this);
            audioPresenter.onStart();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by handleBundle under the same key.
        outState.putSerializable("channel_entity", channelEntity);
    }

    /**
     * Tracks visibility and, on becoming visible with a channel, stores its id in the static
     * currentChannelId and records an AUDIO_VIEW. The record's location comes from
     * ChannelStateHolder's current channel, while the payload carries this fragment's channel id.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (channelEntity != null) {
                currentChannelId = channelEntity.getChannel_id();
                Map<String, Object> map = new HashMap<>();
                map.put("channelId", channelEntity.getChannel_id());
                RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.AUDIO_VIEW, map);
            }
        }
    }
}
