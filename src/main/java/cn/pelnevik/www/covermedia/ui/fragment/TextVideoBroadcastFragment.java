/*
 * Extends the text broadcast page with a live video player, driven by WebSocket callbacks and
 * EventBus events. A video notify binds the stream to the player and resumes it, and a live-ended
 * message stops it. Online counts go to the player's watcher label, and LiveBackPoint events seek
 * to a point given in seconds. Pause stops the player and resume restarts it; onDestroyView stops
 * playback before the parent's reporting and timer shutdown.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.www.covermedia.data.entity.LiveEndedEntity;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.LiveBackPopu;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.LiveVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.MediaUrlItem;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextVideoBroadcastFragment extends TextBroadcastFragment {

    @BindView(R.id.videoView)
    LiveVideoView mVideoView;

    LiveBackPopu backPopup;

    List<LiveBackPoint> livePoints;

    /**
     * pointClickCount counts popup openings. backPointCount counts seeks, and only while it is 0
     * may the player listener jump automatically to the second point.
     */
    int pointClickCount = 0, backPointCount = 0;

    /**
     * Video status is checked first, so 1 wins if both checks hold; 0 means neither holds.
     */
    final int getPlayState() {
        if (isVideoStatus())
            return 1;
        else if (isLiveStatus())
            return 2;
        return 0;
    }

    @Override
    protected void onLiveEnded(WebSocketEntity<LiveEndedEntity> result) {
        // Stops playback on the UI thread through LiveEndedVideoTask, which checks mVideoView for
        // null.
        getActivity().runOnUiThread(new LiveEndedVideoTask(this));
    }

    @Override
    protected void onOnlineCount(final WebSocketEntity<OnlineCountEntity> result) {
        // Replaces the parent's handling, so TextBroadcastTimeTask is not posted here. Counts of 0
        // or less leave the label unchanged.
        getActivity().runOnUiThread(() -> {
            if (mVideoView != null && result.data.count > 0) {
                mVideoView.setWatcherNum(CountFormatter.formatCount(result.data.count));
            }
        });
    }


    @Override
    protected void onVideoNotify(final WebSocketEntity<VideoNotifyEntity> result) {
        getActivity().runOnUiThread(() -> {
            mSubscribeView.setVisibility(View.GONE);
            if (mVideoView != null && result != null && result.data != null) {
                // An empty video_url is replaced by "live_pre" and saved back into newsDetail
                // before the MediaUrlItem is built.
                if (TextUtils.isEmpty(newsDetail.video_url)) {
                    newsDetail.video_url = "live_pre";
                }
                MediaUrlItem urlItem = new MediaUrlItem(newsDetail.getLive_id(), newsDetail.video_url, newsDetail.img_video);
                mVideoView.bindLiveInfo(urlItem,  getPlayState());
                mVideoView.resume();
                ScoreTaskManager.getInstance().submitLiveDetail();
            }
        });
    }




    @Override
    protected int getLayoutResId() {
        return R.layout.frag_text_live_broadcast;
    }

    @Override
    public void initView(View rootView) {
        // The parent's initView runs first, building the tabs and parent wiring before these
        // listeners are attached.
        super.initView(rootView);
        backPopup = new LiveBackPopu(getContext());
        mBottomBar.setPointClickListener(() -> {
                    backPopup.show(mBottomBar);
                    pointClickCount++;
                }
        );

        mVideoView.setListener(() -> {
            // Jumps to livePoints index 1 only when at least two points exist and no seek has
            // happened yet. onMainEvent then increments backPointCount, which nothing here
            // decreases, so this jump fires at most once.
            if (livePoints != null && livePoints.size() >= 2 && backPointCount == 0) {
                onMainEvent(livePoints.get(1));
            }
        });
    }

    @Override
    protected void postReplyEvent() {
        super.postReplyEvent();
        // Mirrors the watcher count onto the player after the parent has updated the text view.
        mVideoView.setWatcherNum(CountFormatter.formatCount(dynamicInfo.review_count));
    }

    @Override
    public boolean onBackPressed() {
        // Whether the back press is consumed is left entirely to the player.
        return mVideoView.handleBackPress();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; the parent's onCreate still starts the report timer through prepare.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mVideoView != null) {
            // Playback stops before RtmpVideoView's statics are reset, and before the parent sends
            // the play-time report and cancels its timer.
            mVideoView.stopPlayback(true);
        }

        RtmpVideoView.initStatics();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LiveBackPoint lp) {
        LogUtil.logVerbose("point", lp.toString());
        // aspect_time is in seconds: 90 becomes 90,000 ms for seekTo.
        long ms = lp.aspect_time * 1000;
        backPointCount++;
        // A stopped player is resumed before the seek.
        if(!mVideoView.isPlaying())
         mVideoView.resume();
       mVideoView.seekTo(ms);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(NewsDetailEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.onMainEvent(event);
        // This handler already runs on the main thread, so runOnUiThread executes
        // VideoPlayerSetupTask at once, after the parent has filled the page from the event.
        getActivity().runOnUiThread(new VideoPlayerSetupTask (this));
    }



    @Override
    public void onPause() {
        super.onPause();
        if(mVideoView != null)
        mVideoView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is skipped until newsDetail has loaded.
        if(mVideoView != null && newsDetail != null) {
            mVideoView.resume();
        }
    }
}
