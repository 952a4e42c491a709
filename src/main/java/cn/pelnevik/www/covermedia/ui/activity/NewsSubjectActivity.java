/*
 * Shows the article list of one subject, passed in the intent as a NewsListItemEntity whose flag
 * (5, 13, 15 and 36 appear here) chooses the item kind, toolbar look, detail route, analytics
 * location and whether subscribing is allowed. initParams reads the item and records open and
 * route events; initViews builds the adapter, listeners and toolbar, then loadSubject posts a
 * cache load and a page-1 network refresh. Later pages go through loadMoreSubject using the page
 * field, and the two requests answer to different callbacks. Login and topic events on the main
 * thread refresh the list or flip the header's subscribed state, and share builds its content from
 * subjectData.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.SubjectListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSubjectActivity extends BaseActivity implements SubjectListRecyclerAdapter.SubscribeCallback {

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    /**
     * Item read from the intent extra bundle_news_item in initParams; every later method
     * dereferences it, so it must be set before views are built or events arrive.
     */
    protected NewsListItemEntity newsItem;

    protected SubjectListRecyclerAdapter subjectAdapter;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mySuperRecyclerView;

    /**
     * Latest subject payload; while it is null buildShareEntity returns null and share does
     * nothing.
     */
    NewsSubjectListEntity subjectData;

    /**
     * Created in initParams with no explicit looper, so it posts to the looper of the thread that
     * ran initParams.
     */
    Handler handler;

    /**
     * Built from the subject's id, name and type; distinct from the list item's own channel that
     * initViews gives the adapter.
     */
    ChannelEntity channel;

    /**
     * Page number sent by loadMoreSubject; refreshSubject resets it to 1 before each refresh.
     */
    int page = 1;

    /**
     * Set to true by refreshSubject just before a page-1 request is posted.
     */
    boolean isRefreshing = true;

    // Sets the item kind from its flag.
    protected NewsListItemEntity applyKindByFlag() {
        NewsListItemEntity entity = newsItem;
        // Example: flag 13 gives kind 101, 15 gives 103, 5 gives 102; any other flag, such as 36,
        // leaves the kind unchanged. The same newsItem object is changed in place and returned.
        switch (entity.getFlag()) {
            case 13:
                entity.setKind(101);
                break;
            case 15:
                entity.setKind(103);
                break;
            case 5:
                entity.setKind(102);
                break;
            default:
                break;
        }
        return entity;
    }

    /**
     * Posts the cache-load task to TaskExecutor. loadSubject calls it just before
     * refreshSubject starts the network refresh.
     */
    private void loadSubjectCache() {
        TaskExecutor.getInstance().execute(new LoadSubjectCacheTask(this));
    }

    /**
     * Flags 5 and 15 set the title alpha to 0, so the text stays laid out but invisible; 13 and
     * all other flags keep the default alpha. The title text and back icon are set for every flag.
     */
    final void initToolBar() {
        int flag = newsItem.getFlag();
        if (flag != 5) {
            if (flag != 13 && flag == 15) {
                mToolBarLayout.setTitleAlpha(0.0f);
            }
        } else {
            mToolBarLayout.setTitleAlpha(0.0f);
        }
        mToolBarLayout.setMyTitle(newsItem.getSubject_name());
        mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
    }

    @Override
    public void onSubscribeChanged(boolean isSubscribe) {
        // Only flags 5, 15 and 36 can toggle; other flags return before any request or record.
        // isSubscribe is the current state, so true leads to unsubscribe and false to subscribe.
        if (newsItem.getFlag() == 5 || newsItem.getFlag() == 15 || newsItem.getFlag() == 36) {
            if (isSubscribe) {
                SubscriptionManager.getInstance().unsubscribe(this, newsItem.getSubject_id(), newsItem.getSubject_name(), newsItem.getSubject_type(), new SubscriptionManager.UnsubscribeCallback(this, newsItem));
            } else {
                SubscriptionManager.getInstance().subscribe(this, newsItem.getSubject_id(), newsItem.getSubject_name(), newsItem.getSubject_type(), new SubscriptionManager.SubscribeCallback(this, newsItem));
            }
        } else {
            return;
        }
        // The recorded 'on' value is the new state, the negation of isSubscribe; flag 36 toggles
        // without recording anything.
        if (newsItem.getFlag() == 5) {
            Map<String, Object> values = new HashMap<>();
            values.put("id", newsItem.getSubject_id());
            values.put("on", !isSubscribe);
            values.put("from", RecordManager.NewsDetailRoute.COVER_LIST.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_TOPIC, RecordManager.Action.CLICK_ATTENTION, values);
        }
        if (newsItem.getFlag() == 15) {
            Map<String, Object> values = new HashMap<>();
            values.put("id", newsItem.getSubject_id());
            values.put("on", !isSubscribe);
            values.put("from", RecordManager.NewsDetailRoute.TOPIC_LIST.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_TOPIC, RecordManager.Action.SUBSCRIBE_COVER, values);
        }
    }

    @OnClick(R.id.img_back)
    void back() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_subject;
    }

    @Override
    public RecordManager.Where getWhere() {
        // Flag 5 maps to NEWS_TOPIC, 13 to NEWS_SUBJECT, and every other flag, including 15 and
        // 36, to COVER_PAGE.
        if (newsItem.getFlag() == 5) {
            return RecordManager.Where.NEWS_TOPIC;
        } else {
            if (newsItem.getFlag() == 13) {
                return RecordManager.Where.NEWS_SUBJECT;
            } else {
                return RecordManager.Where.COVER_PAGE;
            }
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        handler = new Handler();
        // Must come first: applyKindByFlag, the channel field and all the records below read
        // newsItem.
        newsItem = (NewsListItemEntity) getIntent().getSerializableExtra("bundle_news_item");
        applyKindByFlag();
        channel = new ChannelEntity(newsItem.getSubject_id(), newsItem.getSubject_name(), newsItem.getSubject_type());
        // -1 means the caller passed no origin, so no route event is recorded; any other value is
        // sent as 'from', and only for flags 5 and 15.
        int from = getIntent().getIntExtra("bundle_from", -1);
        if (from != -1) {
            Map<String, Object> values = new HashMap<>();
            values.put("from", from);
            if (newsItem.getFlag() == 5) {
                RecordManager.record(RecordManager.Where.NEWS_TOPIC, RecordManager.Action.TOPIC_ROUTE, values);
            }
            if (newsItem.getFlag() == 15) {
                RecordManager.record(RecordManager.Where.COVER_PAGE, RecordManager.Action.COVER_ROUTE, values);
            }
        }
        if (newsItem.getFlag() == 13) {
            Map<String, Object> values = new HashMap<>();
            values.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            values.put("subjectId", newsItem.getSubject_id());
            // newsId is added only when the item has a positive news id and its from value is
            // 10000; otherwise the event carries just channelId and subjectId.
            if (newsItem.getNews_id() > 0 && newsItem.getFrom() == 10000) {
                values.put("newsId", newsItem.getNews_id());
            }
            RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.OPEN_TOPIC, values);
        }
        if (newsItem.getFlag() == 5) {
            Map<String, Object> values = new HashMap<>();
            values.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            values.put("columnId", newsItem.getSubject_id());
            RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.OPEN_COLOMUN, values);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar();
        mySuperRecyclerView.setAnimation(null);
        mySuperRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        initAdapter();
        // The adapter gets the list item's own channel id and type, not the subject-built channel
        // field.
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setChannel_id(newsItem.getChannel_id());
        channelEntity.setType(newsItem.getChannel_type());
        subjectAdapter.setChannel(channelEntity);
        // Route per flag: 5 gives TOPIC_LIST, 13 gives SUBJECT_LIST plus a DetailFromWhereEntity
        // for subject-sourced details, 15 gives COVER_LIST; other flags set no route.
        if (newsItem.getFlag() != 5) {
            if (newsItem.getFlag() != 13) {
                if (newsItem.getFlag() == 15) {
                    subjectAdapter.setDetailRoute(RecordManager.NewsDetailRoute.COVER_LIST);
                }
            } else {
                subjectAdapter.setDetailRoute(RecordManager.NewsDetailRoute.SUBJECT_LIST);
                subjectAdapter.setDetailFromWhere(new DetailFromWhereEntity(107, newsItem.getSubject_id(), 5));
            }
        } else {
            subjectAdapter.setDetailRoute(RecordManager.NewsDetailRoute.TOPIC_LIST);
        }
        mySuperRecyclerView.setAdapter(subjectAdapter);
        // Pull-to-refresh and load-more gestures from the list go through NewsSubjectLoadListener.
        mySuperRecyclerView.setOnSuperRecyclerInterface(new NewsSubjectLoadListener(this));
        // Offline only shows the no-network view. loadSubject still runs and still issues the
        // refresh request.
        if (!NetworkUtil.isConnected(this)) {
            StateViewManager.getInstance().showNoNetworkOrEmpty(this, new NewsSubjectRefreshClickListener(this));
        }
        // scrollListener is a field initializer, so it already exists when initViews runs.
        mySuperRecyclerView.getRecyclerView().addOnScrollListener(scrollListener);
        mToolBarLayout.setMenuItemLeftClickListener(new NewsSubjectBackClickListener(this));
        mToolBarLayout.setMenuItemRightClickListener(new NewsSubjectShareClickListener(this));

        // Called last so the adapter, listeners and any no-network view are in place before data
        // arrives.
        loadSubject();
    }

    protected void loadSubject() {
        loadSubjectCache();
        refreshSubject();
    }

    /**
     * Sends the current page with a fixed page_size of 20; unlike refreshSubject it neither resets
     * page nor sets isRefreshing, and its response goes to NewsSubjectCallback.
     */
    protected void loadMoreSubject() {
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", newsItem.getSubject_id());
        params.put("page", page);
        params.put("page_size", 20);
        params.put("channel_type", newsItem.getSubject_type());
        // The null checks cover calls after the view binding's unbind has cleared the bound views.
        if (mySuperRecyclerView != null) {
            mySuperRecyclerView.showLoadingMore();

        }
        HttpManager.getInstance().postData("getSubject", params, NewsSubjectListEntity.class, new NewsSubjectCallback(this));
    }

    // Hook for subclasses that stop the pull-to-refresh spinner themselves.
    protected void finishRefresh() {
        if (mySuperRecyclerView != null) {
            mySuperRecyclerView.finishRefresh();
        }
    }

    /**
     * Page-1 request with the same parameters as loadMoreSubject. Example: subject id 42 sends
     * subject_id 42, page 1, page_size 20 and the subject type, and the answer goes to
     * NewsSubjectResultCallback.
     */
    protected void refreshSubject() {
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", newsItem.getSubject_id());
        params.put("page", page);
        params.put("page_size", 20);
        params.put("channel_type", newsItem.getSubject_type());
        // The flag and the spinner are both set before the request is posted.
        isRefreshing = true;
        if (mySuperRecyclerView != null) {
            mySuperRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getSubject", params, NewsSubjectListEntity.class, new NewsSubjectResultCallback(this));
    }

    protected SocialShareEntity buildShareEntity() {
        if (subjectData == null) {
            return null;
        }
        // Share link, image and title come from the loaded payload, with the description as share
        // text.
        SocialShareEntity shareEntity = new SocialShareEntity(subjectData.getShare_url(), subjectData.getShare_img(), subjectData.getShare_title(), subjectData.getSubject_desc(), subjectData.getSubject_id());
        shareEntity.mPicUrlPoster = subjectData.getBig_img();
        // Poster title falls back to the subject name when the description is empty: a description
        // of "" and a name of "Budget" give "Budget".
        shareEntity.mTitlePoster = !TextUtils.isEmpty(subjectData.getSubject_desc()) ? subjectData.getSubject_desc() : subjectData.getSubject_name();
        return shareEntity;
    }

    /**
     * Full, non-compact layout; the item's own setting decides whether the subscribe control is
     * hidden.
     */
    protected void initAdapter() {
        subjectAdapter = new SubjectListRecyclerAdapter(mySuperRecyclerView, this, this);
        subjectAdapter.setCompactMode(false);
        subjectAdapter.setHideSubscribe(newsItem.isHideSubscribe());
    }

    protected RecyclerView.OnScrollListener scrollListener = new NewsSubjectScrollListener(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subjectAdapter != null) {
            // The cast picks the List overload of setItems when passing null.
            subjectAdapter.setItems((List<NewsListItemEntity>) null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        // Event code 0 triggers a fresh page-1 load; other codes are ignored.
        if (event.event_code == 0) {
            refreshSubject();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event) {
        NewsListItemEntity eventEntity = event.getData();
        final int code = event.getEvent_type();
        // When the event's subject id matches, code 1002 marks item 0 subscribed and 1003
        // unsubscribed; item 0 is taken to be a NewsListItemEntity. Item 0 is redrawn on every
        // event, so the adapter must not be empty.
        if (eventEntity.getSubject_id() == newsItem.getSubject_id()) {
            if (code == 1002) {
                NewsListItemEntity item = (NewsListItemEntity) subjectAdapter.getItems().get(0);
                item.setSubscribed(true);
            } else if (code == 1003) {
                NewsListItemEntity item = (NewsListItemEntity) subjectAdapter.getItems().get(0);
                item.setSubscribed(false);
            }
        }
        subjectAdapter.refreshItem(0);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBarLayout != null) {
            mToolBarLayout.applyDefaultTheme();
        }
        if (mySuperRecyclerView != null) {
            // The spinner background follows the night or day theme, and the full data-set change
            // rebinds every row under the new theme.
            if (ThemeUtils.isNightThemeActive(this)) {
                mySuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mySuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
            mySuperRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
            if (mySuperRecyclerView.getAdapter() != null) {
                mySuperRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void setStatusBarColor(int color) {
        // Leaves the status bar untouched where immersive mode is unsupported; the plain color is
        // applied only when the dark-icon call returns false.
        if (!ImmersiveUtils.isSupported()) {
            return;
        }
        ImmersiveUtils.setStatusBarDarkFont(this, false);
        ImmersiveUtils.setTranslucentStatus(this);
        if (!ImmersiveUtils.applyStatusBarDarkIcon(this, false)) {
            ImmersiveUtils.setStatusBarColor(this, color);
        }
    }

    /**
     * Does nothing until subjectData is loaded; the dialog also offers the poster option.
     */
    void share() {
        SocialShareEntity shareEntity = buildShareEntity();
        if (shareEntity == null) {
            return;
        }
        NewShareMenuDialog shareMenuDialog = new NewShareMenuDialog(this);
        shareMenuDialog.setShareListener(new ShareHelper(this, shareEntity));
        shareMenuDialog.setPostShareVisible(true);
        shareMenuDialog.show();
    }
}
