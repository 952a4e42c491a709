/*
 * Shows the subscription page: a logged-in user's subscriptions are requested from getMySubject,
 * while a logged-out user is shown recommended events, topics and covers in a three-column grid.
 * initView builds the adapter and branches on login state; loadRecommendations and
 * loadMySubscriptions post requests whose callbacks receive this fragment, and profile or topic
 * events trigger a fresh subscription load. Items toggled through onSubscribe are gathered in
 * selectedChannels, and the complete button, visible only while that list is non-empty, starts
 * login with SubscribedRefreshTask. submitSubscriptions sends the gathered items to
 * addMultipleChannel.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RecommendSunscribeEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BlankSubscribedListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribedListFragment extends BaseFragment implements BlankSubscribedListAdapter.SubscribeListener {

    @BindView(R.id.title_container)
    ViewGroup mTitleContainer;

    @BindView(R.id.buttonComplete)
    ViewGroup mCompleteBtn;

    @BindView(R.id.divier_of_topic)
    View mDividerOfTopic;

    @BindView(R.id.divier_of_event)
    View mDividerOfEvent;

    @BindView(R.id.red_point_of_topic)
    View mRedPointOfTopic;

    @BindView(R.id.red_point_of_event)
    View mRedPointOfEvent;

    @BindView(R.id.title_view)
    TitleInListView mTitleView;

    @BindView(R.id.list)
    SuperRecyclerView mAllTopicList;

    @BindView(R.id.top_container)
    ViewGroup mTopContainer;

    /**
     * Created in initView with this fragment as its subscribe listener, so onSubscribe receives
     * item toggles from the rows.
     */
    BlankSubscribedListAdapter adapter;



    /**
     * Read by updateContentVisibility to choose between rebuilding from the recommendation lists
     * already held and requesting them.
     */
    boolean hasSubscriptions = false;
    /**
     * Set by setupGrid; once true, both setupGrid and showRecommendations return at once, so the
     * grid and its rows are built only one time per instance.
     */
    boolean gridInitialized = false;

    /**
     * Created lazily on the first toggle; holds the items to submit and drives the complete
     * button's visibility.
     */
    ArrayList<NewsListItemEntity> selectedChannels;

    /**
     * Recommendation lists, each shown under its own header row when non-empty; null and empty
     * lists are both skipped.
     */
    ArrayList<NewsListItemEntity> recommendTopics;

    ArrayList<NewsListItemEntity> recommendCovers;

    ArrayList<NewsListItemEntity> recommendEvents;



    final void showTitleBar() {
        mTitleContainer.setVisibility(View.VISIBLE);
        mCompleteBtn.setVisibility(View.GONE);
    }






    final void showRecommendations() {
        if (gridInitialized) {
            return;
        }

        // The adapter's list is cleared before re-adding so headers and items are not duplicated.
        adapter.getItems().clear();

        if (!EmptyCheckUtil.isEmptyList(recommendEvents)) {
            // Each group starts with a header entry of kind 1000 carrying the group title,
            // followed by all of the group's items.
            NewsListItemEntity item = new NewsListItemEntity(-1113L, 1000);
            item.setKind(1000);
            item.setTitle(getContext().getString(R.string.recommand_event));
            adapter.addItem(item);
            adapter.addItems(recommendEvents, recommendEvents.size());
        }

        if (!EmptyCheckUtil.isEmptyList(recommendTopics)) {
            NewsListItemEntity item = new NewsListItemEntity(-1111L, 1000);
            item.setKind(1000);
            item.setTitle(getContext().getString(R.string.recommand_topic));
            adapter.addItem(item);
            adapter.addItems(recommendTopics, recommendTopics.size());
        }

        if (!EmptyCheckUtil.isEmptyList(recommendCovers)) {
            NewsListItemEntity item = new NewsListItemEntity(-1112L, 1000);
            item.setKind(1000);
            item.setTitle(getContext().getString(R.string.recommand_cover));
            adapter.addItem(item);
            adapter.addItems(recommendCovers, recommendCovers.size());
        }

        // A bottom line is requested when there is no events list or it has at least 3 items.
        // Example: events 2, topics 0, covers 4 give event header, 2 events, cover header, 4
        // covers, eight rows in all, and setupGrid(false).
        setupGrid(recommendEvents == null || recommendEvents.size() >= 3);



    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subscribed_list;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.TOPIC_PAGE_IN_MY_SUBSCRIPTION;
    }

    public void loadRecommendations() {
        // Requests only when no recommended topics are held yet, so repeated calls do not refetch;
        // the adapter is given null items before the request goes out.
        if (EmptyCheckUtil.isEmptyList(recommendTopics)) {
            adapter.setItems((List) null);
            HttpManager.getInstance().postData("getDefaultSubscribe",new HashMap<String, Object>(), RecommendSunscribeEntity.class,new SubscribedListCallback(this));
        }
    }

    protected void loadMySubscriptions() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_type", 5);
        // The refresh indicator and content view are shown before the request, so an earlier error
        // view is replaced while loading.
        if (mAllTopicList != null) {
            mAllTopicList.setRefreshing(true);
            mAllTopicList.showContent();
        }
        HttpManager.getInstance().postData("getMySubject",map, TopicListEntity.class,new SubscribedTopicCallback(this));

    }

    @Override
    public void initView(View view) {
        super.initView(view);


        adapter = new BlankSubscribedListAdapter(mAllTopicList, this);
        mAllTopicList.setAdapter(adapter);
        mAllTopicList.getRecyclerView().setVerticalScrollBarEnabled(false);
        mAllTopicList.setOnSuperRecyclerInterface(new SubscribedLoadListener(this));
        mAllTopicList.setOnSuperRecyclerItemClickInterface(new SubscribedItemListener(this));
        // Logged-out users go through updateState with the current connection state; logged-in
        // users load their subscriptions directly.
        if (!LoginManager.getInstance().isLoggedIn()) {
            updateState(false, NetworkUtil.isNetworkConnected(getContext()));
        } else {
            loadMySubscriptions();
        }
        mTopContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setRightText("更多");
        mTitleView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        mTitleView.setRightClickEvent(new SubscribedListClickListener2(this));

    }

    void setupGrid(boolean showBottomLine) {
        if (gridInitialized) {
            return;
        }
        // Three spans per row; SubscribedSpanSizeLookup decides how many each position takes,
        // using showBottomLine.
        GridLayoutManager m = new GridLayoutManager(getContext(), 3);
        m.setSpanSizeLookup(new SubscribedSpanSizeLookup(this, showBottomLine));
        mAllTopicList.getRecyclerView().setLayoutManager(m);
        // Existing rows are rebound after the layout manager swap so they lay out in the new grid.
        adapter.notifyDataSetChanged();
        gridInitialized = true;



    }

    protected void updateState(boolean loggedIn, boolean isNetWorkCon) {
        if (mAllTopicList == null) {
            return;
        }
        // Connectivity is checked again here, so with no network the error view is shown
        // regardless of both arguments.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            mAllTopicList.showNetworkError();
        } else if (!loggedIn) {
            updateContentVisibility(isNetWorkCon);
        } else {
            showTitleBar();
        }
    }

    protected void updateContentVisibility(boolean loggedIn) {

        mTopContainer.setVisibility(View.GONE);
        mTitleContainer.setVisibility(View.GONE);


        if (loggedIn) {

            // With hasSubscriptions set, rows are rebuilt from lists already held; otherwise
            // loadRecommendations may request them.
            if (hasSubscriptions) {
                showRecommendations();

            } else {
                loadRecommendations();
            }


        } else {
            // When the flag is false only the load-more footer is hidden and nothing is requested.
            if(mAllTopicList != null){

                mAllTopicList.hideLoadingMore();

            }
        }
    }




    /**
     * Profile, topic and topic-update events all reload the subscription list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        loadMySubscriptions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event) {
        loadMySubscriptions();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UpdateTopicEvent event) {
        loadMySubscriptions();
    }




    @OnClick(R.id.all_cover_btn)
    public void clickAllCover() {
        getContext().startActivity(new Intent(getContext(), CoverSubscribeActivity.class));
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 2);
        RecordManager.recordAction(null, RecordManager.Action.ROUTE_OF_COVER_LIST, map);
    }

    @OnClick(R.id.all_event_btn)
    public void clickAllEvents() {
        // Hides the event red point before opening the list, and passes bundle_from with value 2
        // to EventListActivity.
        if (mRedPointOfEvent != null) {
            mRedPointOfEvent.setVisibility(View.GONE);
        }
        Intent i = new Intent(getContext(), EventListActivity.class);
        i.putExtra("bundle_from", 2);
        getContext().startActivity(i);

    }


    @OnClick(R.id.all_topic_btn)
    public void clickAllTopic() {
        getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
        if (mRedPointOfTopic != null) {
            mRedPointOfTopic.setVisibility(View.GONE);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 2);

        RecordManager.recordAction(null, RecordManager.Action.ROUTE_OF_TOPIC_LIST, map);
    }

    /**
     * Adds the entity when it reports subscribed and removes it otherwise, then shows the complete
     * button only while the selection is non-empty. Example: toggling A on, B on, then A off
     * leaves [B], and the button stays visible.
     */
    @Override
    public void onSubscribe(NewsListItemEntity entity) {
        if (selectedChannels == null) {
            selectedChannels = new ArrayList<>();
        }
        if (entity.isSubscribed()) {
            selectedChannels.add(entity);
        } else {
            selectedChannels.remove(entity);
        }
        if (EmptyCheckUtil.isEmptyList(selectedChannels)) {
            mCompleteBtn.setVisibility(View.GONE);
        } else {
            mCompleteBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.buttonComplete)
    void complete() {
        // Nothing is sent here; the work goes to SubscribedRefreshTask through
        // LoginManager.startLoginThen.
        LoginManager.getInstance().startLoginThen(getContext(), new SubscribedRefreshTask(this));
    }

    final void submitSubscriptions() {
        // A null or empty selection sends nothing.
        if (EmptyCheckUtil.isEmptyList(selectedChannels)) {
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        ArrayList<ChannelEntity> list = new ArrayList<>();
        for (NewsListItemEntity ent : selectedChannels) {
            // Each selected item becomes a ChannelEntity of its subject id, name and type; the
            // list goes out under subscribeList, with the response read as Object.
            list.add(new ChannelEntity(ent.getSubject_id(), ent.getSubject_name(), ent.getSubject_type()));
        }
        maps.put("subscribeList", list);

        HttpManager.getInstance().postData("addMultipleChannel",maps,Object.class,new SubscribedListCallback2(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's created lifetime and unregistered in onDestroy, so events
        // arriving while the view is gone still call loadMySubscriptions, which guards its list
        // access.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Expects the bound views to exist, since it touches them without null checks; adapter rows
     * are rebound last so they read the new theme colors.
     */
    @Override
    public void onThemeChanged() {
        if (ThemeUtils.isNightThemeActive(getContext())) {
            mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }

        mTopContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
        mTitleContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        mDividerOfTopic.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
        mDividerOfEvent.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

    }


}
