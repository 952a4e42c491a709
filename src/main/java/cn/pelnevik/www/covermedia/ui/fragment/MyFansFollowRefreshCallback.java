/*
 * Handles the refresh response for MyFansFollowFragment's list, replacing the adapter's rows on
 * success. Both outcomes first stop the refresh spinner, and both do nothing once the fragment is
 * finishing. A null response, null body or empty list falls back to updateEmptyView and leaves the
 * adapter's data as it was. Otherwise the rows are copied, marked by markFansKind, and given a
 * tail item when the server signals the end.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

class MyFansFollowRefreshCallback extends HttpObserver<HttpResultEntity<MoreFollowEntity>> {

    final MyFansFollowFragment fragment;

    MyFansFollowRefreshCallback(MyFansFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorNo, String strMsg) throws Exception {
        // The base handler runs before the finishing check, so it runs even for a closing
        // fragment.
        super.onFailure(errorNo, strMsg);
        if (fragment.isFinishing()) {
            return;
        }
        fragment.superRecyclerView.setRefreshing(false);
        fragment.updateEmptyView();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<MoreFollowEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) {
            return;
        }
        fragment.superRecyclerView.setRefreshing(false);
        if (result != null && result.getObject() != null &&
                !EmptyCheckUtil.isEmptyList(result.getObject().getList())) {
            // The copy means the appended tail item goes only into entities, not into the
            // response's own list.
            List<MyFollowListItemEntity> entities = new ArrayList<>();
            entities.addAll(result.getObject().getList());

            fragment.markFansKind(entities);
            // Stored for the next page request. A negative value, e.g. -1, is the end signal
            // tested just below.
            fragment.lastDataId = result.getObject().getLast_data_id();

            // 没有更多数据时追加尾项
            if (result.getObject().getLast_data_id() < 0) {
                entities.add(fragment.adapter.createLoadMoreItem());
            }

            // setData gets the whole new list, so a refresh replaces earlier rows rather than
            // appending to them.
            fragment.adapter.setData(entities);
        } else {
            fragment.updateEmptyView();
        }
    }
}
