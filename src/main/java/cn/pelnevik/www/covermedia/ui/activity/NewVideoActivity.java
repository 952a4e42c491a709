/*
 * Plays either one TV live stream or a channel's list of on-demand videos, chosen by the "type"
 * extra. Type 1 posts live/getTVInfo, and bindLiveEntity starts the stream and builds a share
 * dialog. Any other type posts live/getChanelItems into a list, and onSubjectLoaded fills the
 * adapter and plays row 0. List selections go through playItem, which marks the adapter row and
 * hands it to playVideo; a CurrentVideoEvent with code 2 advances to the next row. A timer started
 * in initViews runs a play-record task every minute until onDestroy cancels it, and onDestroy also
 * reports the viewing time in seconds since onCreate.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import stats2.Statistics;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.TvLiveEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoViewEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.ui.adapter.VideoSubjectAdapter;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.TvVideoView;
import cn.pelnevik.www.covermedia.util.ChannelUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 视频直播点播页面
 */

public class NewVideoActivity extends BaseActivity {
    @BindView(R.id.player)
    TvVideoView player;
    @BindView(R.id.list_container)
    RelativeLayout listContainer;
    @BindView(R.id.list)
    SuperRecyclerView list;
    @BindView(R.id.live_container)
    RelativeLayout liveContainer;


    /**
     * 视频的类型：
     * 1.电视台直播，其余为视频列表
     */
    private int videoType;
    /**
     * Reported with the type and id in the statistics event sent from onDestroy.
     */
    String videoTitle;
    /**
     * Read by isTopActivity, and also its whole result when the task query throws.
     */
    boolean active = true;
    /**
     * Holds the TV id for type 1 or the channel id otherwise, -1 when the extra is missing; it is
     * cast to int when reported.
     */
    long videoId;
    /**
     * Creation time in whole seconds; onDestroy subtracts it from the stop time to get the watched
     * duration.
     */
    long startTime2;
    /**
     * Created only in initList, so it exists only for types other than 1.
     */
    VideoSubjectAdapter subjectAdapter;
    /**
     * Cancelled and set to null in onDestroy.
     */
    private Timer refreshTimer;
    /**
     * Built by bindLiveEntity for live streams or lazily by showShareDialog; share() does nothing
     * while it is null.
     */
    NewShareMenuDialog shareDialog;

