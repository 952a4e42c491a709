/*
 * Feeds one page of fans into the MyFansFollowFragment's list. Each reply stops the list's loading
 * indicator. A non-empty page is converted, appended to the adapter and advances the page counter.
 * When the items already shown plus this page reach the reported total, a load-more item goes
 * after the page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class FansFollowCallback implements cn.pelnevik.www.covermedia.interaction.FollowManager.FansListListener {
    final MyFansFollowFragment fragment;

    FansFollowCallback(MyFansFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if (fragment.isFinishing()) return;
        SuperRecyclerView superRecyclerView = fragment.superRecyclerView;
        if (superRecyclerView != null) {
            superRecyclerView.stopLoading();
        }
    }

    @Override
    public void onFansLoaded(FollowFansEntity followFansEntity) {
        if (fragment.isFinishing()) return;
        SuperRecyclerView superRecyclerView = fragment.superRecyclerView;
        if (superRecyclerView != null) {
            superRecyclerView.stopLoading();
        } else {
            // Without the list view nothing is added and page stays unchanged.
            return;
        }
        if (followFansEntity != null && !EmptyCheckUtil.isEmptyList(followFansEntity.getList())) {
            List data = fragment.convertFansList(followFansEntity.getList());
            // all items loaded: append the list footer
            if (fragment.adapter.getDataList().size() + followFansEntity.getList().size() >= followFansEntity.getTotal()) {
                // Example: 15 shown plus 5 new against a total of 20 gives 20 >= 20, so the item
                // is added; with a total of 25 it is not.
                data.add(fragment.adapter.createLoadMoreItem());
            }
            fragment.adapter.addData(data);
            // page only advances when a non-empty page was added, so empty and failed replies
            // leave it as it was.
            fragment.page++;
        }
    }
}
