/*
 * Paged list of people or accounts for the six list kinds in the class comment, chosen by type.
 * Types 1 to 3 page through FollowManager's follower and following lists, and types 4 to 6 post to
 * platform/accountList. refreshData restarts from the first page and loadData asks for the next
 * one; each passes this fragment to a separate callback object. convertFansList, markFansKind,
 * updateEmptyView and lastDataId are reachable from this package, where such callbacks live.
 * EventBus events keep follow counts in step, reload on profile updates and reload after a
 * login-state event with code 0.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.MoreFollowActivity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//type 1我关注的人，2粉丝（自己），3粉丝（他人），4用户引用的账号、5编辑引用的账号、6频道引用的账号
public class MyFansFollowFragment extends MyFollowFragment {

    /**
     * Cursor sent as last_data_id when loading more accounts (types 4 to 6); refresh always sends
     * 0, and this class only reads the field.
     */
    long lastDataId = 0;
    /**
     * Sent as channel_id only when type is 6; it stays 0 unless newInstanceWithChannel or
     * setChannelId sets it.
     */
    private long channelId =0;

    /**
     * Factory for the channel variant; the channel id only reaches the request when type is 6.
     */
    public static MyFansFollowFragment newInstanceWithChannel(int type, long channelId,long account_id) {
        MyFansFollowFragment instance = new MyFansFollowFragment();
        instance.setType(type);
        instance.setChannelId(channelId);
        instance.setAccountId(account_id);
        return instance;
    }

    public static MyFansFollowFragment newInstance(int type, long account_id) {
        MyFansFollowFragment instance = new MyFansFollowFragment();
        instance.setType(type);
        instance.setAccountId(account_id);
        return instance;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @Override
    protected void loadData() {
        // When the adapter already reports a load-more item, this only stops the load-more
        // indicator and sends no request.
        if (adapter.hasLoadMoreItem()) {
            if (null != superRecyclerView) {
                superRecyclerView.stopLoadMore();
            }
            return;
        }
        superRecyclerView.showLoadingMore();

        // Account types map to server list types: 4 sends 3, 5 sends 1, 6 sends 2. Types 2 and 3
        // make the same fans request and differ only in updateEmptyView. Any other type shows the
        // loading indicator but sends nothing.
        switch (type) {
            case 1:
                loadMoreFollows();
                break;
            case 2:
            case 3:
                loadMoreFans();
                break;
            case 4:
                loadMoreAccounts(3);
                break;
            case 5:
                loadMoreAccounts(1);
                break;
            case 6:
                loadMoreAccounts(2);
                break;
        }
    }

    @Override
    protected void refreshData() {
        superRecyclerView.hideEmptyView();
        // Same type mapping as loadData, but each branch starts over, at page 1 or at last_data_id
        // 0.
        switch (type) {
            case 1:
                refreshFollows();
                break;
            case 2:
            case 3:
                refreshFans();
                break;
            case 4:
                refreshAccounts(3);
                break;
            case 5:
                refreshAccounts(1);
                break;
            case 6:
                refreshAccounts(2);
                break;
        }
    }

    /**
     * page is not advanced here, so this requests whatever page the previous load left in the
     * field.
     */
    private void loadMoreFollows() {
        FollowManager.loadFollowers(getContext(), page, accountId, new FollowFansCallback(this));
    }

    /**
     * Resets page to 1 and shows the refresh spinner before the request. A different callback
     * class handles the result than the one used for loading more.
     */
    private void refreshFollows() {
        page = 1;
        superRecyclerView.setRefreshing(true);
        FollowManager.loadFollowers(getContext(), page, accountId, new MyFansFollowCallback(this));
    }

    private void loadMoreFans() {
        FollowManager.loadFollowing(getContext(), page, accountId, new FansFollowCallback(this));
    }

    private void refreshFans() {
        page = 1;
        superRecyclerView.setRefreshing(true);
        FollowManager.loadFollowing(getContext(), page, accountId, new MyFansFollowCallback2(this));
    }

    /**
     * Requests the first 16 accounts of the given server list type. The parameter hides the field,
     * so the channel check must read this.type to test the list kind.
     */
    private void refreshAccounts(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("last_data_id", 0);
        params.put("page_size", 16);
        if(this.type == 6){
            params.put("channel_id", channelId);
        }

        superRecyclerView.setRefreshing(true);
        HttpManager.getInstance()
                .postData("platform/accountList", params, MoreFollowEntity.class,
                        new MyFansFollowRefreshCallback(this));
    }

    /**
     * Same request as refreshAccounts, but it passes the current lastDataId cursor and shows the
     * load-more indicator instead of the refresh spinner.
     */
    private void loadMoreAccounts(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("last_data_id", lastDataId);
        params.put("page_size", 16);
        if(this.type == 6){
            params.put("channel_id", channelId);
        }

        superRecyclerView.showLoadingMore();
        HttpManager.getInstance()
                .postData("platform/accountList", params, MoreFollowEntity.class,
                        new MyFansFollowCallback4(this));
    }

    /**
     * Wraps each non-null FollowFansEntity in a list item and drops nulls, e.g. [a, null, b] gives
     * two items.
     */
    final List<MyFollowListItemEntity> convertFansList(List<FollowFansEntity> data) {
        List<MyFollowListItemEntity> list = new ArrayList<>();
        for (final FollowFansEntity entity : data) {
            if (entity == null) {
                continue;
            }
            MyFollowListItemEntity item = new MyFollowListItemEntity(entity);
            list.add(item);
        }
        return list;
    }

    /**
     * Sets kind 2 on every item, and returns at once when EmptyCheckUtil reports the list empty.
     */
    final void markFansKind(final List<MyFollowListItemEntity> list) {
        if (EmptyCheckUtil.isEmptyList(list)) {
            return;
        }
        for (final MyFollowListItemEntity item : list) {
            item.setKind(2);
        }
    }

    @OnClick(R.id.layout_more_topic)
    public void onAddMoreClick() {
        // Records the click against the current channel before it opens MoreFollowActivity.
        RecordManager.record(RecordManager.build(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_ADD_FOLLOW_INTERESTED_PERSON);
        Intent intent = new Intent(getContext(), MoreFollowActivity.class);
        startActivity(intent);
    }

    /**
     * Type 1 and unknown types show nothing here. For type 2 (own fans) the empty view appears
     * only when a user is logged in and accountId is that user's account.
     */
    final void updateEmptyView() {
        switch (type) {
            case 3:
                superRecyclerView
                        .showEmptyView(getString(R.string.empty_user_fans),
                                R.mipmap.ic_empty_follow_user);
                break;
            case 2:
                if (!LoginManager.getInstance().isLoggedIn() ||
                        accountId != LoginManager.getInstance().getLoginResult().account_id) {
                    return;
                }
                superRecyclerView
                        .showEmptyView(getString(R.string.empty_my_fans),
                                R.mipmap.ic_empty_follow_user);
                break;
            case 4:
            case 5:
            case 6:
                superRecyclerView.showEmptyView(getString(R.string.empty_follow_content), R.mipmap.ic_empty_follow_user);
                break;
        }
    }

    /**
     * Shows the empty view with the given string resource only when the adapter has no items, and
     * hides it otherwise. It does nothing while the fragment has no context or the list is not
     * bound.
     */
    protected void showEmptyView(int title){
        if (getContext() != null && superRecyclerView != null) {
            if(EmptyCheckUtil.isEmptyList(superRecyclerView.getAdapter().getItems())){
                superRecyclerView
                        .showEmptyView(getContext().getString(title),
                                R.mipmap.topic_homepage_delte);
            }else{
                superRecyclerView.hideEmptyView();
            }

        }
    }

    /**
     * Finds the first row whose user id equals event.fansUserId, adjusts its fan count, stores the
     * new follow status and redraws only that row. Status 0 or 2 lowers the count but never below
     * zero (5 becomes 4, 0 stays 0). Status 1 or 3 raises it by one, and any other status changes
     * only the stored status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event) {
        // 更新数据
        if (EmptyCheckUtil.isEmptyList(adapter.getFollowItems())) {
            return;
        }
        for (int i = 0, size = adapter.getItems().size(); i < size; ++i) {
            MyFollowListItemEntity item = (MyFollowListItemEntity) adapter.getItems().get(i);
            if (null == item) {
                // A null row ends the scan, so rows after it are not checked.
                break;
            }
            if (item.getUserId() == event.fansUserId) {
                switch (event.followStatus) {
                    case 0:
                    case 2:
                        //cancelFollow
                        if (item.getFanCount() > 0) {
                            item.setFanCount(item.getFanCount() - 1);
                        }
                        break;
                    case 1:
                    case 3:
                        //follow
                        item.setFanCount(item.getFanCount() + 1);
                        break;
                }
                item.setFollowStatus(event.followStatus);

                adapter.notifyItemChanged(i);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(ProfileUpdateEvent event) {
        // Reloads the list from its first page, as the base handler does.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        // Only event code 0 triggers a reload, and reloadIfVisible skips it while a refresh is
        // already running.
        if (event != null && 0 == event.event_code) {
            reloadIfVisible();
        }
    }

    @Override
    protected void updateAddMoreView() {
        // The add-more bar appears only on a type 1 list that belongs to the logged-in account; in
        // every other case it is hidden.
        if (type == 1 && LoginManager.getInstance().isLoggedIn()
                && accountId == LoginManager.getInstance().getLoginResult().account_id) {
            mAddMoreLayout.setVisibility(View.VISIBLE);
            mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_user);
        }else{
            mAddMoreLayout.setVisibility(View.GONE);
        }
    }

}
