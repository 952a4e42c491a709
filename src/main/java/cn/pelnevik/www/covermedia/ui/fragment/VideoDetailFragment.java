/*
 * Shows a single video news item: once the detail arrives through NewsDetailEvent,
 * updateDetailItems feeds its URL and title into the NormalVideoView and starts it. The fragment
 * lifecycle callbacks then pause, resume and stop playback. The confirm overlay sets the shared
 * PlayConfirmState flag and either resumes or starts the player, depending on mVideoStarted. The
 * start of play, the end of play and leaving the view are reported through ProvinceRecordManager
 * and Statistics, keyed by the user's mobile or id. A CurrentVideoEvent subscription keeps the
 * praise state in step with other screens while they play the same source.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.VideoItem;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.media.core.PlayConfirmState;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.MediaUrlItem;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.NormalVideoView;
import cn.pelnevik.www.covermedia.util.ChannelUtil;
import cn.pelnevik.www.covermedia.util.ScreenCapture;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stats2.Statistics;

/**
 * 视频详情
 */

public class VideoDetailFragment extends GenericDetailFragment {


    @BindView(R.id.videoPlayer)
    NormalVideoView mVideoPlayer;
    @BindView(R.id.player_mask)
    View mMask;

    @BindView(R.id.confirm_container)
    ViewGroup mConfirmContainer;
    /**
     * Read by confirm to choose between resuming the player and loading the source fresh through
     * playVideo.
     */
    boolean mVideoStarted = false;




    /**
     * Builds a new source from the detail's news id and video URL on each call, so a repeated call
     * reloads the same item; it does nothing until both the detail and the bound player exist.
     */
    public void playVideo() {
        if (newsDetail == null || mVideoPlayer == null) {
            return;
        }
        NewsDetail videoItem = newsDetail;
        mVideoPlayer.setVideoSource(new MediaUrlItem(videoItem.news_id, videoItem.video_url));
        mVideoPlayer.setTitle(newsDetail.news_title);
        // In autoplay mode, a CurrentVideoEvent with code 6 announces this news id as the current
        // video before the player resumes.
        if (activity.isAutoPlay()) {
            // -1001 marks events posted by this screen, so its own handler ignores them
            EventBus.getDefault().post(new CurrentVideoEvent(6, videoItem.news_id, -1001));
        }
        mVideoPlayer.resume();

    }

    public void pauseVideo() {
        // Guarded on a non-empty video_url, so a detail without a video never touches the player;
        // this uses stop, whereas onStop uses stopPlayback.
        if (mVideoPlayer != null && newsDetail != null && !TextUtils.isEmpty(newsDetail.video_url)) {
            mVideoPlayer.stop();
        }
    }

    public void resumeVideo() {
        if (mVideoPlayer != null && newsDetail != null && !TextUtils.isEmpty(newsDetail.video_url)) {
            mVideoPlayer.resume();
        }
    }

    @Override
    protected void setupToolBar(boolean canBeScroll) {
        super.setupToolBar(canBeScroll);
        // The layout has its own back button, video_detail_back, so the toolbar set up by the
        // parent is hidden here.
        if (toolBarLayout != null) {
            toolBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Lets the player consume the back press first; the returned flag tells the caller whether
        // the press was handled.
        return mVideoPlayer.handleBackPress();
    }

    @OnClick(R.id.video_detail_back)
    public void back() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_video_news_detail;
    }

