/*
 * Base for live-style news detail screens that combine a REST-loaded detail with a WebSocket push
 * channel. loadData requests the detail, dynamic info and replies. When the matching
 * NewsDetailEvent arrives, it builds the WebSocket client from websocket_url unless the flag is
 * 22–24, and for flags 19–21 it starts a countdown to the opening time. Socket messages are sorted
 * by event_type: some are posted to handler as tasks, the rest go to overridable hooks.
 * commentCount gates connect, so the socket connects only after the count, raised by the detail
 * event and by comment events, passes one.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.LiveEndedEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.service.WebSocketClient;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.SingleVideoView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class WebSocketDetailFragment extends BaseNewsDetailFragment implements WebSocketClient.MessageListener {
    @BindView(R.id.subscribe_view)
    LiveSubscribeView mSubscribeView;
    @BindView(R.id.bottom_bar)
    CommentBottomBar mBottomBar;

    /**
     * Raised by a detail event that built the socket and by each successful comment event. Any
     * value above one triggers connect. Reset to 0 for flags 22–24.
     */
    private int commentCount = 0;
    WebSocketClient webSocketService;
    Request request;
    CountDownTimer countDownTimer;
    CommentInputListener menuListener;
    CommentMenuPop commentMenuPop;
    CommentBottomBar.CommentListener commentListener;
    private int hoursThresholdMinutes = 60;
    private long millisPerMinute = 60 * 1000;
    /**
     * Set by FINISHED and VIDEO_ENDED messages, and by a detail whose flag is 22–24.
     */
    protected boolean liveEnded = false;
    Gson gson = new Gson();
    /**
     * Picks the text by time left. Over 60 minutes shows the formatted start time; otherwise it
     * shows whole minutes. Example: 25.5 minutes left gives 25 through integer division.
     */
    String formatStartTime(long openTime) {
        long left = openTime - System.currentTimeMillis();
        if (left > hoursThresholdMinutes * millisPerMinute)
            return getString(R.string.text_hours_to_start, DateUtil.formatSmartDateTime(openTime));
        else
            return getString(R.string.text_in_hour_to_start, left / millisPerMinute);
    }
    ChatFragment chatFragment;
    BroadcastFragment broadcastFragment;


    @Override
    public void initView(View view) {
        // Without a list item there is nothing to load, so it shows a toast and closes the
        // activity before touching any views.
        if(newsListItem == null) {
            ToastDialogHelper.showTextToast((Context) activity, (CharSequence) "");
            activity.finish();
            return;
        }
        // Flags 19–21 show the subscribe view. The detail event repeats this check with the
        // detail's own flag.
        if(newsListItem.getFlag() == 21 || newsListItem.getFlag() ==  20 || newsListItem.getFlag() ==  19){
            mSubscribeView.setVisibility(View.VISIBLE);
        }else {
            mSubscribeView.setVisibility(View.GONE);
        }
        mSubscribeView.setEventListener(new WebSocketSubscribeListener(this));
        mBottomBar.setThumb(false);
        initBottomBar();
        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        activity.runOnUiThread(new WebSocketNewsRunnable(this));
        // Dynamic info comes back through dynamicInfoCallback. The detail itself is handled when a
        // matching NewsDetailEvent arrives.
        NewsActionHelper.getInstance().loadDynamic(newsListItem.getNews_id(), newsListItem.getChannel_id(), newsListItem.getChannel_type(), dynamicInfoCallback);
        NewsActionHelper.getInstance().loadReplies(newsListItem.getNews_id(), 0L, 500, 1);
    }

    @Override
    public void onMessage(String text) {
        // Card changes and new comments become tasks posted to handler. Online count, video URL
        // and end messages call the hooks directly within onMessage. Bad JSON or parse errors are
        // caught and printed, so one bad message doesn't stop later ones.
        try {
            Runnable run = null;
            JSONObject json = new JSONObject(text);
            String event_type = json.optString("event_type");
            switch (event_type) {
                case "REMOVE":
                case "APPEND":
                case "UPDATE":
                case "RESTORE":
                case "DELETE":
                    // Each TypeToken gives Gson the full generic type, so the payload is parsed
                    // into its concrete entity.
                    WebSocketEntity m = gson.fromJson(text, new CardWebSocketTypeToken(this).getType());
                    run = new WebSocketPushTask(this, m);
                    break;
                case "ONLINE_COUNT":
                    WebSocketEntity<OnlineCountEntity> m2 = gson.fromJson(text, new WebSocketOnlineCountType(this).getType());
                    onOnlineCount(m2);
                    break;
                case "NEW_COMMENT":
                    WebSocketEntity m3 = gson.fromJson(text, new CommentListTypeToken(this).getType());
                    run = new ChatMessageDispatcher(this, m3);
                    break;
                case "VIDEO_URL":
                    WebSocketEntity<VideoNotifyEntity> m4 = gson.fromJson(text, new VideoNotifyTypeToken(this).getType());
                    onVideoNotify(m4);
                    break;
                case "FINISHED":
                case "VIDEO_ENDED":
                    WebSocketEntity<LiveEndedEntity> m5 = gson.fromJson(text, new WebSocketLiveEndedType(this).getType());
                    onLiveEnded(m5);
                    // Set after the hook runs, so onLiveEnded still sees the previous value.
                    liveEnded = true;
                    break;
                default:
                    break;
            }
            // Unknown types and hook-only types leave run null, so nothing is posted. A null
            // handler also drops the task.
            if(handler != null && run != null) handler.post(run);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onLiveEnded(WebSocketEntity<LiveEndedEntity> entity) {

    }

    protected void onOnlineCount(WebSocketEntity<OnlineCountEntity> entity) {
    }

    protected void onVideoNotify(WebSocketEntity<VideoNotifyEntity> entity) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentEvent event) {
        LogUtil.log(event.msg);
        // Only successful server events are handled; any other code is ignored.
        if (event.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            //判断是否是本页面
            if (event.news_id != newsListItem.getNews_id()) return;
            CommentList comment = event.data;
            // Counted before the chat update. The first comment after a detail event that built
            // the socket brings the count to 2 and connects.
            commentCount++;
            if (chatFragment != null) {
                chatFragment.addAllComments(comment);
                chatFragment.scrollToBottom();
            }
            if (commentCount > 1) {
                try {
                    // Any exception from connect is logged and dropped.
                    webSocketService.connect();
                } catch (Exception e) {
                    LogUtil.log("");
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent event) {
        if (event.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            if (event.data == null) return;
            // Events for another news id leave this screen untouched, including the loading
            // indicator.
            if (newsListItem.getNews_id() != ((NewsDetail) event.data).news_id) return;
            this.newsDetail = (NewsDetail) event.data;
            if(newsDetail.flag == 21 || newsDetail.flag ==  20 || newsDetail.flag ==  19){
                mSubscribeView.setVisibility(View.VISIBLE);
            }else {
                mSubscribeView.setVisibility(View.GONE);
            }
            // Flags 22–24 build no socket: liveEnded is set and commentCount goes back to 0.
            if (!isLiveStatus()) {
                try {
                    // A bad websocket_url that makes building the request or client throw shows a
                    // toast and leaves commentCount unchanged.
                    request = new Request.Builder().url(newsDetail.websocket_url).addHeader("tenantId","1").build();
                    webSocketService = new WebSocketClient(request);
                    webSocketService.setListener(this);
                    commentCount++;
                } catch (Exception e) {
                    ToastDialogHelper.showTextToast((Context) activity, (CharSequence) "");
                }
            } else {
                liveEnded = true;
                commentCount = 0;
            }
            // Connects here only if a comment event raised the count before this detail arrived.
            if (commentCount > 1) {
                try {
                    webSocketService.connect();
                } catch (Exception e) {
                    LogUtil.log("");
                }
            }
            activity.runOnUiThread(new WebSocketRefreshRunnable(this));
            if(newsDetail.flag == 21 || newsDetail.flag ==  20 || newsDetail.flag ==  19){
                // Any earlier timer is cancelled so that repeated detail events don't run two
                // countdowns.
                if(countDownTimer != null)countDownTimer.cancel();
                long subscribeTime = newsDetail.open_date;
                long remainTime = subscribeTime - System.currentTimeMillis();
                if (remainTime > 0) {
                    mSubscribeView.setContent(formatStartTime(newsDetail.open_date));
                    // Ticks every 10 seconds until open_date. Example: open_date two hours away
                    // gives remainTime 7,200,000 ms and the hours text.
                    countDownTimer = new SubscribeCountdownTimer(this, remainTime, 1000 * 10).start();
                } else {
                    // A start time that has already passed shows the coming-soon text and starts
                    // no timer.
                    mSubscribeView.setContent(getString(R.string.text_live_comming_soon));
                }
            }
            activity.setNewsDetail(newsDetail);
        }
        // Runs for any event code that reaches here. The error dialog appears only if no detail
        // has ever been stored.
        dismissLoading();
        if (newsDetail == null) showErrorDialog(event.msg);
    }


    @Override
    public boolean onBackPressed() {
        if (SingleVideoView.playActive()) {
            return true;
        }
        return false;
    }

    @Override
    protected void postReplyEvent() {
        // Copies the collect and booked state to the bar, the subscribe view, the list item and
        // the activity. Skipped until dynamicInfo is loaded.
        if (dynamicInfo != null) {
            mBottomBar.setCollect(dynamicInfo.is_collect);
            mSubscribeView.setSubscribed(dynamicInfo.is_booked);
            newsListItem.setIs_booked(dynamicInfo.is_booked);
            activity.setDynamicInfo(dynamicInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        SingleVideoView.pauseActive();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and closes the socket so that neither outlives the fragment.
        if(countDownTimer != null) countDownTimer.cancel();
        if(webSocketService != null) webSocketService.close();
    }

    public void initBottomBar() {
        // The right control is hidden, and comment input goes through a CommentMenuPop whose send
        // click reaches CommentSubmitListener.
        mBottomBar.getRightControl().setVisibility(View.GONE);
        commentMenuPop = new CommentMenuPop(getFragmentManager());
        menuListener = new CommentSubmitListener(this);
        commentMenuPop.setOnSendClick(menuListener);
        commentListener = new WebSocketCommentBarListener(this);
        mBottomBar.setCommentListener(commentListener);
    }

    protected boolean isLiveStatus() {
        // Both status checks read newsDetail.flag, so newsDetail must already be set.
        return newsDetail.flag == 24 || newsDetail.flag == 22 || newsDetail.flag == 23;
    }

    protected boolean isVideoStatus() {
        return newsDetail.flag == 9 || newsDetail.flag == 7 || newsDetail.flag == 8;
    }

    final void refreshSections() {
        // Prepends the detail's sections as cards. Does nothing while broadcastFragment is null.
        if(broadcastFragment != null) broadcastFragment.prependCards(newsDetail.sections);
    }
}
