/*
 * Lists videos and picks the video item nearest the top of the screen, handing it to playVideoAt
 * after a 500 ms delay. Every such request goes through schedulePlay, which keeps at most one
 * pending DelayedPlayTask on a main-looper handler. playVideoAt records playingPosition, so the
 * same item is not scheduled twice in a row. onPause and a false visibility hint set paused, clear
 * playingPosition, stop visible players while saving their progress, and cancel the task; onResume
 * and a true hint choose a playable position and schedule it again. Pages are fetched by news id,
 * 15 at a time, and a NewVideoPlayEvent can request a given position.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.event.NewVideoPlayEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.VideoAndLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;
import cn.pelnevik.www.covermedia.decoration.VideoListItemDecoration;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseVideoAndLiveListFragment
{
    /**
     * A single reusable task holds the position and flag from the latest schedulePlay call;
     * because there is only one instance, removeCallbacks can always cancel the pending play.
     */
    public class DelayedPlayTask implements Runnable
    {

        @Override
        public void run()
        {
            // The fragment may have started finishing while the delay ran, so the check is
            // repeated here.
            if (isFinishing())
                return;
            playVideoAt(position, autoPlay);
        }

        public int position ;
        public boolean autoPlay ;

        public DelayedPlayTask()
        {
        }
    }


    public VideoListFragment()
    {
        visibleFlag = false;
        // -1 means nothing is playing, so any real position passes schedulePlay's check against
        // playingPosition.
        playingPosition = -1;
        retryCount = 0;
        paused = false;
        delayedPlayTask = new DelayedPlayTask();
    }

    public static VideoListFragment newInstance(BaseVideoAndLiveListFragment.ProgressListener2 progresslistener2)
    {
        VideoListFragment videolistfragment = new VideoListFragment();
        videolistfragment.setListener(progresslistener2);
        return videolistfragment;
    }

    /**
     * Returns without effect when finishing, when position is past the last item, or when the
     * holder at position is not a VideoHolder.
     */
    protected void playVideoAt(int position, boolean autoPlay)
    {
        if (isFinishing())
            return;
        if (position >= adapter.getItemCount())
            return;
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, and null
        // fails instanceof, so off-screen positions also return here.
        if (!(mLiveList.getRecyclerView().findViewHolderForAdapterPosition(position) instanceof VideoAndLiveAdapter.VideoHolder))
        {
            return;
        }
        VideoAndLiveAdapter.VideoHolder holder = (VideoAndLiveAdapter.VideoHolder) mLiveList.getRecyclerView().findViewHolderForAdapterPosition(position);
        if (holder != null)
        {
            // The previously playing item is reset only when the position changes; after a pause
            // the value passed is -1.
            if (position != playingPosition)
                adapter.resetPlaying(playingPosition);
            // The cover is hidden on Wi-Fi or when TimeUtil.suppressed is true; for example, on
            // mobile data with suppressed false the cover stays visible.
            holder.setCoverHidden(NetworkUtil.isWifi(getContext()) || TimeUtil.suppressed);
            HashMap hashmap = new HashMap();
            hashmap.put("type", Integer.valueOf(1));
            Object network;
            // The record sends network 0 on Wi-Fi and 1 otherwise, always with type 1.
            if (NetworkUtil.isWifi(getContext()))
                network = Integer.valueOf(0);
            else
                network = Integer.valueOf(1);
            hashmap.put("network", network);
            RecordManager.record(null, cn.pelnevik.www.covermedia.record.RecordManager.Action.VIDEO_QUICK_MODE, hashmap);
        }
        // Recording the position makes a later schedulePlay for the same item do nothing until a
        // pause or hide resets it to -1.
        playingPosition = position;
    }

    public void setAutoPlayEnabled(boolean flag)
    {
        autoPlayEnabled = flag;
        // Right after the flag changes, the current playable position is offered to schedulePlay,
        // which schedules nothing when the flag is false.
        schedulePlay(getPlayablePosition(), false);
    }

    /**
     * Every condition must hold: shouldAskBeforePlaying returns false, position differs from playingPosition,
     * auto-play is enabled, the fragment is visible and not paused, and a network is available.
     * Any pending task is cancelled, so only one play fires 500 ms later.
     */
    protected void schedulePlay(int position, boolean autoPlay)
    {
        if (!TimeUtil.shouldAskBeforePlaying(getContext()) && position != playingPosition && autoPlayEnabled && isVisible() && !paused && NetworkUtil.isNetworkAvailable(getContext()))
        {
            handler.removeCallbacks(delayedPlayTask);
            // The retry counter starts again from 0 for each new scheduled play.
            retryCount = 0;
            delayedPlayTask.position = position;
            delayedPlayTask.autoPlay = autoPlay;

            handler.postDelayed(delayedPlayTask, 500L);
        }
    }

    @Override
    public void onThemeChanged()
    {
        super.onThemeChanged();
        // The list exists only after initView; once it does, its background is re-coloured from
        // the theme and the adapter is told to redraw its items.
        if (mLiveList != null)
        {
            mLiveList.onThemeChanged();
            mLiveList.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
            if (mLiveList.getAdapter() != null)
                mLiveList.getAdapter().notifyDataChanged();
        }
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        // The main looper is used so the delayed task runs on the UI thread, where it can touch
        // the RecyclerView and its holders.
        handler = new Handler(Looper.getMainLooper());
        mLiveList.setItemDecoration(new VideoListItemDecoration(getContext()));
        mLiveList.getRecyclerView().addOnScrollListener(new ScrollStateListener(this));
    }

    @Override
    protected void loadData()
    {
        HashMap hashmap = new HashMap();
        // Load-more asks for 15 items after lastNewsId with no type, and its reply goes to
        // LiveListLoadCallback rather than the refresh callback.
        hashmap.put("news_id", Long.valueOf(lastNewsId));
        hashmap.put("page_size", Integer.valueOf(15));
        if (mLiveList != null)
            mLiveList.showLoading();
        HttpManager.getInstance().postData("getVideoList", hashmap, NewsListEntity.class, new LiveListLoadCallback(this));
    }

    @Override
    protected void initData()
    {
        // Starting from news id 0 asks for the first page; visible players are stopped before the
        // list refreshes, and the reply goes to LiveListCallback.
        lastNewsId = 0L;
        HashMap hashmap = new HashMap();
        hashmap.put("news_id", Long.valueOf(lastNewsId));
        hashmap.put("page_size", Integer.valueOf(15));
        hashmap.put("type", Integer.valueOf(1));
        if (mLiveList != null)
        {
            mLiveList.setRefreshing(true);
            stopVisibleVideos();
        }
        HttpManager.getInstance().postData("getVideoList", hashmap, NewsListEntity.class, new LiveListCallback(this));
    }

    protected int findFirstVisiblePosition()
    {
        // Falls back to the first partly visible item when none is fully visible, for example when
        // one tall item fills the screen and the first call returns -1; with no children both
        // calls return -1.
        int i = ((LinearLayoutManager)mLiveList.getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int j = i;
        if (i < 0)
            j = ((LinearLayoutManager)mLiveList.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
        return j;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Registration is skipped when already registered, because EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewVideoPlayEvent newvideoplayevent)
    {
        // Events pass autoPlay as true, unlike the false used by resume and visibility changes,
        // and they must pass the same schedulePlay conditions.
        schedulePlay(newvideoplayevent.pos, true);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // paused blocks schedulePlay until onResume, and resetting playingPosition lets the same
        // item be scheduled again after the resume.
        paused = true;
        playingPosition = -1;
        stopVisibleVideos();
        // The pending task is cancelled because DelayedPlayTask checks only isFinishing, not
        // paused, before calling playVideoAt.
        handler.removeCallbacks(delayedPlayTask);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        paused = false;
        // paused is cleared first even when there is no list, so later schedule calls are not
        // blocked.
        if (mLiveList == null)
            return;
        // The position is read and playingPosition is cleared only after paused is false, so
        // schedulePlay can pass its checks for that position.
        int i = getPlayablePosition();
        playingPosition = -1;
        if (i >= 0)
            schedulePlay(i, false);
    }

    protected int getPlayablePosition()
    {
        // An empty or missing adapter gives -1, which onResume and the visibility hint treat as
        // nothing to play.
        if (adapter != null && adapter.getItemCount() > 0)
        {
            int i = findFirstVisiblePosition();
            // Example: if the first visible item is 3 with type -1004 and item 4 has type -1002,
            // the result is 5; -1004 alone gives 4; -1002 at item 3 gives 4; any other type gives
            // 3. The result is not checked against the item count here, but playVideoAt checks it.
            if (adapter.getItemType(i) == -1004)
            {
                if (adapter.getItemType(i + 1) == -1002)
                    return i + 2;
                else
                    return i + 1;
            }
            if (adapter.getItemType(i) == -1002)
                return i + 1;
            else
                return i;
        } else
        {
            return -1;
        }
    }

    protected void stopVisibleVideos()
    {
        if (mLiveList == null)
            return;
        RecyclerView.LayoutManager layoutmanager = mLiveList.getRecyclerView().getLayoutManager();
        // Only attached child views are walked; a holder that is not a VideoHolder fails the cast
        // and is skipped.
        for (int i = 0; i < layoutmanager.getChildCount(); i++)
        {
            View view = layoutmanager.getChildAt(i);
            VideoAndLiveAdapter.VideoHolder videoholder;
            try
            {
                videoholder = (VideoAndLiveAdapter.VideoHolder)mLiveList.getRecyclerView().getChildViewHolder(view);
            }
            catch (ClassCastException classcastexception)
            {
                continue;
            }
            ListVideoView listvideoview = videoholder.itemView.findViewById(R.id.video_player);
            if (listvideoview != null)
            {
                listvideoview.stopPlayback();
                // After playback stops, the shared player manager's position and duration are
                // saved under this view's news id.
                VideoProgressCache.getInstance().updateProgress(listvideoview.getNewsId(), VideoPlayerManager.getInstance().getPosition(), VideoPlayerManager.getInstance().getDuration());
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        // Hints that arrive before the fragment is added are ignored. Hiding repeats onPause's
        // steps and showing repeats onResume's, so a page swiped out of view stops like a paused
        // one.
        if (isAdded())
            if (!flag)
            {
                paused = true;
                playingPosition = -1;
                stopVisibleVideos();
                handler.removeCallbacks(delayedPlayTask);
            } else
            {
                paused = false;
                int i = getPlayablePosition();
                playingPosition = -1;
                if (i >= 0)
                    schedulePlay(i, false);
            }
    }

    /**
     * Main-looper handler, created in initView, that runs the delayed play task.
     */
    Handler handler;
    private boolean autoPlayEnabled;
    boolean visibleFlag;
    /**
     * Adapter position last recorded by playVideoAt, or -1 after construction, a pause or a hide.
     */
    int playingPosition ;
    int retryCount;
    boolean paused;
    protected DelayedPlayTask delayedPlayTask;
}
