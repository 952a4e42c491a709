/*
 * Shows a vertically paged list of videos on a detail screen. The first video comes from
 * newInstance and is bound by initFirstVideo. The detail request then refreshes item 0 and
 * supplies adverts. List requests, whose URL, parameters and response handler are all chosen by
 * the source page's from code, add further pages. A PagerSnapHelper shows one item per page, and
 * recordVideoPlay selects the visible item, moves the player to the snapped row through
 * switchPlayer and loads the next page near the end. lastDataId is the paging cursor, the
 * requesting flag blocks overlapping list requests, and lifecycle and visibility callbacks pause
 * and resume the visible holder.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AdVideoEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoResponseEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.GoVideoDetailEvent;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.VideoDetailAdapter;
import cn.pelnevik.www.covermedia.ui.view.VideoGuideView;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import player.cover.CoverBasePlayerView;

public class VideoDetailListFragment extends BaseFragment {
    /**
     * Sent as page_size by most list requests; the from code 53 request sends 15 instead.
     */
    private final int pageSize = 10;
    /**
     * Paging cursor, seeded from the first video's dynamic id or news id by initLastDataId and
     * sent as last_data_id, news_id or relate_id; a negative value makes hasMore false, which
     * stops loadVideoList.
     */
    long lastDataId;
    @BindView(R.id.video_detail_list)
    SuperRecyclerView list;
    VideoDetailAdapter adapter;
    /**
     * Adverts from the detail response; appendAds marks each one added once it is placed, so later
     * pages skip it.
     */
    private List<AdVideoEntity> adverts;
    private DetailVideoView currentVideoView;
    @BindView(R.id.video_guide_view)
    VideoGuideView videoGuideView;
    DetailFromWhereEntity fromWhere;
    VideoEntity video;
    DetailVideoView.PlayerCallback playerCallback;
    ListFragmentCallback listCallback;
    /**
     * True only until the first list request is posted, because loadVideoList clears it
     * afterwards: the first channel request sends review_type 1 and the first topic channel
     * request sends req_type 0, and later ones send the opposite.
     */
    boolean reviewFlag = true;
    /**
     * Video ids that became current in switchPlayer; onDestroyView records the set's size as
     * playNumbers.
     */
    private Set<Long> playedIds = new HashSet<>();
    /**
     * Last value from setUserVisibleHint; while it is false resumeCurrentVideo does nothing.
     */
    boolean userVisible;
    private PagerSnapHelper snapHelper;
    /**
     * Cleared when the matching toast is shown, so repeats are suppressed until the flag is true
     * again; a task is scheduled 2000 ms after the toast.
     */
    boolean canShowNoMoreBefore = true;
    boolean canShowNoMoreAfter = true;
    Handler handler = new Handler();
    /**
     * Set when a list request is posted and cleared in LoadCallback.onFailure; while true,
     * loadVideoList returns at once.
     */
    boolean requesting = false;
    /**
     * wasReady holds the holder's readiness from the first pause after a resume; readyStateSaved
     * keeps later pauses from overwriting it until resumeCurrentVideo clears it.
     */
    boolean wasReady = false;
    boolean readyStateSaved = false;

    /**
     * Turns an advert's position in the whole list into an index inside the page being built,
     * clamped to 0..length. Example with listSize 10 and length 5: idx 12 gives 1, so the ad
     * follows the first new video; idx 10 gives -1, clamped to 0; idx 20 gives 9, clamped to 5,
     * the end of the page.
     */
    private int adjustAdIndex(int idx, int listSize, int length) {
        int real = idx - listSize - 1;
        LogUtil.logError("pritezo", "idx = " + idx + "  list size = " + listSize + "  real idx = " +
                real);
        if (real < 0) {
            return 0;
        }
        if (real > (length - 1)) {
            return length;
        }
        return real;
    }

    /**
     * Stores the video, source and callbacks directly on the new fragment and seeds lastDataId
     * before any view exists.
     */
    public static BaseFragment newInstance(VideoEntity video, ListFragmentCallback listCallback, DetailVideoView.PlayerCallback playerCallback,
                                           DetailFromWhereEntity fromWhere) {
        VideoDetailListFragment fragment = new VideoDetailListFragment();
        fragment.video = video;
        fragment.fromWhere = fromWhere;
        fragment.listCallback = listCallback;
        fragment.playerCallback = playerCallback;
        fragment.initLastDataId();
        return fragment;
    }

    // 按来源页面组装列表请求参数
    private HashMap buildRequestParams(DetailFromWhereEntity fromWhere) {
        HashMap params = new HashMap();
        // Cases 13, 14, 18, 53 and 15 break out of the switch and so also get show_type 1; the
        // other cases return without it, and an unknown from code gets an empty map.
        switch (fromWhere.getFrom()) {
            case 1:
                // 频道
                params.put("page_size", pageSize);
                params.put("review_type", reviewFlag ? 1 : 0);
                params.put("last_data_id", lastDataId);
                params.put("type", 1);
                params.put("channel_id", fromWhere.getId());
                params.put("channel_type", fromWhere.getType());
                return params;
            case 5:
            case 109:
                params.put("account_id", video.getAccount_id());
                params.put("source_type", video.getSourceType());
                params.put("source_id", video.getSource_id());
                params.put("page_size", pageSize);
                params.put("last_data_id", lastDataId);
                params.put("type", 2);
                return params;
            case 11:
                params.put("page_size", pageSize);
                params.put("last_data_id", lastDataId);
                params.put("view_type", 2);
                params.put("req_type", reviewFlag ? 0 : 1);
                return params;
            case 13:
            case 18:
                params.put("topic_id", fromWhere.getId());
                params.put("last_data_id", lastDataId);
                params.put("page_size", pageSize);
                params.put("view_type", 0);
                params.put("operate_type", 0);
                break;
            case 14:
                params.put("topic_id", fromWhere.getId());
                params.put("last_data_id", lastDataId);
                params.put("page_size", pageSize);
                params.put("operate_type", 0);
                params.put("view_type", 1);
                break;
            case 53:
                // This source pages by news_id, using the cursor, with a fixed page size of 15.
                params.put("page_size", 15);
                params.put("news_id", lastDataId);
                params.put("column_id", fromWhere.getId());
                params.put("operation_type", 1);
                break;
            case 15:
                // 动态
                params.put("account_id", video.getAccount_id());
                params.put("page_size", pageSize);
                params.put("last_data_id", lastDataId);
                break;
            case 16:
            case 19:
                params.put("page_size", pageSize);
                params.put("last_data_id", lastDataId);
                return params;
            case 107:
                params.put("page_size", pageSize);
                params.put("last_data_id", lastDataId);
                params.put("type", 3);
                params.put("channel_id", fromWhere.getId());
                // A category id of -1 means none, so sk_id is left out.
                if (fromWhere.getCategoryId() != -1L) {
                    params.put("sk_id", fromWhere.getCategoryId());
                }
                params.put("channel_type", fromWhere.getType());
                return params;
            default:
                return params;
        }
        params.put("show_type", 1);
        return params;
    }

    /**
     * Reports the item at idx to listCallback; nothing happens without a callback, without data,
     * or when idx is past the end of the list.
     */
    void selectItem(int idx) {
        if (listCallback != null && adapter != null && !EmptyCheckUtil.isEmptyList(adapter.getDataList())
                && idx < adapter.getDataList().size()) {
            listCallback.onVideoSelected(adapter.getDataList().get(idx));
        }
    }

    /**
     * Puts the fetched detail at position 0. If item 0 is fully visible, its holder is updated in
     * place and selected again so listCallback gets the full data; otherwise only the data list
     * entry is replaced. Adverts come from the same response, and a null response or detail leaves
     * everything unchanged.
     */
    void applyDetailResponse(VideoResponseEntity entity) {
        if (entity != null && entity.getVideo_detail() != null) {
            int firstIdx = firstVisibleItem();
            if (firstIdx == 0) {
                VideoDetailAdapter.VideoDetailItemHolder holder = getItemHolder(0);
                if (holder != null) {
                    holder.setVideo(entity.getVideo_detail());
                    selectItem(0);
                }
            } else {
                adapter.getDataList().set(0, entity.getVideo_detail());
            }
            adverts = entity.getAdvert();
        }
    }

    /**
     * Picks the response handler for each source's response shape, keyed by the same from code as
     * getRequestPath and buildRequestParams; codes 1, 5, 107, 109 and any unlisted code get
     * VideoDetailResponseHandler.
     */
    private LoadCallback createLoadCallback(int from) {
        LoadCallback callback;
        switch (from) {
            case 13:
            case 14:
            case 18:
                callback = new TopicHomePageCallback(this);
                break;
            case 11:
                callback = new TopicChannelCallback((this));
                break;
            case 15:
                callback = new DynamicListCallback(this);
                break;
            case 16:
            case 19:
                callback = new GoodSelectionCallback2(this);
                break;
            case 53:
                callback = new NewsListCallback(this);
                break;
            default:
                callback = new VideoDetailResponseHandler(this);
                break;
        }
        return callback;
    }

    /**
     * Keeps the items that carry a video detail, in order, then splices in pending adverts; a null
     * input returns an empty list without placing adverts.
     */
    final List<VideoEntity> extractVideosFromDynamic(List<DynamicItemEntity> instances) {
        List<VideoEntity> videos = new ArrayList<>();
        if (instances == null) {
            return videos;
        }
        for (DynamicItemEntity item : instances) {
            if (item.getVideo_detail() != null) {
                videos.add(item.getVideo_detail());
            }
        }
        appendAds(videos);
        return videos;
    }

    /**
     * Same as extractVideosFromDynamic, for news items.
     */
    final List<VideoEntity> extractVideosFromNews(List<NewsListItemEntity> instances) {
        List<VideoEntity> videos = new ArrayList<>();
        if (instances == null) {
            return videos;
        }
        for (NewsListItemEntity item : instances) {
            if (item.getVideo_detail() != null) {
                videos.add(item.getVideo_detail());
            }
        }
        appendAds(videos);
        return videos;
    }

    /**
     * Inserts pending adverts into a new page of videos. listSize counts the items already in the
     * adapter, minus one when the last entry is null.
     */
    final List<VideoEntity> appendAds(List<VideoEntity> videos) {
        int listSize = adapter.getItemCount();
        if (adapter.getDataList().get(listSize - 1) == null) {
            listSize -= 1;
        }
        if (EmptyCheckUtil.isEmptyList(adverts)) {
            return videos;
        }
        AdVideoEntity ad;
        for (int i = 0; i < adverts.size(); i++) {
            ad = adverts.get(i);
            if (ad.isAdded()) {
                continue;
            }
            // An ad fits when its index is within the current items plus this page. Example:
            // listSize 10 and a page of 10 accept index 15, placed at page index 4. Each insertion
            // grows the page, so later ads are checked against the larger size.
            if (videos.size() > 0 && ad.getAd_index() <= (videos.size() + listSize)) {
                videos.add(adjustAdIndex(ad.getAd_index(), listSize, videos.size()), ad);
            } else {
                LogUtil.logError("pritezo", "ad idx = " + ad.getAd_index() + "  has more  " + hasMore());
                // An ad that does not fit waits for a later page while more pages may come, and
                // the break leaves every later ad waiting too. With no more pages it goes at the
                // end, and an empty page sends every ad down this branch.
                if (hasMore()) {
                    break;
                } else {
                    videos.add(ad);
                }
            }
            ad.setAdded(true);
        }
        return videos;
    }

    /**
     * Returns the bound holder at an adapter position, or null when the list is not bound, no view
     * is bound there, or the row is another holder type.
     */
    private VideoDetailAdapter.VideoDetailItemHolder getItemHolder(int idx) {
        if (list == null) {
            return null;
        }
        if (list.getRecyclerView().findViewHolderForAdapterPosition(idx) instanceof VideoDetailAdapter.VideoDetailItemHolder) {
            return (VideoDetailAdapter.VideoDetailItemHolder) list.getRecyclerView().findViewHolderForAdapterPosition(idx);
        }
        return null;
    }

    /**
     * Maps the from code to the list endpoint; an empty path makes loadVideoList skip the request.
     */
    private String getRequestPath(int from) {
        String url;
        switch (from) {
            case 1:
            case 5:
            case 107:
            case 109:
                url = "/video/getDetailList";
                break;
            case 15:
                url = "/topic/getDynamicList";
                break;
            case 11:
                url = "/topic/getpagedata";
                break;
            case 12:
            case 13:
            case 14:
            case 18:
                url = "/topic/topicInfoV5";
                break;
            case 16:
            case 19:
                url = "/topic/favored";
                break;
            case 53:
                url = "getColumnsNews";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /**
     * Position of the first completely visible item, or -1 when the list or layout manager is
     * missing or, mid-scroll, when no item is fully on screen.
     */
    final int firstVisibleItem() {
        return list != null
                && list.getRecyclerView().getLayoutManager() != null ? ((LinearLayoutManager) list.getRecyclerView()
                .getLayoutManager()).findFirstCompletelyVisibleItemPosition() : -1;
    }

    final int getLastVisiblePosition() {
        return lastVisibleItem();
    }

    /**
     * Uses findFirstVisibleItemPosition, the first item with any part on screen, or -1;
     * recordVideoPlay falls back to it when no item is fully visible.
     */
    private int lastVisibleItem() {
        return list != null && list.getRecyclerView().getLayoutManager() != null ? (((LinearLayoutManager) list.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition()) : -1;
    }

    /**
     * Null while no item is fully visible, for example during a scroll.
     */
    private VideoDetailAdapter.VideoDetailItemHolder getCurrentHolder() {
        return getItemHolder(firstVisibleItem());
    }

    /**
     * The view the PagerSnapHelper would settle on, or null before initView attaches the helper.
     */
    private View findSnapView() {
        return snapHelper != null && list != null && list.getRecyclerView() != null && list.getRecyclerView().getLayoutManager() != null ?
                snapHelper.findSnapView(list.getRecyclerView().getLayoutManager()) : null;
    }

    final void loadVideoList() {
        if (video != null && fromWhere != null) {
            String path = getRequestPath(fromWhere.getFrom());
            if (!TextUtils.isEmpty(path)) {
                // Skipped when both the news id and the dynamic id are zero or less, which leaves
                // initLastDataId's cursor at 0, and for adverts.
                if (!(video.getNews_id() <= 0 && video.getDynamic_id() <= 0) && !video.isAd()) {
                    if (!hasMore()) {
                        return;
                    }
                    if (requesting) {
                        return;
                    }
                    // Set before posting, so another trigger during the request returns early.
                    requesting = true;
                    HttpManager.getInstance()
                            .postDataDialog(path, buildRequestParams(fromWhere), Object.class, createLoadCallback(fromWhere.getFrom()));

                    reviewFlag = false;
                }
            }
        }
    }

    /**
     * Fetches the first video's full detail, with lastDataId as relate_id and type 1 for a dynamic
     * or 0 otherwise; VideoDetailCallback handles the response.
     */
    final void loadVideoDetail() {
        if (video == null) {
            return;
        }
        HashMap params = new HashMap();
        if (video.getAccount_id() > 0) {
            params.put("account_id", video.getAccount_id());
        }
        if (video.getSource_id() > 0) {
            params.put("source_id", video.getSource_id());
        }
        params.put("relate_id", lastDataId);
        params.put("type", video.getDynamic_id() > 0 ? 1 : 0);
        if (fromWhere.getChannel() != null) {
            params.put("channel_id", fromWhere.getChannel().getChannel_id());
            params.put("channel_type", fromWhere.getChannel().getType());
        }
        // When the first video already has a URL, initFirstVideo has bound it, so no progress view
        // covers it.
        if (!isFinishing() && !hasVideoUrl()) {
            StateViewManager.getInstance().hideVideoEmptyView(getContext());
            StateViewManager.getInstance().showProgressView(getContext());
        }
        HttpManager.getInstance().postDataDialog("/video/getVideoDetail", params, VideoResponseEntity.class, new VideoDetailCallback(this));
    }

    /**
     * Zero counts as more; only a negative cursor ends paging.
     */
    final boolean hasMore() {
        return lastDataId >= 0;
    }

    /** Retry from the detail's error views: requests the detail again. */
    final void reload() {
        loadVideoDetail();
    }

    /**
     * onBackPressed gets the click first and consumes it while the current video plays; otherwise
     * the click goes to the activity.
     */
    @OnClick(R.id.video_detail_back_btn)
    public void backPressed() {
        if (!onBackPressed() && !isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_detail_list;
    }

    /**
     * Stops and drops the current player view, then resets the visible holder; onDestroy calls it
     * after unregistering from EventBus.
     */
    public void releasePlayer() {
        if (currentVideoView != null) {
            currentVideoView.stopPlayback(true);
            currentVideoView = null;
        }
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentHolder();
        if (holder != null) {
            holder.reset();
        }
    }

    public void hideControls() {
        getCurrentHolder().getVideoView().hideControls();
    }

    /**
     * Order matters: the adapter must exist before initFirstVideo binds the first video. Pull
     * refresh, load-more and the guide view are enabled only when the source can load more.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        if (fromWhere != null && fromWhere.canLoadMore()) {
            videoGuideView.show();
        }
        adapter = new VideoDetailAdapter(list, playerCallback);
        initFirstVideo();
        list.setRefreshLayoutEnable(fromWhere != null && fromWhere.canLoadMore());
        list.setLoadMore(fromWhere != null && fromWhere.canLoadMore());
        list.setOnSuperRecyclerInterface(new VideoDetailScrollListener(this));
        // 详情页不显示滚动条
        list.getRecyclerView().setVerticalScrollBarEnabled(false);
        list.getRecyclerView().addOnScrollListener(new VideoListScrollListener(this));
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list.getRecyclerView());

        // 广告视频不请求详情接口
        if (!(video != null && video.isAd())) {
            loadVideoDetail();
            list.getRecyclerView().setNestedScrollingEnabled(true);
        }
    }

    /**
     * When both ids are positive the dynamic id wins; with neither, the cursor stays 0.
     */
    protected void initLastDataId() {
        lastDataId = 0;
        if (video != null) {
            if (video.getNews_id() > 0) {
                lastDataId = video.getNews_id();
            }
            if (video.getDynamic_id() > 0) {
                lastDataId = video.getDynamic_id();
            }
        }
    }

    /**
     * Stops the current player but keeps the reference, then calls setFullScreen(true) on the
     * visible holder.
     */
    public void stopPlaybackFullScreen() {
        if (currentVideoView != null) {
            currentVideoView.stopPlayback(true);
        }
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentHolder();
        if (holder != null) {
            holder.setFullScreen(true);
        }
    }

    /**
     * Returns true, meaning consumed, while the visible video plays. Otherwise it unregisters from
     * EventBus, stops playback and returns false; with no visible holder it just returns false.
     */
    public boolean onBackPressed() {
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentHolder();
        if (holder != null) {
            if (holder.isPlaying()) {
                return true;
            } else {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                stopPlaybackFullScreen();
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering twice, which EventBus rejects; onDestroy and
        // onBackPressed undo the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releasePlayer();
    }

    /**
     * Reports how many distinct videos became current, as playNumbers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap params = new HashMap();
        params.put("playNumbers", playedIds.size());
        RecordManager.record(RecordManager.buildSource(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.VIDEO_PLAY_COUNT, params);
    }

    /**
     * Updates the follow status of every listed video by the followed account, so all rows of that
     * author agree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event) {
        if (adapter != null && !EmptyCheckUtil.isEmptyList(adapter.getDataList())) {
            for (VideoEntity video : adapter.getDataList()) {
                if (event.fansUserId == video.getAccount_id()) {
                    video.setFollow_status(event.followStatus);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(GoVideoDetailEvent event) {
        stopPlaybackFullScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCurrentVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCurrentVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new HideVideoGuideEvent());
    }

    /**
     * Tracks visibility for resumeCurrentVideo; hiding pauses playback and posts
     * HideVideoGuideEvent, as onStop does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            resumeCurrentVideo();
        } else {
            pauseCurrentVideo();
            EventBus.getDefault().post(new HideVideoGuideEvent());
        }
    }

    /**
     * Only the first pause after a resume records readiness, so a second pause (onPause plus
     * setUserVisibleHint(false)) cannot overwrite it with the paused state.
     */
    private void pauseCurrentVideo() {
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentHolder();
        if (holder != null) {
            if (!readyStateSaved) {
                wasReady = holder.isReady();
                readyStateSaved = true;
            }
            holder.pause();
        }
    }

    /**
     * Resumes only when a player has been chosen, the fragment is visible and a holder is fully
     * visible, and plays again if it was ready at pause time or is still playing. readyStateSaved
     * is cleared only on this path, so a skipped resume keeps the saved state.
     */
    private void resumeCurrentVideo() {
        if (isFinishing()) {
            return;
        }
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentHolder();
        if (currentVideoView != null && userVisible && holder != null) {
            // 视频加载完成过或正在播放时才恢复
            if (wasReady || currentVideoView.isPlaying()) {
                holder.resume();
            }
            readyStateSaved = false;
        }
    }

    /**
     * Binds the given video as the only item when it has a URL and runs VideoPlayRecordTask 300 ms
     * later; without a URL nothing is bound here.
     */
    final void initFirstVideo() {
        if (video == null || TextUtils.isEmpty(video.getVideoUrl())) {
            return;
        }
        List<VideoEntity> videos = new ArrayList<>();
        videos.add(video);
        adapter.setDataList(videos);
        list.setAdapter(adapter);
        TaskExecutor.getInstance().executeDelayed(new VideoPlayRecordTask(this), 300);
    }

    /**
     * Needs video to be non-null.
     */
    final boolean hasVideoUrl() {
        return !TextUtils.isEmpty(video.getVideoUrl());
    }

    final boolean isDetailShown() {
        return hasVideoUrl();
    }

    /**
     * Selects the fully visible item, or failing that the partly visible one, moves the player,
     * and loads more near the end. With 10 items, index 6 gives 11 > 10 and loads, while index 5
     * gives 10 and does not. The play source record uses the video the fragment was opened with,
     * and adds extraData only for channel type 1.
     */
    final void recordVideoPlay() {
        if (isFinishing()) {
            return;
        }
        int idx = firstVisibleItem();
        if (idx < 0) {
            idx = lastVisibleItem();
        }
        if (idx < 0) {
            return;
        }
        selectItem(idx);
        switchPlayer();
        if (idx + 5 > adapter.getItemCount()) {
            loadVideoList();
        }
        if (video != null && fromWhere != null) {
            HashMap params = new HashMap();
            params.put("type", 1);
            if (video != null) {
                params.put("videoId", video.getVideo_id());
            }
            if (fromWhere != null && fromWhere.getChannel() != null) {
                params.put("channelId", fromWhere.getChannel().channel_id);
                if (fromWhere.getChannel().type == 1) {
                    params.put("extraData", video.getExtra_data());
                }
            }
            RecordManager.record(RecordManager.buildSource(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.VIDEO_PLAY_FROM, params);
        }
    }

    final void showNoMoreAfterToast() {
        if (!canShowNoMoreAfter) {
            return;
        }
        canShowNoMoreAfter = false;
        ToastDialogHelper.showResToast(getContext(), R.string.toast_video_detail_no_more_after);
        TaskExecutor.getInstance().executeDelayed(new VideoDetailLoadEnabler(this), 2000);
    }

    final void showNoMoreBeforeToast() {
        if (!canShowNoMoreBefore) {
            return;
        }
        canShowNoMoreBefore = false;
        ToastDialogHelper.showResToast(getContext(), R.string.toast_video_detail_no_more_before);
        TaskExecutor.getInstance().executeDelayed(new VideoDetailFlagSetter(this), 2000);
    }

    /**
     * Makes the snapped row's video view current: on Wi-Fi attachPlayer moves the player from the
     * previous view to the new one, otherwise the new view starts with startPlay(true). The
     * current view's video id then joins playedIds; with no snap view, the previous current view's
     * id is used again, and the set ignores the repeat.
     */
    final void switchPlayer() {
        if (isFinishing()) {
            return;
        }
        DetailVideoView videoView;
        View view = findSnapView();

        if (view != null) {
            LogUtil.logError("pritezo", "switch player");
            videoView = view.findViewById(R.id.detail_video_view);

            if (NetworkUtil.isWifiConnected(getContext())) {
                CoverBasePlayerView.attachPlayer(currentVideoView, videoView);
            } else {
                if (videoView != null) {
                    videoView.startPlay(true);
                }
            }
            currentVideoView = videoView;
        }
        if (currentVideoView != null && currentVideoView.getVideoData() != null
                && !playedIds.contains(currentVideoView.getVideoData().getVideo_id())) {
            playedIds.add(currentVideoView.getVideoData().getVideo_id());
        }
    }

    /**
     * Receives the item that selectItem reports, from recordVideoPlay or applyDetailResponse.
     */
    public interface ListFragmentCallback {
        void onVideoSelected(VideoEntity video);
    }

    /**
     * Base of the list response handlers: here only failure clears requesting, and every finished
     * request ends the list's loading state.
     */
    class LoadCallback<T> extends HttpObserver<HttpResultEntity<T>> {
        @Override
        protected void onFailure(int code, String message) throws Exception {
            requesting = false;
        }

        @Override
        protected void onSuccess(HttpResultEntity<T> tHttpResultEntity) throws Exception {
            super.onSuccess(tHttpResultEntity);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (list != null) {
                list.finishLoading();
            }
        }
    }
}
