/*
 * Paged list of the topics an account follows, fetched through FollowManager.loadFollowedTopics.
 * refreshData clears the adapter, turns load-more back on and requests page 1. loadData requests
 * the current page unless the adapter already has its load-more item. Results go to listener
 * objects that receive this fragment; convertTopicList and showEmptyView are reachable from this
 * package for them.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.TopicSetActivity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class MyTopicFollowFragment extends MyFollowFragment {

    public static MyTopicFollowFragment newInstance(long account_id){
        MyTopicFollowFragment instance = new MyTopicFollowFragment();
        instance.setAccountId(account_id);
        return instance;
    }

    @Override
    protected void loadData() {
        // Same guard as the fans list: with a load-more item already present it stops the
        // indicator and sends nothing.
        if (adapter.hasLoadMoreItem()) {
            if (null != superRecyclerView) {
                superRecyclerView.stopLoadMore();
            }
            return;
        }
        superRecyclerView.showLoadingMore();
        FollowManager
                .loadFollowedTopics(getContext(), page, accountId,
                        new MyTopicFollowRefreshListener(this));
    }

    @Override
    protected void refreshData() {
        page = 1;
        // The spinner is turned off and the rows are cleared before the request, so old rows
        // vanish at once instead of when the new page arrives.
        superRecyclerView.setRefreshing(false);
        superRecyclerView.hideEmptyView();

        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        // Load-more is switched back on, so the fresh list can page whatever state the previous
        // load left.
        superRecyclerView.setLoadMore(true);

        FollowManager
                .loadFollowedTopics(getContext(), page, accountId, new MyTopicFollowDataListener(this));
    }


    /**
     * Wraps each non-null topic entity in a list item and drops nulls, e.g. [t1, null] gives one
     * item.
     */
    final List<MyFollowListItemEntity> convertTopicList(List<FollowTopicEntity> data) {
        List<MyFollowListItemEntity> list = new ArrayList<>();
        for (final FollowTopicEntity entity : data) {
            if (entity == null) {
                continue;
            }
            MyFollowListItemEntity item = new MyFollowListItemEntity(entity);
            list.add(item);
        }
        return list;
    }

    @OnClick(R.id.layout_more_topic)
    public void onAddMoreClick() {
        Intent intent = new Intent(getContext(), TopicSetActivity.class);
        startActivity(intent);
    }

    @Override
    protected void updateAddMoreView() {
        // The add-more bar appears only on the logged-in user's own topic list.
        if (LoginManager.getInstance().isLoggedIn() && accountId == LoginManager.getInstance().getLoginResult().account_id) {
            mAddMoreLayout.setVisibility(View.VISIBLE);
            mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_topic);
        }else{
            mAddMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty view with the given string only when the adapter is empty, and hides it
     * otherwise. It needs a context and a bound list.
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
}