    @OnClick(R.id.video_confirm_ok_btn)
    public void confirm() {
        PlayConfirmState.suppressed = true;//后续不再提示
        mConfirmContainer.setVisibility(View.GONE);
        // Resumes if playback had already begun; otherwise it loads the source through playVideo.
        if (mVideoStarted) {
            resumeVideo();
        } else {
            playVideo();
        }
    }


    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.VIDEO_FULL;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The user key is the mobile number, falling back to the numeric user_id when the mobile
        // is empty, and to an empty string when nobody is logged in; the last argument 0 marks the
        // start of play, and the completion callback below sends 1.
        if(newsListItem != null){
            LoginResult loginResult = LoginManager.getInstance().getLoginResult();
            String user_id = loginResult == null ? "" : loginResult.mobile;
            if (TextUtils.isEmpty(user_id)) {
                user_id = loginResult == null ? "" : (loginResult.user_id + "");
            }
            ProvinceRecordManager.newsVideoPlay(user_id, newsListItem.getNews_id() + "",
                    newsListItem.getNews_title(),newsListItem.getVideo_time() , 0);
        }
        // The callback reads newsListItem and the login state when playback completes, not when it
        // is registered.
        mVideoPlayer.setCompleteCallBack(() -> {
            if(newsListItem != null){
                LoginResult loginResult = LoginManager.getInstance().getLoginResult();
                String user_id = loginResult == null ? "" : loginResult.mobile;
                if (TextUtils.isEmpty(user_id)) {
                    user_id = loginResult == null ? "" : (loginResult.user_id + "");
                }
                ProvinceRecordManager.newsVideoPlay(user_id, newsListItem.getNews_id() + "",
                        newsListItem.getNews_title(),newsListItem.getVideo_time(),1);
            }
        });
        ScoreTaskManager.getInstance().submitVideoDetail();
    }

    @Override
    protected void updateDetailItems() {
        super.updateDetailItems();
        // Starts playback right after the parent refreshes the detail items, which is how a newly
        // loaded detail reaches the player.
        playVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is left alone while a screen capture is running, so capturing neither pauses
        // nor restarts the video.
        if(!ScreenCapture.getInstance().isCapturing()){
            resumeVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!ScreenCapture.getInstance().isCapturing()){
            pauseVideo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback fully once the fragment is no longer visible, beyond the pause done in
        // onPause.
        if (mVideoPlayer != null) {
            mVideoPlayer.stopPlayback(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the player reference before super runs, so the null checks in the other methods
        // skip the player from this point on.
        if (mVideoPlayer != null) {
            mVideoPlayer = null;
        }
        // Converted to whole seconds by integer division; for example, 5500 ms becomes 5.
        long timestamp = System.currentTimeMillis();
        timestamp = timestamp / 1000;
        if (newsListItem != null) {
            // Reports the total read time for this news id; the mobile is null when logged out,
            // while the user id becomes the string "null" through String.valueOf.
            Statistics.reportEventWithMobile(
                    1,
                    (int)newsListItem.getNews_id(),
                    newsListItem.getNews_title(),
                    LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getLoginResult().mobile : null,
                    2,
                    timestamp,
                    (int)totalReadTime,
                    String.valueOf(LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getLoginResult().getUser_id() : null),
                    ChannelUtil.getChannelName(getContext()));
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CurrentVideoEvent event) {
        // Ignores events until the detail is loaded, and ignores all events while the shared
        // player holds a different source, so only the video shown here reacts.
        if (event == null || newsDetail == null) return;
        if (VideoPlayerManager.getInstance().isDifferentSource(newsDetail.video_url)) {
            return;
        }
        switch (event.event_code) {
            case CurrentVideoEvent.STATUS_PRAISE:
                // Praise changes that came from this detail screen are skipped, so only changes
                // from elsewhere adjust the count; for example, 4 praises become 5.
                if (event.getFrom() == CurrentVideoEvent.FROM_DETAIL) return;
                dynamicInfo.is_praise = true;
                dynamicInfo.praise_count = dynamicInfo.praise_count + 1;
                adapter.updateDynamicInfo(dynamicInfo);
                break;
            case CurrentVideoEvent.STATUS_UNPRAISE:
                // Same filter as above; an unpraise from elsewhere lowers the count by one, so 5
                // becomes 4.
                if (event.getFrom() == CurrentVideoEvent.FROM_DETAIL) return;
                dynamicInfo.is_praise = false;
                dynamicInfo.praise_count = dynamicInfo.praise_count - 1;
                adapter.updateDynamicInfo(dynamicInfo);
                break;
            case CurrentVideoEvent.STATUS_COMPLETED:
                // A completed video stops with stopPlayback(false), while onStop passes true.
                mVideoPlayer.stopPlayback(false);
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent event) {
        if (event.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            if (event.data == null) return;
            // A successful load is accepted only when its news id matches the activity's current
            // item, so replies for other items are dropped.
            if (activity.getNewsItem().getNews_id() != ((NewsDetail) event.data).news_id)
                return;
            newsDetail = (NewsDetail) event.data;
        } else {
            // A failure shows the error dialog only when no detail has been loaded yet, with an
            // empty message when the server sent none.
            if (newsDetail == null) {
                showErrorDialog(!TextUtils.isEmpty(event.msg)? event.msg: "");
            }
        }
        // Failures stop here; a success, or any other code, goes on to refresh the view.
        if (event.event_code == BaseEvent.EVENT_SERVER_FAILURE) {
            return;
        }
        // Hands this fragment to VideoDetailShowRunnable on the UI thread.
        activity.runOnUiThread(new VideoDetailShowRunnable(this));
    }
}
