/*
 * Drives a live-broadcast detail page with a chat tab and a broadcast tab on top of a
 * WebSocket-fed detail screen, and reports viewing to the record managers. initView builds the
 * tabs and takes both child fragments from the pager adapter, then hands control to the
 * superclass. Later, NewsDetailEvent and reply events fill in the title, summary, banner, watcher
 * count and thumb view. onCreate starts a one-minute report timer, and onResume and onPause record
 * page load and stay time. onDestroyView reports total play time and stops the timer, and
 * onDestroy sends the live praise with lastPosition.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.adapter.ChatBroadcastPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextBroadcastFragment extends WebSocketDetailFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.thumb_fly)
    ThumbFlyView mThumbFlyView;

    /**
     * Supplies the two tabs. initView casts item 0 to ChatFragment and item 1 to
     * BroadcastFragment, so that order must hold.
     */
    ChatBroadcastPagerAdapter pagerAdapter;

    /**
     * Null before onCreate and after onDestroyView; the null check there lets a repeated call skip
     * the cancel.
     */
    private Timer refreshTimer;

    /**
     * These four views are looked up by id in initView rather than bound, so any of them is null
     * if the layout lacks it. onMainEvent and postReplyEvent check each one before use.
     */
    TextView abstractView;

    TextView titleView;

    TextView watcherNumView;

    ImageView bannerView;



    /**
     * Passed to sendLivePraise in onDestroy; starts at 0.
     */
    int lastPosition = 0;

    /**
     * Set when the fragment object is constructed, so the play time in onDestroyView counts from
     * construction, not from when the view appeared.
     */
    long startTimeMillis = System.currentTimeMillis();

    @Override
    protected void onOnlineCount(final WebSocketEntity<OnlineCountEntity> result) {
        // Forwards only a present payload. The count is copied into TextBroadcastTimeTask, which
        // runOnUiThread executes on the main thread.
        if (result != null && result.data != null) {
            final long number = result.data.count;
            getActivity().runOnUiThread(
                    new TextBroadcastTimeTask(this,number));
        }
    }


    @Override
    protected void onVideoNotify(WebSocketEntity<VideoNotifyEntity> result) {
        // Only hides the subscribe view; TextVideoBroadcastFragment overrides this to also start
        // the player.
        if (mSubscribeView != null) {
            mSubscribeView.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.frag_text_broadcast;
    }

    @Override
    public void initView(View rootView) {
        // The tab strip is the TabLayout's first child. A 2×1 px drawable in the theme's g2 colour
        // is drawn between the tabs, padded by the broadcast_divider_height dimension.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
        drawable.setSize(2, 1);
        linearLayout.setDividerPadding(    getResources().getDimensionPixelSize(R.dimen.broadcast_divider_height));
        linearLayout.setDividerDrawable(drawable);

        pagerAdapter = new ChatBroadcastPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // These casts depend on the adapter's item order: position 0 is chat, position 1 is
        // broadcast.
        chatFragment = (ChatFragment) pagerAdapter.getItem(0);
        broadcastFragment = (BroadcastFragment) pagerAdapter.getItem(1);
        abstractView = rootView.findViewById(R.id.abstract_content);
        titleView = rootView.findViewById(R.id.title);
        watcherNumView = rootView.findViewById(R.id.watcher_num);
        bannerView = rootView.findViewById(R.id.banner);
        View back = rootView.findViewById(R.id.back);

        if (back != null) {
            back.setOnClickListener(new TextBroadcastCloseListener(this));
        }

        viewPager.addPageChangeListener(new TextBroadcastPageChangeListener(this));
        // Opens on the broadcast tab (index 1) rather than on chat.
        viewPager.setCurrentItem(1);

        // Runs after the tabs and child fragments are in place, and before mThumbFlyView gets its
        // listener and the chat fragment gets its arguments.
        super.initView(rootView);

        mThumbFlyView.setThumbHandClickListener(new TextBroadcastThumbListener(this));


        // Passes newsListItem to the chat fragment under the key "DATA", read only after
        // super.initView has run.
        Bundle bundle = new Bundle();

        bundle.putSerializable("DATA", newsListItem);
        chatFragment.setArguments(bundle);
    }

    @Override
    protected void postReplyEvent() {
        super.postReplyEvent();
        // The watcher count shows review_count formatted by CountFormatter. The thumb view is
        // shown only when live_praise is set, and it receives the news id only when newsListItem
        // is also present.
        if (dynamicInfo != null && watcherNumView != null) {
            watcherNumView.setText(CountFormatter.formatCount(dynamicInfo.review_count));
        }
        if (dynamicInfo != null ) {
            if (dynamicInfo.live_praise && newsListItem != null) {
                mThumbFlyView.setNewsId(newsListItem.getNews_id());
            }
            mThumbFlyView.setVisibility(dynamicInfo.live_praise ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare runs after super.onCreate, so a subclass that just calls super.onCreate also
        // gets the timer.
        prepare();
    }

    /**
     * Starts refreshTimer, which reports the live play to ProvinceRecordManager once a minute while
     * the page is open, as NewVideoActivity does for TV; onDestroyView cancels it.
     */
    void prepare() {
        refreshTimer = new Timer();
        // Delay and period are both 60 s: the first report comes after one minute, then one every
        // minute, on the Timer's own thread rather than the main thread.
        refreshTimer.schedule(new LivePlayTimerTask(this), 60 * 1000L, 60 * 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped when newsDetail never loaded, since the live id is read from it.
        if (newsDetail != null)
            sendLivePraise(newsDetail.getLive_id(), lastPosition);
    }



    @Override
    public void onDestroyView() {
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // User identity for the report is the mobile number, or the user id as text when the
        // mobile is empty; with no login result both fall back to an empty string.
        String mobile = loginResult == null? "":loginResult.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = loginResult == null? "":loginResult.getUser_id() + "";
        }
        long endTimeMillis = System.currentTimeMillis();//直播播放结束时间
        // Whole seconds, truncated: a start of 1,000,000 ms and an end of 1,125,500 ms give 125.
        int playTime = (int) ((endTimeMillis - startTimeMillis) / 1000);//单位秒
        String playTimeEnd = endTimeMillis + "";//单位毫秒
        ProvinceRecordManager.livePlay(mobile, newsListItem.getNews_id() + "", newsListItem.getNews_title(), 60, 1,playTime, playTimeEnd);

        // Cancelled before super.onDestroyView, and nulled so a repeated call skips it.
        if(refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(NewsDetailEvent event) {
        // Events that arrive after the activity is gone or finishing are dropped before the
        // superclass touches any state.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.onMainEvent(event);
        if (newsDetail != null) {
            if (abstractView != null) {
                // The label "简介：" is three characters long, so the bold span from 0 to 3 covers
                // exactly the label and not the brief.
                String content = "简介：" + newsDetail.brief;
                SpannableString ss = new SpannableString(content);
                StyleSpan redSpan = new StyleSpan(Typeface.BOLD);
                ss.setSpan(redSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                abstractView.setText(ss);
            }
            if (titleView != null) {
                titleView.setText(newsDetail.news_title);
            }
            if (bannerView != null) {
                ImageLoader.getInstance().loadImageWithoutFit(getContext(), newsDetail.img_video, bannerView, R.mipmap.default_image_5_2, R.mipmap.default_image_5_2);
            }
            // Submitted only when newsDetail is present, and again on every such event.
            ScoreTaskManager.getInstance().submitLiveDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (newsListItem != null) {
            HashMap map = new HashMap();
            int liveType = 1;
            // Flags 22, 23, 24 and 7 map to liveType 3, and flags 9, 6 and 8 map to 2; any other
            // flag keeps 1. onResume repeats this mapping.
            switch (newsListItem.getFlag()) {
                case 22:
                case 23:
                case 24:
                case 7:
                    liveType = 3;
                    break;
                case 9:
                case 6:
                case 8:
                    liveType = 2;
                    break;
            }
            map.put("liveType", liveType); //直播类型
            // Integer division by 1000: a totalReadTime of 45,300 records 45.
            map.put("time", totalReadTime / 1000); //直播页面停留时间
            map.put("liveId", newsListItem.getNews_id()); //直播Id
            // The channel id comes from getCurrentValue here, while onResume uses getValue(2).
            map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue()); //频道Id
            RecordManager.record(RecordManager.getAppContext(), RecordManager.Action.LIVE_DETAIL_REMAIN_TIME, map);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsListItem != null) {
            HashMap map = new HashMap();
            int liveType = 1;
            switch (newsListItem.getFlag()) {
                case 22:
                case 23:
                case 24:
                case 7:
                    liveType = 3;
                    break;
                case 9:
                case 6:
                case 8:
                    liveType = 2;
                    break;
            }
            map.put("liveType", liveType); //直播类型
            map.put("liveId", newsListItem.getNews_id()); //直播Id
            map.put("channelId", ChannelStateHolder.getInstance().getValue(2)); //频道Id
            // Recorded on every resume, so returning to the page records LOAD_LIVE_DETAIL again.
            RecordManager.record(RecordManager.getAppContext(), RecordManager.Action.LOAD_LIVE_DETAIL, map);
        }
    }

    @Override
    public void initBottomBar() {
        // Hides the right-hand control. Comment sending goes through CommentMenuPop, whose send
        // click and text touch are wired to handlers built with this fragment, and the bar's own
        // comment listener is set separately.
        mBottomBar.getRightControl().setVisibility(View.GONE);
        commentMenuPop =  new CommentMenuPop(getFragmentManager());
        menuListener = new CommentSubmitHandler(this);
        commentMenuPop.setOnSendClick(menuListener);
        commentMenuPop.setTextTouchListener(new TextBroadcastInputListener(this));

        commentListener = new LiveCommentBarListener(this);
        mBottomBar.setCommentListener(commentListener);
    }
}
