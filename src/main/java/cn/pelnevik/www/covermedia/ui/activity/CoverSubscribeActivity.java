/*
 * Screen that lists subjects grouped by channel, each with a subscribe or unsubscribe toggle.
 * initViews wires the toolbar, list adapter and retry button, then requests the data. The response
 * is kept in subjectEntity, and showEmptyState either reports it as empty or hands it to the
 * adapter. Item taps go through SubscriptionManager and are recorded. TopicEvent messages on the
 * main thread copy subscription changes into subjectEntity before the list is redrawn, and
 * onThemeChange recolors the bound views.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.CoverSubscribeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverSubscribeActivity extends BaseActivity implements NewsItemClickListener {
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mMyToolBarLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView mParentEmptyView;
    @BindView(R.id.recycler_cover)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    private CoverSubscribeAdapter adapter;
    /**
     * Last server result, read by isAllEmpty, showEmptyState and onMainEvent; while it is null,
     * the page counts as empty and events are ignored.
     */
    NewsListItemEntity subjectEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.cover_subscribe_activity;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.COVER_GROUP_PAGE;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title comes from getScreenTitle(), so overriding that method changes the title.
        mMyToolBarLayout.setMyTitle(getScreenTitle());
        mMyToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_join_fm);
        mMyToolBarLayout.setMenuItemRightClickListener(new CoverSubscribeSubmitClickListener(this));
        mMyToolBarLayout.setNavigationOnClickListener(new CoverSubscribeCloseClickListener(this));
        adapter = new CoverSubscribeAdapter(mRecyclerView,this);
        mRecyclerView.setAdapter(adapter);

        // Default hint for the empty view; showNetworkError and showEmptyState overwrite it later.
        mParentEmptyView.setEmptyHint(getString(R.string.http_server_fail));
        mParentEmptyView.setRetryButtonListener(new CoverSubscribeRefreshClickListener(this));

        // Runs last, after the adapter is attached, so the adapter exists before showEmptyState
        // can use it.
        loadMoreSubjects();
    }

    public String getScreenTitle() {
        return getString(R.string.order_public_topic);
    }

    /**
     * Shows the progress view, then posts 'getMoreSubject' with channel_type 10; the response goes
     * to CoverSubscribeResultCallback, which is built with this activity.
     */
    final void loadMoreSubjects() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("channel_type", 10);

        StateViewManager.getInstance().showProgressView(this);
        HttpManager.getInstance().postData("getMoreSubject", map, NewsListItemEntity.class, new CoverSubscribeResultCallback(this));
    }

    /**
     * Starts WebViewActivity with the int extra 'from' set to 10001.
     */
    final void openWebView() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("from", 10001);
        startActivity(intent);
    }

    /**
     * Turns the empty view into a network error panel with its retry button shown; the list itself
     * is left as it is.
     */
    final void showNetworkError() {
        mParentEmptyView.setVisibility(View.VISIBLE);
        mParentEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mParentEmptyView.setRetryButtonVisible(View.VISIBLE);
        mParentEmptyView.setRefreshImage(R.mipmap.ic_no_network);
    }

    /**
     * When isAllEmpty is true, shows the blank-list panel without a retry button. Otherwise hides
     * the panel and reloads the adapter from subjectEntity.
     */
    final void showEmptyState() {
        if (isAllEmpty()) {
            mParentEmptyView.setVisibility(View.VISIBLE);
            mParentEmptyView.setEmptyViewTitle(getString(R.string.empty_cover));
            mParentEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_cover_expected));
            mParentEmptyView.setRetryButtonVisible(View.GONE);
            mParentEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
        } else {
            // INVISIBLE hides the panel but, unlike GONE, keeps its layout space.
            mParentEmptyView.setVisibility(View.INVISIBLE);
            adapter.updateChannelList(subjectEntity);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Starts the subscribe or unsubscribe request first, then records SUBSCRIBE_COVER with three
     * values: the subject id, 'on' as the negation of the subscribed flag read after
     * handleSubscribe returns, and the cover-manage route.
     */
    @Override
    public void onItemClick(NewsListItemEntity item) {
        handleSubscribe(item);
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",item.getSubject_id());
        map.put("on",!item.isSubscribed());
        map.put("from", RecordManager.NewsDetailRoute.COVER_MANAGE_PAGE);
        RecordManager.recordEvent(getWhere(), RecordManager.Action.SUBSCRIBE_COVER,map);
    }

    // true when no channel holds any subject
    private boolean isAllEmpty() {
        // A null result, or a null or empty channel list, counts as empty.
        if (subjectEntity == null) {
            return true;
        }
        List<NewsListItemEntity> entities = this.subjectEntity.getChannel_list1();
        if (EmptyCheckUtil.isEmptyList(entities)) {
            return true;
        }
        boolean is = true;
        // Stops at the first channel whose sub_list has an entry; for example, channels [empty,
        // [a]] give false and [empty, empty] give true.
        for(NewsListItemEntity t : entities){
            if(!EmptyCheckUtil.isEmptyList(t.getSub_list())){
                is = false;
                break;
            }
        }

        return is;
    }

    /**
     * Chooses the request from the item's current flag: a subscribed item is unsubscribed and an
     * unsubscribed one is subscribed, each with a callback that holds this activity and the item.
     */
    private void handleSubscribe(NewsListItemEntity item) {
        if (item.isSubscribed()) {
            SubscriptionManager.getInstance().unsubscribe(this, item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new SubscriptionManager.UnsubscribeCallback(this, item));
        } else {
            SubscriptionManager.getInstance().subscribe(this, item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new SubscriptionManager.SubscribeCallback(this, item));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_public_topic, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Runs on the main thread and copies the event item's subscribed flag to every subject with
     * the same id in every channel, so an id listed under two channels is updated in both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event){
        if(event==null||event.getData()==null)return;
        if (subjectEntity == null)return;
        NewsListItemEntity item = event.getData();
        if (EmptyCheckUtil.isEmptyList(subjectEntity.getChannel_list1()))
            return;
        for (NewsListItemEntity tmp : subjectEntity.getChannel_list1()) {
            if (EmptyCheckUtil.isEmptyList(tmp.getSub_list()))
                continue;
            for (NewsListItemEntity news : tmp.getSub_list()) {
                if (news.getSubject_id() == item.getSubject_id()) {
                    news.setSubscribed(item.isSubscribed());
                }

            }
        }

        // Re-runs showEmptyState so the adapter is reloaded from the updated subjectEntity.
        showEmptyState();


    }

    /**
     * Each view is null-checked because the view binding's unbind sets these fields to null.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mMyToolBarLayout != null) {
            mMyToolBarLayout.applyDefaultTheme();
            // Set after applyDefaultTheme, so the join icon is the last image applied to the right
            // menu item.
            mMyToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_join_fm);
        }
        if (mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g4));
        }
        //设置列表背景色
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g5));
            // The swipe-refresh spinner background follows the night or day theme.
            if (ThemeUtils.isNightThemeActive(this)) {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }

        if (mParentEmptyView != null) {
            mParentEmptyView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));
        }
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

}
