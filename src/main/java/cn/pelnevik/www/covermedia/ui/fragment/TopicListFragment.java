/*
 * Lists topics for two screens: inside MoreTopicActivity it loads all subjects via getMoreSubject,
 * and elsewhere the user's subscribed subjects via getMySubject. initView wires the adapter and
 * TopicLoadListener, fills in the empty-state texts, then shows the no-network state or starts the
 * first load. EventBus handlers reload after login success and, on TopicEvent, either reload or
 * update the subscription flag of matching rows. updateViewState decides which of the list, the
 * empty container and the more container is visible. The activity type is checked again at each
 * decision rather than stored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.http.HttpManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.MoreTopicListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicListActivity;
import cn.pelnevik.www.covermedia.ui.adapter.TopicListRecyclerAdapter;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends BaseFragment implements NewsItemClickListener {

    /**
     * Bound by TopicListFragment_ViewBinding, which assigns these fields directly, so they cannot
     * be private.
     */
    @BindView(R.id.topic_list)
    SuperRecyclerView mAllTopicList;
    @BindView(R.id.more)
    TextView mMoreTextView;
    @BindView(R.id.more_layout)
    ViewGroup mMoreContainer;
    @BindView(R.id.empty_layout)
    ViewGroup mEmptyContainer;
    @BindView(R.id.empty_view)
    EmptyMessageView mEmptyMessageView;
    @BindView(R.id.empty_view_btn)
    TextView mEmptyViewBtn;
    /**
     * Created in initView; the TopicEvent handler walks its data to find rows by subject id.
     */
    TopicListRecyclerAdapter adapter;

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.TOPIC_PAGE_IN_MY_SUBSCRIPTION;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topic_list;
    }

    /**
     * Starts true and is cleared only by hideMoreContainer when views are not bound yet; each
     * empty-state method then hides the empty button.
     */
    boolean emptyBtnVisible = true;


    /**
     * The two branches differ only in the callback: a subscribed item gets UnsubscribeCallback, an
     * unsubscribed one gets SubscribeCallback.
     */
    @Override
    public void onItemClick(NewsListItemEntity item) {
        if (item.isSubscribed()) {
            SubscriptionManager.getInstance().changeSubscription(getContext(),
                    item.getSubject_id(), item.getSubject_name(), item.getSubject_type(),
                    new SubscriptionManager.UnsubscribeCallback(getContext(), item));
        } else {
            SubscriptionManager.getInstance().changeSubscription(getContext(), item.getSubject_id(), item.getSubject_name(),
                    item.getSubject_type(),
                    new SubscriptionManager.SubscribeCallback(getContext(), item));
        }
        HashMap<String, Object> map = new HashMap<>();
        // The enum ordinal is recorded, so reordering NewsDetailRoute changes the logged value.
        map.put("from", RecordManager.NewsDetailRoute.SUBSCRIBE_CENTER.ordinal());
        map.put("id", item.getSubject_id());
        map.put("on", !item.isSubscribed());// on：是否打开“关注”
        RecordManager.record(RecordManager.Where.MY_SUBSCRIPTION_PAGE, RecordManager.Action.CLICK_ATTENTION, map);
    }

    /**
     * The adapter must exist before the load listener can fire. Empty texts are set before loading
     * so they are ready whatever the result. With no network, updateViewState(false) shows the
     * no-network view and no request is made.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        adapter = new TopicListRecyclerAdapter(mAllTopicList, this);
        mAllTopicList.setAdapter(adapter);
        mAllTopicList.getRecyclerView().setVerticalScrollBarEnabled(false);
        mAllTopicList.setOnSuperRecyclerInterface(new TopicLoadListener(this));

        updateEmptyState();
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            updateViewState(false);
        } else {
            loadTopics(true);
        }
        // Only set here; onThemeChanged does not restyle the more container.
        if (ThemeUtils.isNightThemeActive(getContext())) {
            mMoreContainer.setBackgroundResource(R.drawable.more_subject_btn_night_bg);
        } else {
            mMoreContainer.setBackgroundResource(R.drawable.more_subject_btn_day_bg);
        }

    }

    /**
     * MoreTopicActivity always gets the more-style state, even when logged out; elsewhere a
     * logged-out user gets the login prompt.
     */
    protected void updateEmptyState() {
        if (!LoginManager.getInstance().isLoggedIn() && !(getActivity() instanceof MoreTopicActivity)) {
            showLoginEmptyState();
        } else {
            showMoreEmptyState();
        }
    }


    protected void showLoginEmptyState() {
        mEmptyViewBtn.setText(R.string.text_login_now);
        mEmptyViewBtn.setVisibility(emptyBtnVisible ? View.VISIBLE : View.GONE);
        mEmptyMessageView.setEmptyViewTitle("");
        mEmptyMessageView.setEmptyHint(getString(R.string.login_to_go_on, getString(R.string.topic)));
        mEmptyMessageView.setEmptyImageIcon(R.mipmap.comment_empty);
    }

    /**
     * The MoreTopicActivity branch leaves the button text unchanged, so it keeps whatever text it
     * had before.
     */
    protected void showMoreEmptyState() {
        if (getActivity() instanceof MoreTopicActivity) {
            mEmptyViewBtn.setVisibility(emptyBtnVisible ? View.VISIBLE : View.GONE);
            mEmptyMessageView.setEmptyViewTitle(getString(R.string.empty_topic));
            mEmptyMessageView.setEmptyHint(getString(R.string.text_empty_title_more_topic_expected));
        } else {
            mEmptyViewBtn.setText(R.string.text_subscribe_now);
            mEmptyViewBtn.setVisibility(emptyBtnVisible ? View.VISIBLE : View.GONE);
            mEmptyMessageView.setEmptyHint(getString(R.string.empty_subscribed_topic));
            mEmptyMessageView.setEmptyViewTitle(getString(R.string.text_empty_title_no_subscribed_topic));
        }
        mEmptyMessageView.setEmptyImageIcon(R.mipmap.not_login_for_subscribed_topic);
    }

    /**
     * Logged-in users go on to MoreTopicActivity; the others go to login, and the LOGIN_SUCCESS
     * handler below reloads afterwards.
     */
    @OnClick(R.id.empty_view_btn)
    void clickEmptyViewBtn() {
        if (LoginManager.getInstance().isLoggedIn()) {
            clickMore();
        } else {
            LoginManager.getInstance().startLogin(getContext());
        }
    }

    @OnClick(R.id.more_layout)
    public void clickMore() {
        Intent intent = new Intent(getContext(), MoreTopicActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * Both endpoints get channel_type 5. showBlankToast only controls whether the blank view
     * appears at once; e.g. a TopicEvent reload passes false and loads without it.
     */
    protected void loadTopics(boolean showBlankToast) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_type", 5);
        if (getActivity() instanceof MoreTopicActivity) {
            if (showBlankToast) {
                StateViewManager.getInstance().showBlankViewImmediately(getContext());
            }
            HttpManager.getInstance().postData("getMoreSubject", params,
                    MoreTopicListEntity.class,
                    new TopicListCallback(this));
        } else {
            if (showBlankToast) {
                StateViewManager.getInstance().showBlankViewImmediately(getContext());
            }
            HttpManager.getInstance().postData("getMySubject", params,
                    TopicListEntity.class,
                    new TopicListCallback2(this));
        }
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // Null checks let this run when the views are not bound.
        if (mAllTopicList != null) {
            if (ThemeUtils.isNightThemeActive(getContext())) {
                mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
            if (mAllTopicList.getAdapter() != null) {
                mAllTopicList.getAdapter().notifyDataSetChanged();
            }
        }

        if (mEmptyContainer != null) {
            mEmptyContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        }

        if (mEmptyMessageView != null) {
            mEmptyMessageView.applyTheme();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        // Other login state codes are ignored. The reload comes before updateEmptyState so the
        // empty texts switch from the login prompt.
        if (event.event_code == LoginStateChangeEvent.LOGIN_SUCCESS) {
            loadTopics(true);
            updateEmptyState();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event) {
        NewsListItemEntity data = event.getData();
        // Inside TopicListActivity the whole list is reloaded; elsewhere only rows in memory are
        // patched.
        if (getActivity() instanceof TopicListActivity) {
            loadTopics(false);
        } else {
            // There is no break, so every row with the same subject id is updated and redrawn.
            for (int i = 0; i < adapter.getData().size(); i++) {
                NewsListItemEntity item = (NewsListItemEntity) adapter.getData().get(i);
                if (item.getSubject_id() == data.getSubject_id()) {
                    item.setSubscribed(data.isSubscribed());
                    adapter.refreshItem(i);
                }
            }
        }
    }

    /**
     * Offline, the list stays visible with its no-network view and the other containers are
     * hidden. Online with data, the list and more container show. Online without data, the empty
     * container shows, and the more container shows only for logged-in users. MoreTopicActivity
     * always hides the more container when online.
     */
    protected void updateViewState(boolean hasCacheData) {
        if (mAllTopicList == null || mEmptyContainer == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            mAllTopicList.showNoNetworkView();
            mAllTopicList.setVisibility(View.VISIBLE);
            mEmptyContainer.setVisibility(View.GONE);
            mMoreContainer.setVisibility(View.GONE);

        } else {
            if (hasCacheData) {
                // 有网状态，有缓存
                mAllTopicList.setVisibility(View.VISIBLE);
                mEmptyContainer.setVisibility(View.GONE);
                mMoreContainer.setVisibility(View.VISIBLE);
            } else {
                // 有网状态，没有缓存
                if (LoginManager.getInstance().isLoggedIn()) {
                    mMoreContainer.setVisibility(View.VISIBLE);
                } else {
                    mMoreContainer.setVisibility(View.GONE);
                }
                mAllTopicList.setVisibility(View.GONE);
                mEmptyContainer.setVisibility(View.VISIBLE);
            }

            if (getActivity() instanceof MoreTopicActivity) {
                mMoreContainer.setVisibility(View.GONE);
            }
            mAllTopicList.hideNoNetworkView();
        }
    }

    /**
     * Hides the container if it is bound; otherwise it only clears emptyBtnVisible, which hides
     * the empty button.
     */
    public void hideMoreContainer() {
        if (mMoreContainer != null) {
            mMoreContainer.setVisibility(View.GONE);
        } else {
            emptyBtnVisible = false;
        }
    }
}
