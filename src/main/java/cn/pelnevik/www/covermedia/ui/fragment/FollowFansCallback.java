/*
 * Callback for a fans-list request. It stops the fragment's loading state in every case. It shows
 * the empty view on failure or when there is no data. Otherwise it converts the page, appends it
 * to the adapter and advances the page counter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

class FollowFansCallback implements FollowManager.FansListListener {

    private final MyFansFollowFragment fragment;
    FollowFansCallback(final MyFansFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if(fragment.superRecyclerView != null) {
            fragment.superRecyclerView.finishLoading();
        }
        fragment.showEmptyView(R.string.empty_follow_user);
    }

    @Override
    public void onFansLoaded(FollowFansEntity entity) {
        if(fragment.superRecyclerView != null) {
            fragment.superRecyclerView.finishLoading();
        }
        // The empty view is used when the fragment has no context, the entity is null or its list
        // is empty, and the page counter is not advanced then.
        if (fragment.getContext() == null || entity == null || EmptyCheckUtil.isEmptyList(entity.getList())) {
            fragment.showEmptyView(R.string.empty_follow_user);
        } else {
            List fansList = fragment.convertFansList(entity.getList());
            // Counts items already in the adapter plus this page. When that reaches the entity's
            // total, the load-more item goes after the page: 20 shown plus 10 new against a total
            // of 30 gives 30.
            int haveSize = fragment.adapter.getItems().size() + entity.getList().size();
            if(haveSize >= entity.getTotal()){
                fansList.add(fragment.adapter.createLoadMoreItem());
            }
            fragment.adapter.addItems(fansList);
            fragment.page += 1;
        }
    }

}
