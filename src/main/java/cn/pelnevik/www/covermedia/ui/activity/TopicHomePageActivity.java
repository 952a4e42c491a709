/*
 * Shows one topic's home page: a header with the topic's picture, title, description and follow
 * state, an optional two-option vote, an optional activity bar, and a two-tab pager of
 * TopicHomePageFragment lists under a collapsing header. The topic id comes from the launching
 * intent, and each fragment is built with that id and reports back through onTopicLoaded,
 * onRefreshRequested and onScrolled. Each loaded TopicHomePageEntity is stored in homePageEntity,
 * which the click handlers, the follow event and sharing all read. The floating title bar, the
 * back and more icons and the empty view are switched between two looks by setFloatTitleShown and
 * updateEmptyState, which share the floatTitleShown flag.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.callback.ScrollListener;
import cn.pelnevik.www.covermedia.callback.TopicListener;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.TopicHomePagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.ui.widget.NestViewpager;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题首页
 */
public class TopicHomePageActivity extends BaseActivity implements TopicListener, ScrollListener {

    @BindView(R.id.ll_root)
    LinearLayout mRootLL;

    @BindView(R.id.rl_title)
    RelativeLayout mTitleRL;
    @BindView(R.id.tv_title)
    TextView mTopicTitleTv;
    @BindView(R.id.tv_float_topic_title)
    TextView mFloatTopicTitle;
    @BindView(R.id.iv_float_focus_topic)
    ImageView mFloatFocusTopicIv;
    @BindView(R.id.iv_more)
    ImageView mMoreIv;
    @BindView(R.id.view_back)
    ImageView mBackIv;
    @BindView(R.id.view_title_back)
    View mTitleBackView;