    /**
     * The extra keys written here must match the ones initParams reads back.
     */
    public static void start(Context cotext, int videoType, long id, String title) {
        Intent intent = new Intent(cotext, NewVideoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", videoType);
        intent.putExtra("title", title);
        cotext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_video;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A missing type defaults to 0, which selects the list layout rather than live.
        videoType = getIntent().getIntExtra("type", 0);
        videoId = getIntent().getLongExtra("id", -1);
        videoTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshTimer = new Timer();
        // A delay of 0 runs the first record task at once; java.util.Timer then repeats it every
        // minute on its own background thread.
        refreshTimer.schedule(new PlayRecordTimerTask(this), 0, DateUtils.MINUTE_IN_MILLIS);
        // Keeps the screen on during playback; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StateViewManager.getInstance().showLoadingView(this, R.layout.progress_news_detail_layout);
        // Only type 1 shows the live container and loads stream info; every other value shows and
        // loads the channel list.
        if (videoType != 1) {
            liveContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            initList();
        } else {
            liveContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
            loadTvInfo();
        }

    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the back press, and the activity only closes
        // when the player is gone or does not handle it.
        if (player == null || !player.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in seconds to match stopTime in onDestroy; for example, created at 1000 s and
        // destroyed at 1150 s reports 150.
        startTime2 = System.currentTimeMillis() / 1000;
    }

    /**
     * Passes true as the play flag, where the list path passes false, and replaces any existing
     * share dialog with a new one.
     */
    void bindLiveEntity(TvLiveEntity entity) {
        player.playEntity(new VideoViewEntity(videoId, entity.getTvUrl()), true);
        shareDialog = new NewShareMenuDialog(this);
        shareDialog.setPostShareVisible(true);
        SocialShareEntity entity2 = new SocialShareEntity(entity.getShareUrl(),
                entity.getShareImg(), entity.getShareTitle(), "");
        // The poster reuses the share image and title, and the brief stays empty.
        entity2.mPicUrlPoster = entity2.mPicUrl;
        entity2.mTitlePoster = entity2.mTitle;
        shareDialog.setShareListener(new ShareHelper(this, entity2, new ShareCallback(this, null, null)));
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before reporting so no record task runs after the activity is
        // gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        long stopTime = System.currentTimeMillis() / 1000;
        // Sends the type, id, title, the mobile number (or null when logged out), 0, the stop
        // time, the watched seconds and the channel name. It also sends the user id as text, which
        // is String.valueOf(null), the text "null", when logged out.
        Statistics.reportEventWithMobile(videoType, (int) videoId, videoTitle,
                LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getLoginResult().mobile : null,
                0, stopTime, (int) (stopTime - startTime2),
                String.valueOf(LoginManager.getInstance().isLoggedIn()
                        ? Long.valueOf(LoginManager.getInstance().getLoginResult().getUser_id()) : null),
                ChannelUtil.getChannelName(this));
        super.onDestroy();
        // Undoes the keep-screen-on flag set in initViews.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CurrentVideoEvent event) {
        if (event == null) {
            return;
        }
        // Code 2 plays the row after the current selection; after the last row playItem rejects
        // the position, so playback does not advance further.
        if (event.event_code == 2) {
            playItem(subjectAdapter.getSelectedPosition() + 1);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped whenever the activity pauses and resumed in onResume.
        player.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @OnClick(R.id.live_share_btn)
    public void share() {
        if (shareDialog != null) shareDialog.show();
    }

    /**
     * Reuses or creates the dialog and hides the screenshot option. Unlike the live path, it takes
     * the brief from the item, uses the item's own image and title for the poster, and shows the
     * dialog at once.
     */
    void showShareDialog(TvSingleEntity entity) {
        if (shareDialog == null) {
            shareDialog = new NewShareMenuDialog(this);
        }
        shareDialog.setPostShareVisible(true);
        shareDialog.setScreenShotVisible(false);
        SocialShareEntity entity2 = new SocialShareEntity(entity.getShare_url(),
                entity.getShare_img(), entity.getShare_title(), entity.getShare_brief());
        entity2.mPicUrlPoster = entity.getImgUrl();
        entity2.mTitlePoster = entity.getTitle();
        shareDialog.setShareListener(new ShareHelper(this, entity2));
        shareDialog.show();

    }


    void onSubjectLoaded(TvSubjectEntity data) {
        // The adapter always receives the result, and playback starts at row 0 only when that list
        // is non-empty.
        subjectAdapter.setList(data.getChannelItemList());
        if (EmptyCheckUtil.isEmptyList(data.getChannelItemList())) {
            return;
        }
        playItem(0);
    }


    private void playVideo(TvSingleEntity item) {
        if (player != null) {
            player.playEntity(new VideoViewEntity(item.getId(), item.getVideoUrl()), false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 1);
            // Network is recorded as 1 off Wi-Fi and 0 on Wi-Fi, with type fixed at 1.
            map.put("network", !NetworkUtil.isWifi(this) ? 1 : 0);
            RecordManager.recordEvent(null, RecordManager.Action.VIDEO_QUICK_MODE, map);
        }
        // Sets the playing flag on every row, true only where the id equals the played item's,
        // then redraws the whole list.
        for (TvSingleEntity singleEntity : subjectAdapter.getList()) {
            singleEntity.setPlaying(singleEntity.getId() == item.getId());
        }
        subjectAdapter.notifyDataSetChanged();
    }


    /**
     * When isRefresh is true the list's load state is reset; otherwise the refreshing indicator is
     * shown. The callback receives the same flag, and the channel id is sent as text.
     */
    void loadChannelItems(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("channelId", String.valueOf(videoId));
        if (list != null) {
            if (isRefresh) {
                list.resetLoadState();
            } else {
                list.setRefreshing(true);
            }
        }
        HttpManager.getInstance().postData("live/getChanelItems", map, TvSubjectEntity.class, new NewVideoSubjectCallback(this, isRefresh));
    }

    /**
     * Does nothing while finishing or when isTopActivity is false, and ignores any position
     * outside 0 to itemCount-1. For example, with 5 rows the auto-advance from row 4 asks for 5
     * and is dropped.
     */
    final void playItem(int position) {
        if (isFinishing() || !isTopActivity()) {
            return;
        }
        if (position >= subjectAdapter.getItemCount() || position < 0 || EmptyCheckUtil.isEmptyList(subjectAdapter.getList())) {
            return;
        }
        subjectAdapter.setSelectedPosition(position);
        playVideo(subjectAdapter.getList().get(position));
    }

    private void loadTvInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tvId", String.valueOf(videoId));
        HttpManager.getInstance().postData("live/getTVInfo", map, TvLiveEntity.class, new TvLiveCallback2(this));
    }

    /**
     * Left empty, so requests to colour the status bar have no effect on this screen.
     */
    @Override
    protected void setStatusBarColor(int color) {
    }

    /**
     * The adapter is attached before the first load so that onSubjectLoaded and playItem have it
     * when results arrive.
     */
    private void initList() {
        subjectAdapter = new VideoSubjectAdapter(list);
        subjectAdapter.setItemClickListener(new NewVideoItemListener(this));
        list.setAdapter(subjectAdapter);
        list.setOnSuperRecyclerInterface(new NewVideoLoadListener(this));
        loadChannelItems(false);
    }


    /**
     * Reads the top activity of the most recent task and requires both a package matching this app
     * and active being true. Only packages are compared, so another screen of this app on top
     * still counts. Any exception, such as an empty task list, falls back to active alone.
     */
    private boolean isTopActivity() {
        try {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
            String name = cn.getPackageName();
            boolean isTop = !TextUtils.isEmpty(name) && name.equals(getPackageName());
            return isTop && active;
        } catch (Exception e) {
            e.printStackTrace();
            return active;
        }
    }
}
