/*
 * Handles the result of a fans-list request for MyFansFollowFragment. Both paths first stop the
 * refresh spinner. A non-empty result is converted and handed to the adapter, with the server
 * total as its maximum, and the fragment's page counter advances. A failure or an empty result
 * shows the empty view instead.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class MyFansFollowCallback2 implements FollowManager.FansListListener {

    final MyFansFollowFragment fragment;

    MyFansFollowCallback2(MyFansFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // Skips all work once the fragment is finishing or its list view is gone.
        if (!fragment.isFinishing()) {
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.setRefreshing(false);
                fragment.updateEmptyView();
            }
        }
    }

    @Override
    public void onFansLoaded(FollowFansEntity fansEntity) {
        if (!fragment.isFinishing()) {
            if (fragment.superRecyclerView != null) {
                fragment. superRecyclerView.setRefreshing(false);
                if (fansEntity != null && !EmptyCheckUtil.isEmptyList(fansEntity.getList())) {
                    List items = fragment.convertFansList(fansEntity.getList());
                    if (fansEntity.getList().size() >= fansEntity.getTotal()) {
                        // everything is loaded: append the footer item
                        items.add(fragment.adapter.createLoadMoreItem());
                    }
                    fragment.adapter.setMaxCount(fansEntity.getTotal());
                    fragment.adapter.setItems(items);
                    // Advances only on a non-empty page, so after an empty reply the same page is
                    // requested next time.
                    fragment.page ++ ;
                } else {
                    fragment.updateEmptyView();
                }
            }
        }
    }
}