    @BindView(R.id.fl_content)
    FrameLayout mContentFL;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.rl_topic_item_root)
    RelativeLayout topicItemRootRL;

    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.iv_focus_topic)
    ImageView mFocusTopicIv;
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    @BindView(R.id.tv_vote_title)
    TextView mVoteTitleTv;

    //vote start
    @BindView(R.id.ll_vote_root)
    LinearLayout mVoteRootLL;
    @BindView(R.id.rl_vote_option)
    RelativeLayout mVoteOptionRL;
    @BindView(R.id.tv_left_option)
    TextView mVoteLeftOptionTv;
    @BindView(R.id.tv_right_option)
    TextView mVoteRightOptionTv;

    @BindView(R.id.rl_vote_result)
    RelativeLayout mVoteResultRL;
    @BindView(R.id.tv_left_option_result)
    TextView mVoteResultLeftOptionTv;
    @BindView(R.id.tv_left_ration_result)
    TextView mVoteResultLeftRationTv;
    @BindView(R.id.tv_right_option_result)
    TextView mVoteResultRightOptionTv;
    @BindView(R.id.tv_right_ration_result)
    TextView mVoteResultRightRationTv;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    //vote end

    @BindView(R.id.ll_tab)
    LinearLayout mTabLL;
    @BindView(R.id.tv_left_tab)
    TextView mLeftTabTv;
    @BindView(R.id.tv_right_tab)
    TextView mRightTabTv;
    @BindView(R.id.view_devider_switch_item)
    View deviderView;

    @BindView(R.id.view_devider_publish)
    View mPublishDeviderView;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    @BindView(R.id.tv_publish)
    TextView mPublishTv;

    @BindView(R.id.viewpager)
    NestViewpager mViewpager;

    @BindView(R.id.scroll_view)
    HeaderViewPager mScrollView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLL;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @BindView(R.id.cardView_activity)
    CardView activityBarCardView;

    @BindView(R.id.ll_activity)
    LinearLayout activityBarLL;

    /**
     * Latest topic data passed to onTopicLoaded; a null result does not replace data already held,
     * so once set it stays non-null. It is null until the first successful load, and the click and
     * share handlers read it without checking.
     */
    TopicHomePageEntity homePageEntity;
    /**
     * Read from the "topic_id" extra in initViews; 0 means the extra was missing, and the activity
     * then finishes at once.
     */
    private long topicId;
    /**
     * Set only by showLoading, so onTopicLoaded can tell whether the loading view is still up and
     * hide it once.
     */
    private boolean progressShowing = false;
    /**
     * Becomes true when onTopicLoaded shows the retry view; later loads then hide the no-network
     * view before drawing new data.
     */
    private boolean errorDialogShowing = false;

    /**
     * Never assigned here, so it stays null unless a subclass or outside code sets it.
     */
    PageViewListener presenter;

    /**
     * Always holds exactly two fragments once initViewPager has run: index 0 for the left tab and
     * index 1 for the right tab.
     */
    List<TopicHomePageFragment> mFragments = new ArrayList<>();
    TopicHomePagerAdapter topicPagerAdapter;
    /**
     * Read by applyThemeColors to restore tab colors after a theme change.
     */
    int tabIndex = 0;
    /**
     * This is kept in sync by setFloatTitleShown and read by updateEmptyState.
     */
    private boolean floatTitleShown = false;

    /**
     * Entry point for opening a topic; the id goes under the same "topic_id" key that initViews
     * reads, so a caller passing 0 gets a page that closes itself.
     */
    public static void start(Context context, long topicId) {
        Intent intent = new Intent(context, TopicHomePageActivity.class);
        intent.putExtra("topic_id", topicId);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_homepage;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    /**
     * The loading view is shown before the id check, so even the finish path leaves it shown; on
     * the normal path it stays until the first onTopicLoaded.
     */
    @Override
    protected void initViews() {
        showLoading(true);
        if (getIntent() != null) {
            topicId = getIntent().getLongExtra("topic_id", 0);
        }
        // getLongExtra falls back to 0 when the extra is absent, so both a missing extra and an
        // explicit 0 end here.
        if (topicId == 0) {
            finish();
        } else {
            // Order matters: initScrollView reads mFragments.get(0), which exists only after
            // initViewPager has filled the list.
            initViewPager();
            initScrollView();
            setFloatTitleShown(false);
            initSwipeRefresh();
        }
    }

    /**
     * Public so the swipe layout can be set up again; each call replaces the refresh listener with
     * a new TopicRefreshListener bound to this activity.
     */
    public void initSwipeRefresh() {
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setColorSchemeResources(R.color.colorSwipe);
        if (ThemeUtils.isNightThemeActive(this)) {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        mSwipeLayout.setOnRefreshListener(new TopicRefreshListener(this));
    }

    private void initViewPager() {
        mFragments.clear();
        // Two fragments, told apart only by the "type" argument: 0 for the left tab and 1 for the
        // right tab; both also get the topic id and use this activity for data and scroll
        // callbacks.
        for (int i = 0; i < 2; i++) {
            TopicHomePageFragment fragment = new TopicHomePageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putLong("topic_id", topicId);
            fragment.setArguments(bundle);
            fragment.setListener(this);
            fragment.setDataListener(this);
            mFragments.add(fragment);
        }
        topicPagerAdapter = new TopicHomePagerAdapter(getSupportFragmentManager(), mFragments);
        mViewpager.setAdapter(topicPagerAdapter);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well, so
        // switching tabs does not rebuild its fragment.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.addOnPageChangeListener(new TopicHomePageViewPagerListener(this));
        // This only colors the tab labels. tabIndex is not changed here, yet applyThemeColors re-colors
        // the tabs from tabIndex.
        selectTab(0);
    }

    private void initScrollView() {
        // The header pager starts by scrolling along with the left-tab fragment; changing the
        // container on tab switches is left to the listeners set below.
        mScrollView.setCurrentScrollableContainer(mFragments.get(0));
        mScrollView.setOnScrollListener(new TopicHomeScrollListener(this));
        mScrollView.setScrollFinishListener(new TopicHomeScrollEndListener(this));
    }

    @Override
    public void onBackPressed() {
        LogUtil.logInfo("zhubo", "onBackPressed");
        // Each fragment gets a chance to react, for example to close something it has open, before
        // the default back handling finishes the activity.
        for (TopicHomePageFragment fragment : mFragments) {
            fragment.onBackPressed();
        }
        super.onBackPressed();
    }

    /**
     * The Java switch below only has cases for resource ids; the two raw numeric ids in this list
     * reach onClick but match no named case unless they equal one of them.
     */
    @OnClick({R.id.view_back, R.id.iv_float_focus_topic, R.id.iv_more, R.id.iv_publish, R.id.iv_focus_topic, R.id.tv_left_tab, R.id.tv_right_tab, R.id.tv_left_button, R.id.tv_right_button, 2131297290, 2131297688})
    void onClick(View view) {
        // The click is handed to the tracking library before any branch runs, so every listed view
        // is tracked even when its case does nothing.
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.ll_activity: {
                //直接跳转活动页
                Map<String, Object> params = new HashMap<>();
                // The activity bar is only visible when the topic has a rule (see
                // updateActivityBar), and the introduction page opens with that rule; the click is
                // still recorded when the rule is empty.
                params.put("topicId", homePageEntity.getTopic().getTopic_id());
                RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_ACTIVITY_IN_TOPIC_HOMEPAGE, params);
                if (!TextUtils.isEmpty(homePageEntity.getTopic().getRule())) {
                    TopicIntroductionActivity.start(this, homePageEntity.getTopic().getRule());
                }
                break;
            }
            case R.id.iv_focus_topic:
            // The header follow button and the floating title-bar follow button share one path, so
            // both go through the same login check.
            case R.id.iv_float_focus_topic: {
                followTopic();
                break;
            }
            case R.id.iv_more: {
                share();
                break;
            }
            case R.id.iv_publish: {
                // Login and binding are checked first, and TopicHomeEntityRunnable runs only once
                // they pass; the record call below runs at once either way, with "from" set to 1.
                LoginManager.getInstance().checkLoginAndBindThen(
                        this,
                        new TopicHomeEntityRunnable(this));
                Map<String, Object> params = new HashMap<>();
                params.put("from", 1);
                params.put("topicId", homePageEntity.getTopic().getTopic_id());
                RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_PUBLISH_BUTTON_IN_TOPIC_CHANNEL, params);
            }
            break;
            case R.id.tv_left_tab:
                // Only the pager page is set here; tab colors follow from the page-change
                // listener, not from this click.
                mViewpager.setCurrentItem(0);
                break;
            case R.id.tv_right_tab: {
                mViewpager.setCurrentItem(1);
                break;
            }
            case R.id.tv_left_button: {
                // Voting needs the vote data, a tag written by showVote and exactly two items;
                // without the size check, get(0) and get(1) below could go out of range. The tag
                // is unboxed as a long, so it has to hold the Long item id that showVote stored.
                if (homePageEntity.getVote() != null && mVoteLeftOptionTv.getTag() != null
                        && homePageEntity.getVote().getVote_items() != null && homePageEntity.getVote().getVote_items().size() == 2) {
                    //提交vote
                    submitVote(homePageEntity.getVote().getVote_id(), (long) mVoteLeftOptionTv.getTag());

                    Map<String, Object> params = new HashMap<>();
                    params.put("topicId", homePageEntity.getTopic().getTopic_id());
                    params.put("voteContent", homePageEntity.getVote().getVote_items().get(0).getVote_item_title());
                    // Channel id 0 records the vote under PAGE_HOME; any other channel records it
                    // under PAGE_MINE_SETTING, with the same action.
                    if (ChannelStateHolder.getInstance().getCurrentChannelId() == 0) {
                        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.VOTE_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, params);
                    } else {
                        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.VOTE_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, params);
                    }

                }
                break;
            }
            case R.id.tv_right_button: {
                // Mirror of the left button: same checks, but it submits the right tag and records
                // the second item's title.
                if (homePageEntity.getVote() != null && mVoteRightOptionTv.getTag() != null
                        && homePageEntity.getVote().getVote_items() != null && homePageEntity.getVote().getVote_items().size() == 2) {
                    //提交vote
                    submitVote(homePageEntity.getVote().getVote_id(), (long) mVoteRightOptionTv.getTag());

                    Map<String, Object> params = new HashMap<>();
                    params.put("topicId", homePageEntity.getTopic().getTopic_id());
                    params.put("voteContent", homePageEntity.getVote().getVote_items().get(1).getVote_item_title());
                    if (ChannelStateHolder.getInstance().getCurrentChannelId() == 0) {
                        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.VOTE_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, params);
                    } else {
                        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.VOTE_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, params);
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Runs on the main thread for every follow event, including events for other topics; only a
     * matching topicId changes the stored follow status, but the header and floating bar are
     * redrawn either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicFollowEvent event) {
        if (homePageEntity != null && homePageEntity.getTopic() != null) {
            if (event.topicId == topicId) {
                // The event's boolean maps to the byte form the entity uses: true becomes 1
                // (followed) and false becomes 0, the value showTopic and updateFloatTopic check.
                homePageEntity.getTopic().setFollow_status((byte) (event.isFollow ? 1 : 0));
            }
            showTopic(homePageEntity.getTopic());
            updateFloatTopic();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        applyThemeColors();
    }

    private void applyThemeColors() {
        // Each color is read again from a theme attribute instead of being cached, so the same
        // calls give day or night colors depending on the active theme.
        mRootLL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g5));

        mTitleRL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        mFloatTopicTitle.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));

        topicItemRootRL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));

        mVoteRootLL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        mVoteTitleTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b1));
        mVoteOptionRL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g4));
        mVoteResultRL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g4));


        mTabLL.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        deviderView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));
        mPublishDeviderView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));


        mPublishTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.r1));

        mEmptyTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.g1));

        // The swipe background repeats the day or night choice made in initSwipeRefresh, so a theme
        // switch updates it too.
        if (ThemeUtils.isNightThemeActive(this)) {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }

        // Re-colors the two tab labels from tabIndex; if tabIndex is out of step with the page
        // shown, the tab colors after a theme change will not match it.
        selectTab(tabIndex);
    }

    /**
     * 提交投票请求
     * @param voteId
     * @param voteItemId
     */
    private void submitVote(long voteId, long voteItemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vote_id", voteId);
        params.put("vote_item_id", voteItemId);
        // The server reply is parsed as a Vote and handed to TopicVoteCallback; nothing on screen
        // changes here, so the switch to the results view depends on that callback.
        HttpManager.getInstance().postData("/topic/topicVote", params, TopicHomePageEntity.Vote.class, new TopicVoteCallback(this));
    }

    /**
     * 显示进度loading
     *
     * @param isShow
     */
    private void showLoading(boolean isShow) {
        // The flag below is updated on both paths, so a later showLoading(false) call is skipped
        // in onTopicLoaded once the view is already hidden.
        if (isShow) {
            StateViewManager.getInstance().showLoadingView(this, R.layout.progress_news_detail_layout);
        } else {
            StateViewManager.getInstance().hideLoadingView(this);
        }
        progressShowing = isShow;
    }

    /**
     * 展示Tab页
     */
    final void selectTab(int tab) {
        // Any value other than 0 selects the right tab; the selected label gets attribute b1 and
        // the other one gets b4.
        if (tab == 0) {
            mLeftTabTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b1));
            mRightTabTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b4));
        } else {
            mLeftTabTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b4));
            mRightTabTv.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b1));
        }
    }

    /**
     * 话题关注
     */
    private void followTopic() {
        // Following needs a signed-in user: startLoginThen is given TopicFollowTask to run for the
        // follow step, and the screen is updated later through onMainEvent.
        LoginManager.getInstance().startLoginThen(this, new TopicFollowTask(this));
    }

    final void scheduleDelayedLoad() {
        // Runs TopicScrollUpdater 500 ms later through the shared TaskExecutor; both onTopicLoaded
        // and onRefreshRequested end here, so a quick run of loads queues one task each.
        TaskExecutor.getInstance().executeDelayed(new TopicScrollUpdater(this), 500);
    }

    /**
     * topic homepage 布局
     * @param entity
     */
    private void showTopic(Topic entity) {
        // A null topic hides the whole header block; the else branch makes it visible again in
        // case an earlier call hid it.
        if (entity == null) {
            topicItemRootRL.setVisibility(View.GONE);
            return;
        }else {
            topicItemRootRL.setVisibility(View.VISIBLE);
        }

        //展示top image
        String topBannerUrl = ImageUrlUtil.resizeImageUrl(entity.getPic_url(), 1);
        ImageLoader.getInstance().loadRoundedImage(this, topBannerUrl, headIv);
        //展示跟随话题背景图
        String followTopicUrl = ImageUrlUtil.resizeImageUrl(entity.getPic_url(), 2);
        ImageLoader.getInstance().loadWithDefaultTransform(this, followTopicUrl, mImageIv);

        //title
        if (!TextUtils.isEmpty(entity.getTopic_title())) {
            // The title is shown with a leading hash, e.g. "Travel" becomes "#Travel"; an empty
            // title clears the text so an old title does not stay on screen.
            String title = "#" + entity.getTopic_title();
            mTopicTitleTv.setText(title);
        } else {
            mTopicTitleTv.setText("");
        }
        //focus
        if (entity.getFollow_status() == 0) {
            mFocusTopicIv.setImageResource(R.mipmap.topic_homepage_focus_topic);
        } else {
            mFocusTopicIv.setImageResource(R.mipmap.topic_homepage_focus_topic2);
        }
        //desc
        if (!TextUtils.isEmpty(entity.getDesc())) {
            mDescTv.setText(entity.getDesc());
        } else {
            mDescTv.setText("");
        }
    }

    /**
     * 更新活动
     */
    private void updateActivityBar(Topic topic) {
        // The bar is shown only when the topic has a non-empty rule, which is the same text the
        // ll_activity click opens.
        if (topic == null || TextUtils.isEmpty(topic.getRule())) {
            activityBarCardView.setVisibility(View.GONE);
        }else  {
            activityBarCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据数据showVote
     */
    void showVote(TopicHomePageEntity.Vote entity) {
        // With no vote the whole vote block is hidden and the option views keep any tags left from
        // before.
        if (entity == null) {
            mVoteRootLL.setVisibility(View.GONE);
            return;
        }

        mVoteRootLL.setVisibility(View.VISIBLE);
        mVoteTitleTv.setText(entity.getTitle());

        // A voted item id of 0 means the user has not voted yet, so the two option buttons show;
        // any other id switches to the result view with ratios.
        if (entity.getVoted_item_id() == 0) {
            mVoteOptionRL.setVisibility(View.VISIBLE);
            mVoteResultRL.setVisibility(View.GONE);

            // Texts and tags are set only for exactly two items; with any other count the option
            // views keep their old content and tags, and the click handlers' size check stops
            // voting.
            if (entity.getVote_items() != null && entity.getVote_items().size() == 2) {
                mVoteLeftOptionTv.setText(entity.getVote_items().get(0).getVote_item_title());
                mVoteRightOptionTv.setText(entity.getVote_items().get(1).getVote_item_title());

                // The item ids go into the view tags so the click handlers can submit the chosen
                // item without keeping another field.
                mVoteLeftOptionTv.setTag(entity.getVote_items().get(0).getVote_item_id());
                mVoteRightOptionTv.setTag(entity.getVote_items().get(1).getVote_item_id());
            }
        }else {
            mVoteOptionRL.setVisibility(View.GONE);
            mVoteResultRL.setVisibility(View.VISIBLE);

            if (entity.getVote_items() != null && entity.getVote_items().size() == 2) {
                mVoteResultLeftOptionTv.setText(entity.getVote_items().get(0).getVote_item_title());
                mVoteResultRightOptionTv.setText(entity.getVote_items().get(1).getVote_item_title());

                // Ratios are shown as whole percentages, e.g. a ratio of 40 shows "40%" on the
                // left and 60 shows "60%" on the right.
                mVoteResultLeftRationTv.setText(entity.getVote_items().get(0).getVote_ratio() + "%");
                mVoteResultRightRationTv.setText(entity.getVote_items().get(1).getVote_ratio() + "%");

                // Only the left item's ratio drives the bar, so with 40 against 60 the bar fills
                // to 40 and the rest stands for the right option.
                animateProgress(mProgressBar,entity.getVote_items().get(0).getVote_ratio());
            }
        }
    }

    private void animateProgress(ProgressBar progressBar, int progress) {
        // Animates from 0 to the given value over one second, e.g. 0 to 40, handing each frame's
        // value together with the bar to ProgressAnimatorUpdateListener.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress).setDuration(1000);
        valueAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this, progressBar));
        valueAnimator.start();
    }

    /**
     * 话题数据加载回调
     * @param entity
     */
    @Override
    public void onTopicLoaded(TopicHomePageEntity entity) {
        // Data can arrive after the user has left; a finishing activity skips all view updates.
        if (isFinishing()) {
            return;
        }
        // The loading view and the swipe spinner are cleared before the null check below, so a
        // failed refresh still stops them.
        if (progressShowing) {
            showLoading(false);
        }
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }

        //已有数据时忽略空结果
        if (homePageEntity != null && entity == null) {
            return;
        }

        homePageEntity = entity;
        if (errorDialogShowing) {
            StateViewManager.getInstance().hideNoNetworkView(this);
        }

        // The retry view appears only when there is no network and no data at all; with a network
        // but a null entity the page shows the empty state instead.
        if (!NetworkUtil.isNetworkAvailable(this) && entity == null) {
            errorDialogShowing = true;
            StateViewManager.getInstance().showRetryView(this, new TopicHomeRefreshClickListener(this));
            return;
        } else {

            if (entity != null) {
                showTopic(entity.getTopic());
                showVote(entity.getVote());
                updateFloatTopic();
                updateActivityBar(entity.getTopic());

                // A topic status of 1 shows the empty view even though the topic data has been
                // drawn; any other status shows the normal content.
                if (entity.getTopic_status() == 1) {
                    //显示空页面
                    updateEmptyState(true);
                }else {
                    updateEmptyState(false);
                }
            }else {
                updateEmptyState(true);
            }

            // Runs after every load that got this far, including one that ended in the empty
            // state.
            scheduleDelayedLoad();
        }
    }

    private void updateEmptyState(boolean isEmpty) {

        // The empty state hides the more, publish and swipe views so no actions are offered on a
        // topic with nothing to show, and always uses the first back icon.
        if (isEmpty) {
            mMoreIv.setVisibility(View.GONE);
            mEmptyLL.setVisibility(View.VISIBLE);
            mSwipeLayout.setVisibility(View.GONE);
            mPublishIv.setVisibility(View.GONE);
            mBackIv.setImageResource(R.mipmap.topic_homepage_back);
        }else {

            mEmptyLL.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
            mPublishIv.setVisibility(View.VISIBLE);
            mMoreIv.setVisibility(View.VISIBLE);


            // Outside the empty state the back icon must match the title bar: the same choice
            // setFloatTitleShown makes, read from the shared flag.
            if (floatTitleShown) {
                mBackIv.setImageResource(R.mipmap.topic_homepage_back);
            }else {
                mBackIv.setImageResource(R.mipmap.topic_homepage_back2);
            }
        }

    }

    @Override
    public void onRefreshRequested() {
        // A refresh asked for by a fragment does not reload anything here; it only queues the same
        // delayed task as a finished load.
        scheduleDelayedLoad();
    }

    final void setFloatTitleShown(boolean floatTitleShown) {
        // The flag is stored first so updateEmptyState can pick a matching back icon later.
        this.floatTitleShown = floatTitleShown;
        if (floatTitleShown) {
            //显示titlebar
            mFloatTopicTitle.setVisibility(View.VISIBLE);
            mFloatFocusTopicIv.setVisibility(View.VISIBLE);
            // The floating title and follow icon are refreshed when the bar appears, since they
            // are only updated while homePageEntity is set.
            updateFloatTopic();
            mTitleRL.setBackgroundColor(ThemeColorUtil.getThemeColor(TopicHomePageActivity.this, R.attr.g3));
            mBackIv.setImageResource(R.mipmap.topic_homepage_back);
            mMoreIv.setImageResource(R.mipmap.topic_homepage_more);
        } else {
            //隐藏
            mFloatTopicTitle.setVisibility(View.GONE);
            mFloatFocusTopicIv.setVisibility(View.GONE);
            // When hidden, the title bar is transparent over the header image, and the second set
            // of back and more icons is used.
            mTitleRL.setBackgroundColor(Color.TRANSPARENT);
            mBackIv.setImageResource(R.mipmap.topic_homepage_back2);
            mMoreIv.setImageResource(R.mipmap.topic_homepage_more2);
        }
    }

    /**
     * 更新标题
     */
    private void updateFloatTopic() {
        // Nothing is drawn before the topic has loaded; the floating bar keeps whatever it showed
        // before.
        if (homePageEntity == null || homePageEntity.getTopic() == null) {
            return;
        }
        mFloatTopicTitle.setText(homePageEntity.getTopic().getTopic_title());
        if (homePageEntity.getTopic().getFollow_status() == 0) {
            mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        }else {
            mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Small movements are ignored: only a scroll step bigger than 26 pixels changes the
        // publish button. For example dy = 30 hides it, dy = -30 shows it again, and dy = -20 does
        // nothing.
        if (Math.abs(dy) > 26) {
            if (dy > 0) {
                // The visibility checks avoid setting the same state again on each scroll event in
                // one direction.
                if (mPublishIv.getVisibility() == View.VISIBLE) {
                    mPublishIv.setVisibility(View.GONE);
                }
            }else if (dy < 0) {
                if (mPublishIv.getVisibility() == View.GONE) {
                    mPublishIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Expects homePageEntity to be loaded, since its share info is read at once; the dialog hides
     * the screenshot option and shows the post option, and results go to ShareResultListener.
     */
    public void share() {
        NewShareMenuDialog dialog = new NewShareMenuDialog(this);
        dialog.setShareListener(new ShareHelper(this, homePageEntity.getShareInfo(), new ShareResultListener(this)));
        dialog.setScreenShotVisible(false);
        dialog.setPostShareVisible(true);
        dialog.show();
    }
}
