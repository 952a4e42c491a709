/*
 * News list that fetches the governor list in one request and never pages. The factory turns off
 * the ad header, initView turns off load more, and refreshList posts "getGovernor" with empty
 * params to GovernorListCallback.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

import java.util.HashMap;

public class GovernorListFragment extends NewsListFragment {

    public static GovernorListFragment newInstanceDefault(ChannelEntity entity) {
        final GovernorListFragment fragment = new GovernorListFragment();
        fragment.setChannel(entity);
        fragment.showAdHeader = false;
        return fragment;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        this.superRecyclerView.setLoadMore(false);
    }

    @Override
    protected void refreshList() {
        // The loading view is shown first, and the callback later fills the adapter and updates
        // the empty state.
        superRecyclerView.showLoading();
        HttpManager.getInstance().postData("getGovernor", new HashMap<>(), NewsListEntity.class, new GovernorListCallback(this));
    }

    @Override
    protected void loadMore() {

    }
}
