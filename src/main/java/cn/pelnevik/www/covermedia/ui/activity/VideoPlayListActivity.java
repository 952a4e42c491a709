/*
 * Shows a vertical list of videos that starts with the news item from the intent, plays one row at
 * a time and keeps fetching related videos as the user nears the end. playItem is the central
 * path. It pauses the visible players and saves their progress, starts the chosen row, stores
 * currentPosition and calls onPageSelected. onPageSelected dims the other rows and may load more
 * videos. EventBus events from the players drive auto-play, the next-video popup, title alpha and
 * the praise and comment counts. Most helpers look up bound holders by adapter position against
 * PlayListAdapter.newsList and currentPosition.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaListEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.VideoListAdapter$VideoHolder;
import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverBasePlayer;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayListActivity extends BaseActivity{
    @BindView(R.id.list)
    RecyclerView mListRV;

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    PlayListAdapter videoAdapter;

    NewsListItemEntity newsItem;

    /**
     * setItemDimmed compares the row alpha with these constants using ==, so row alpha must only
     * ever be set to alphaFull or alphaDim.
     */
    private final float alphaFull = 1.0f;  //视频列表透明度--全亮
    private final float alphaDim = 0.2f;  //视频列表透明度--非当前视频
    private final float alphaTitle = 0.75f;  //视频列表标题透明度--半透

    /**
     * -1 means no row has been selected yet, and scrollToCurrent ignores it. playItem(0) in
     * initViews moves it to 0 unless the activity is finishing or not in the foreground.
     */
    int currentPosition = -1;
    /**
     * Read from the "from" intent extra, defaulting to 0. onDestroy resets the RtmpVideoView
     * statics only when it is 0.
     */
    int fromSource = 0;
    /**
     * Gates the auto-advance in event 2 and the resume in onResume. It is cleared after one
     * advance and by event 7 for the current news. It is set again by playItem and by event 6.
     */
    boolean autoPlayNext = true;
    /**
     * Stays true until updateItemsAlpha has handled a window of more than one row. setItemDimmed
     * uses it to choose an animation listener or a delayed refresh.
     */
    boolean firstAnimation = true;
    boolean hasScrolled = false;
    /**
     * True between onResume and onPause; isActivityForeground returns it once the package check
     * passes, or when that check throws.
     */
    boolean resumed = true;
    /**
     * Created lazily by showNextTips and then reused.
     */
    PopupWindow nextTipsPopup;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // initViews calls newsItem.getNews_id(), so the intent must carry a "data" extra.
        newsItem = (NewsListItemEntity) getIntent().getSerializableExtra("data");
        fromSource = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setNavigationOnClickListener(new VideoPlayListBackClickListener(this));
        mToolbar.setNavigationIcon(R.mipmap.ic_back_day);
        // The adapter receives its one opening item before it is attached, because getItemCount
        // reads newsList, which is null until setNews runs.
        videoAdapter = new PlayListAdapter();
        videoAdapter.setNews(newsItem);
        mListRV.setAdapter(videoAdapter);
        mListRV.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        mListRV.addOnScrollListener(new VideoPlayScrollListener(this));
        // Asks for videos related to the opening item; VideoPlayListRequestCallback handles the
        // reply.
        loadRelateVideos(newsItem.getNews_id());
        // Runs right after attaching the adapter. If no holder is laid out yet, nothing starts
        // playing, but currentPosition still becomes 0.
        playItem(0);
    }

    public void unregisterAllPlayers() {
        // Only positions with a currently bound holder return one, so rows that are off screen or
        // recycled are skipped.
        for (int i = 0; i < videoAdapter.getItemCount(); i++) {
            VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                continue;
            }
            CoverBasePlayer player = holder.itemView.findViewById(R.id.video_player);
            if (player == null) {
                continue;
            }
            player.unregister();
        }
    }

    /**
     * 暂停当前播放器
     **/
    void pauseCurrentPlayer() {
        // If the current row has no bound holder, including when currentPosition is -1, the
        // RtmpVideoView statics are reset instead of pausing a player.
        VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(currentPosition);
        if (holder == null) {
            RtmpVideoView.initStatics();
            return;
        }
        RtmpVideoView player = holder.itemView.findViewById(R.id.video_player);
        if (player == null) {
            return;
        }
        player.pause();
    }

    void resumeCurrentPlayer() {
        // Does nothing when the current row is not bound, so a row that scrolled away is not
        // resumed.
        VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(currentPosition);
        if (holder == null) {
            return;
        }
        RtmpVideoView player = holder.itemView.findViewById(R.id.video_player);
        if (player == null) {
            return;
        }
        player.resumePlayback();
    }
    /*********************************摧毁所有播放器*****************************************/
    final void releaseAllPlayers(int exceptedPosition) {
        // Stops playback and exits fullscreen on every row that currently has a bound holder.
        for (int i = 0; i < videoAdapter.getItemCount(); i++) {
            VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            holder.releasePlayer();
        }
    }

    /**
     * 横屏时全屏，竖屏时退出全屏
     **/
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen window flag. Portrait masks it out of the window
        // attributes and also clears FLAG_LAYOUT_NO_LIMITS.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // After the orientation change alters the layout, the list scrolls back so the current row
        // is in view.
        scrollToCurrent();
    }

    /**
     * 更新评论数
     *
     * @param action
     */
    private void updateReplyCount(int action) {
        // Applies the action to each row whose video URL matches the source VideoPlayerManager
        // reports (isDifferentSource false). Action 1 adds one. Action 2 subtracts one but never
        // below zero, so "5" becomes "4" and "0" stays "0". Any other action leaves the count
        // unchanged.
        NewsListItemEntity item;
        for (int i = 0; i < videoAdapter.newsList.size(); i++) {
            item = videoAdapter.newsList.get(i);
            if (!VideoPlayerManager.getInstance().isDifferentSource(item.getVideo_url())) {
                // parseInt throws on an empty or non-numeric reply_count; bindItem, by contrast,
                // treats an empty value as 0.
                int count = Integer.parseInt(item.getReply_count());
                switch (action) {
                    case 1:
                        count++;
                        item.setReply_count(String.valueOf(count));
                        break;
                    case 2:
                        if (count > 0) {
                            count--;
                            item.setReply_count(String.valueOf(count));
                        }
                        break;
                }
                // 当前页面的视频，则更新评论数
                VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
                // Unbound rows still get the new count in newsList, and bindItem shows it when
                // they are next bound.
                if (holder == null) continue;
                holder.setCommentCount(Integer.parseInt(item.getReply_count()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Players are unregistered before super.onDestroy, while the holders can still be found.
        unregisterAllPlayers();
        if (fromSource == 0) {
            RtmpVideoView.initStatics();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Assumes event.data is a Comment; the cast throws otherwise. The event's first_id is
        // copied onto it.
        Comment commentEntity = (Comment) event.data;
        commentEntity.first_id = event.first_id;
        NewsListItemEntity item;
        for (int i = 0; i < videoAdapter.newsList.size(); i++) {
            item = videoAdapter.newsList.get(i);
            if (!VideoPlayerManager.getInstance().isDifferentSource(item.getVideo_url())) {
                // 更新评论数
                updateReplyCount(event.event_code);
            }
        }
    }

    /**
     * 更新点赞和取消点赞数状态
     *
     * @param action
     */
    private void updatePraise(int action, long news_id) {
        // Action 8 praises and action 9 unpraises the rows with this news id. The method returns
        // completely, not just skips the row, when a row is already in the target state. For
        // example, with count 10 and not praised, action 8 gives 11 and praised, and a repeated 8
        // changes nothing.
        NewsListItemEntity item;
        for (int i = 0; i < videoAdapter.newsList.size(); i++) {
            item = videoAdapter.newsList.get(i);
            // 点赞状态未变化时直接退出
            if (item != null && news_id == item.getNews_id()) {
                switch (action) {
                    case 8:
                        if (item.is_praise()) return;
                        item.setIs_praise(true);
                        item.setPraise_count(item.getPraise_count() + 1);
                        break;
                    case 9:
                        if (!item.is_praise()) return;
                        item.setIs_praise(false);
                        item.setPraise_count(item.getPraise_count() - 1);
                        break;
                }
                // 当前页面的视频，则更新点赞数
                VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
                // An unbound row still keeps the updated state in newsList for its next bind.
                if (holder == null) continue;
                holder.updatePraiseState(item.getNews_id(), item.getPraise_count(), item.is_praise());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(final CurrentVideoEvent event) {
        if (event == null) {
            return;
        }
        // Event codes handled: 2 plays the next video, 10 and 11 show and hide the tip, 3 and 4
        // set the title alpha, 5 scrolls, 6 and 7 set or clear auto-play, and 8 and 9 change the
        // praise state.
        int action = event.event_code;
        switch (action) {
            case 2:  //播放下一个视频
                if (autoPlayNext) {
                    // Every bound player is stopped before deciding whether to advance, so the
                    // finished player does not keep running.
                    releaseAllPlayers(currentPosition);
                    autoPlayNext = false; // 阻止重复连播
                    // Advances only when VideoProgressCache holds a negative position for the
                    // current news id. playItem does nothing when currentPosition + 1 is past the
                    // last row.
                    if (isLastPlayed()) {
                        playItem(currentPosition + 1);
                    }
                }
                dismissNextTips();
                break;
            case 10:  // 显示下一个视频提示
                showNextTips();
                break;
            case 3:  //列表标题置亮
                highlightItemTitle(currentPosition);
                break;
            case 4:  //列表标题置为半透
                dimItemTitle(currentPosition);
                break;
            case 11: // 隐藏下一个视频提示
                dismissNextTips();
                break;
            case 5:
                VideoPlayListActivity.this.scrollToCurrent();
                break;
            case 6:
                this.autoPlayNext = true;
                break;
            case 7:
                // Auto-play is cancelled only when the event is about the news item in the current
                // row.
                NewsListItemEntity item = videoAdapter.newsList.get(currentPosition);
                if (item != null) {
                    if (item.getNews_id() == event.getNewsId()) {
                        this.autoPlayNext = false;
                    }
                }
                break;
            case 8:
            case 9:
                updatePraise(action,event.getNewsId());
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // resumed is cleared first, so any playItem triggered after pausing sees the activity as
        // not in the foreground and returns.
        resumed = false;
        pauseCurrentPlayer();
        dismissNextTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        scrollToCurrent();
        // Resumes only if auto-play was not cancelled while the activity was away.
        if (autoPlayNext) {
            resumeCurrentPlayer();
        }
    }

    /*******************************************Popup*******************************************/
    private void showNextTips() {
        // Inflates the popup once. It is posted for showing only when it is not already showing
        // and a next row exists; with 5 rows and currentPosition 4, isAtEnd is true, so no tip
        // appears.
        if (isFinishing()) return;
        if (nextTipsPopup == null) {
            View contentView = LayoutInflater.from(this)
                    .inflate(R.layout.popup_next_video_is_coming_tips, null);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            nextTipsPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            nextTipsPopup.setContentView(contentView);
        }
        nextTipsPopup.setOutsideTouchable(false);
        nextTipsPopup.setFocusable(false);
        if (!nextTipsPopup.isShowing() && !isAtEnd()) {
            TaskExecutor.getInstance().postToMainThread(new VideoPlayListPopupShower(this));
        }
    }

    private void dismissNextTips() {
        if (nextTipsPopup != null && nextTipsPopup.isShowing()) {
            // Only posts a dismissal when the popup exists and is currently showing.
            TaskExecutor.getInstance().postToMainThread(new VideoPlayDismissTask(this));
        }
    }

    private boolean isActivityForeground() {
        try {
            // Treats the activity as foreground only if the top activity of the most recent task
            // is in this package and resumed is true. Any exception, such as an empty task list,
            // falls back to resumed.
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
            String cn = rti.get(0).topActivity.getPackageName();
            if (TextUtils.isEmpty(cn) || !cn.equals(getPackageName())) {
                return false;
            }
            return resumed;
        } catch (Exception e) {
            e.printStackTrace();
            return resumed;
        }
    }

    private boolean isLastPlayed() {
        // A negative cached position for the current news id counts as true.
        NewsListItemEntity videoNews = videoAdapter.newsList.get(currentPosition);
        long position = VideoProgressCache.getInstance().getPosition(videoNews.getNews_id());
        return position < 0;
    }

    private boolean isAtEnd() {
        // True when no row follows the current one.
        return currentPosition + 1 >= videoAdapter.getItemCount();
    }

    /**
     * 通过video_url是否相同来做追加数据的去重判断
     **/
    class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Null until setNews runs. It holds at least the opening item from then on.
         */
        List<NewsListItemEntity> newsList;

        @Override
        public int getItemCount() {
            return newsList.size();
        }

        void setNews(NewsListItemEntity news) {
            // Replaces the list contents with just this one item and redraws every row.
            if (newsList == null) {
                newsList = new ArrayList<>();
            } else {
                newsList.clear();
            }
            newsList.add(news);
            notifyDataSetChanged();
        }

        /**
         * Keeps an item only if its URL is non-empty and differs from every URL already in the
         * list, including items appended earlier in the same call. isSameUrl staying true means
         * keep. For example, with [A], appending [B, A, "", B] adds only B, giving count 1.
         */
        void appendNews(List<NewsListItemEntity> appendList) {
            if (newsList == null) {
                return;
            }
            int count = 0;
            boolean isSameUrl;
            for (NewsListItemEntity appendItem : appendList) {
                isSameUrl = true;
                for (NewsListItemEntity oldNewsListItem : newsList) {
                    if ((TextUtils.isEmpty(appendItem.getVideo_url())
                            || appendItem.getVideo_url().equals(oldNewsListItem.getVideo_url()))) {
                        isSameUrl = false;
                        break;
                    }
                }
                if (isSameUrl) {
                    newsList.add(appendItem);
                    count++;
                }
            }
            // The inserted range starts at the old size, so with 1 old item and 1 new one this is
            // notifyItemRangeInserted(1, 1).
            notifyItemRangeInserted(newsList.size() - count, count);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoItemHolder(LayoutInflater.from(VideoPlayListActivity.this)
                    .inflate(R.layout.fragment_video_play, parent, false));
        }

        /**
         * A row binds as the current video only when it is at currentPosition and a network is
         * available.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((VideoItemHolder) holder).bindItem(newsList.get(position),
                    position == currentPosition
                            && NetworkUtil.isNetworkAvailable(holder.itemView.getContext()));
        }

    }

    class VideoItemHolder extends RecyclerView.ViewHolder {

        /**
         * Starts true; only setItemDimmed changes it. bindItem reads it for share visibility but
         * sets alpha from its own argument.
         */
        boolean dimmed = true;
        /**
         * Gives listener objects built from this holder access to the enclosing activity.
         */
        final VideoPlayListActivity activity = VideoPlayListActivity.this;

        VideoItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * 设置评论数
         *
         * @param replyCount
         */
        void setCommentCount(int replyCount) {
            VideoBtnsViews btnsViews = itemView.findViewById(R.id.video_btns);
            btnsViews.setComment(replyCount);
        }

        /**
         * 更新点赞按钮状态
         *
         * @param news_id
         * @param praise_count
         * @param isPraise
         */
        void updatePraiseState(long news_id, int praise_count, boolean isPraise) {
            VideoBtnsViews btnsViews =  itemView.findViewById(R.id.video_btns);
            btnsViews.setPraise(praise_count, isPraise);
        }

        void bindItem(final NewsListItemEntity newsEntity, final boolean
                currentVideo) {
            // Sets the row alpha to one of the two constants that setItemDimmed compares against.
            itemView.setAlpha(currentVideo ? alphaFull : alphaDim);
            RtmpVideoView player = itemView.findViewById(R.id.video_player);
            player.logEvent(newsEntity.getNews_id(), newsEntity.getVideo_url(), currentVideo, 10003, true, "",
                    newsEntity.getImg_url());
            player.setHasNextTips(true);
            VideoBtnsViews mediaBtnsView = itemView.findViewById(R.id.video_btns);
            SocialShareEntity share = new SocialShareEntity(
                    newsEntity.getShare_url(), newsEntity.getShare_img(),
                    newsEntity.getShare_title(), newsEntity.getShare_brief(), newsEntity.getNews_id());
            share.mPicUrlPoster = newsEntity.getImg_url();
            share.mTitlePoster = newsEntity.getNews_title();
            // An empty reply count is shown as 0; a non-numeric one makes parseInt throw.
            int replyCount = TextUtils.isEmpty(newsEntity.getReply_count()) ? 0 : Integer.parseInt(newsEntity.getReply_count());
            //分享按钮
            mediaBtnsView.setData(newsEntity.getNews_id(), newsEntity.getFlag(), newsEntity.getLabel(), newsEntity.getSource(),
                    newsEntity.is_praise(), newsEntity.getPraise_count(), replyCount, share, 1);
            mediaBtnsView.setShareVisible(!dimmed);
            mediaBtnsView.setComment(replyCount);
            itemView.findViewById(R.id.item_mask)
                    .setOnClickListener(new PlayListItemClickListener(this));
            // setOnClickListener makes the mask clickable, so this call must follow it. It leaves
            // the mask clickable only on rows that are not current.
            itemView.findViewById(R.id.item_mask).setClickable(currentVideo ? false : true);
            ((TextView) itemView.findViewById(R.id.video_title_tv))
                    .setText(newsEntity.getNews_title());
            itemView.findViewById(R.id.video_list_title_container)
                    .setOnClickListener(new VideoPlayListItemClickListener(this, newsEntity));
        }

        void setItemDimmed(boolean dim) {
            // The share button follows the dimmed state at once, even when no animation is needed.
            dimmed = dim;

            VideoBtnsViews mediaBtnsView = itemView.findViewById(R.id.video_btns);
            mediaBtnsView.setShareVisible(!dimmed);

            float alpha = itemView.getAlpha();

            // Returns early when the row alpha already matches the target; this relies on exact
            // float equality with the constants.
            if (alpha == alphaDim && dimmed) {
                return;
            }
            if (alpha == alphaFull && !dimmed) {
                return;
            }
            // An AlphaAnimation changes only how the row is drawn, not getAlpha(), so the final
            // alpha must be applied separately; refreshMask does this from dimmed.
            AlphaAnimation  anim = dimmed ? new AlphaAnimation(alphaFull, alphaDim)
                    : new AlphaAnimation(alphaDim, alphaFull);
            anim.setDuration(500);
            if (firstAnimation) {
                anim.setAnimationListener(new VideoPlayListAnimationListener(this));
            } else {
                // The delay matches the 500 ms animation duration.
                new Handler().postDelayed(new VideoPlayListRefreshTask(this), 500);
            }
            itemView.setAnimation(anim);
        }

        void dimTitle() {
            itemView.findViewById(R.id.video_list_title_container)
                    .setAlpha(alphaTitle);
        }

        void highlightTitle() {
            itemView.findViewById(R.id.video_list_title_container).setAlpha(alphaFull);
        }

        public void releasePlayer() {
            RtmpVideoView player = itemView.findViewById(R.id.video_player);
            if (player == null) return;
            // Stops playback and then leaves fullscreen, so a row that was fullscreen is not left
            // in that mode.
            player.stopPlayback();
            player.exitFullscreen();
        }

        void refreshMask() {
            // Dimmed rows take mask taps, and the row alpha is set to the constant that matches
            // the state.
            itemView.findViewById(R.id.item_mask).setClickable(dimmed);
            itemView.setAlpha(dimmed ? alphaDim : alphaFull);
        }
    }

    /*******************************************data*********************************************/
    private void loadRelateVideos(long newsId) {
        // Posts "getRelateVideoList" with the given news id; VideoPlayListRequestCallback receives
        // the MediaListEntity reply.
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        HttpManager.getInstance().postData("getRelateVideoList", params,
                MediaListEntity.class, new VideoPlayListRequestCallback(this));
    }

    /**
     * 判断当前位置是否在列表的倒数第三个以内
     **/
    private boolean isNearEnd() {
        // With 10 rows, currentPosition 7 gives 10 >= 10, which is true, while 6 gives 9, which is
        // false; so it is true within the last three rows.
        return currentPosition + 3 >= videoAdapter.getItemCount();
    }

    /*********************************position*****************************************/
    private void scrollToCurrent() {
        LogUtil.logError("devuser", "scroll to " + currentPosition);
        // The current position is logged even when it is negative and no scroll happens.
        if (currentPosition < 0) return;
        mListRV.smoothScrollToPosition(currentPosition);
    }

    /*********************************itemControl****************************************/
    private void highlightItemTitle(int position) {
        // Loops over every position, but only the bound holder at the given position changes.
        for (int i = 0; i < videoAdapter.getItemCount(); i++) {
            VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                continue;
            }
            if ((i == position)) {
                holder.highlightTitle();
            }
        }
    }

    private void dimItemTitle(int position) {
        for (int i = 0; i < videoAdapter.getItemCount(); i++) {
            VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            if ((i == position)) {
                holder.dimTitle();
            }
        }
    }

    /**
     * 更新item透明度
     *
     * @param curPosition
     */
    final synchronized void updateItemsAlpha(int curPosition) {
        // 当前位置前2个到后5个
        int starPositon = Math.max(curPosition - 2, 0);
        // The window runs from 2 rows before to 5 rows after, clamped to the list. With
        // curPosition 1 and 4 rows, it covers 0 to 3. Rows outside the window keep their alpha
        // until they are rebound.
        int endPosition = Math.min(curPosition + 5, videoAdapter.getItemCount() - 1);
        for (int i = starPositon; i <= endPosition; i++) {
            VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            holder.setItemDimmed(i != curPosition);
        }
        // With only one row, start equals end, so firstAnimation stays true.
        if (firstAnimation && endPosition > starPositon) {
            firstAnimation = false;
        }
    }

    final void onPageSelected(int position) {
        updateItemsAlpha(position);
        if (isNearEnd()) {
            // More videos are fetched for the last item in the list, so each request continues
            // from the newest end; appendNews removes any repeats.
            loadRelateVideos(videoAdapter.newsList.get(videoAdapter.getItemCount() - 1).getNews_id());
        }
    }

    final void playItem(int position) {
        // Nothing happens while finishing or in the background, so currentPosition is also left
        // unchanged.
        if (isFinishing() || !isActivityForeground()) {
            return;
        }
        // Runs before the bounds check, so calling with the current position still pauses the
        // visible players and saves their progress, then returns.
        pauseVisiblePlayers();
        if (position == currentPosition || position >= videoAdapter.getItemCount()) return;
        autoPlayNext = true;
        // If the target row is not bound, nothing starts, but currentPosition and onPageSelected
        // below still update.
        VideoItemHolder holder = (VideoItemHolder) mListRV.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            RtmpVideoView player = holder.itemView.findViewById(R.id.video_player);
            dismissNextTips();
            player.togglePlayback();
            Map<String, Object> extras = new HashMap<>();
            extras.put("type", 1);
            // Network is recorded as 0 on Wi-Fi and 1 otherwise.
            extras.put("network", NetworkUtil.isWifiConnected(this) ? 0 : 1);
            RecordManager.record(null, RecordManager.Action.VIDEO_QUICK_MODE, extras);
        }
        currentPosition = position;
        // Scrolls only when hasScrolled is false and at least two rows follow. With 5 rows,
        // position 2 scrolls (4 < 5) and position 3 does not.
        if (!hasScrolled) {
            if (position + 2 < videoAdapter.getItemCount()) {
                scrollToCurrent();
            }
        }
        onPageSelected(currentPosition);
    }

    /**
     * 停掉可见的播放器并记录播放进度
     */
    private void pauseVisiblePlayers() {
        if (mListRV == null) return;
        RecyclerView.LayoutManager manager = mListRV.getLayoutManager();
        // Walks only the children the layout manager currently has, which are the visible rows and
        // not the whole adapter.
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            VideoItemHolder videoHolder;
            try {
                // Children whose holder is not a VideoItemHolder are skipped through
                // the ClassCastException.
                videoHolder = (VideoItemHolder) mListRV.getChildViewHolder(child);
            } catch (ClassCastException e) {
                continue;
            }
            RtmpVideoView player = videoHolder.itemView.findViewById(R.id.video_player);
            if (player == null) continue;
            player.onVrStereoBack();
            // Each visible player's news id is stored with the position and duration reported by
            // VideoPlayerManager.
            VideoProgressCache.getInstance().updateProgress(player.getNewsId(),
                    VideoPlayerManager.getInstance().getPosition(),
                    VideoPlayerManager.getInstance().getDuration());
        }
    }
}
