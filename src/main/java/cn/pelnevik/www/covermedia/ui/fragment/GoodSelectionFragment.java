/*
 * Shows a paged list loaded from the /topic/favored endpoint. initView sets up the layout manager,
 * adapter, spacing and load listener, then calls refreshList for the first page. loadMore asks for
 * a further page starting after lastDataId. The two requests each get their own callback object.
 * updateEmptyView picks the content, empty or network-error state from the adapter's item count
 * and the network state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.TypedCallback;
import cn.pelnevik.www.covermedia.common.decoration.SpacingItemDecoration;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;
import cn.pelnevik.www.covermedia.ui.adapter.GoodSelectionAdapter2;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;

public class GoodSelectionFragment extends BaseFragment implements TypedCallback {

    /**
     * Both requests ask for 15 items per page.
     */
    private final int pageSize = 15;

    GoodSelectionAdapter2 adapter;

    @BindView(R.id.superRecyclerView) SuperRecyclerView recyclerView;

    /**
     * Paging cursor, sent as last_data_id only by loadMore. It starts at 0 and is never written in
     * this class.
     */
    int lastDataId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    public void loadMore() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("last_data_id", lastDataId);

        if (recyclerView != null) {
            // recyclerView is null after unbind, so the indicator is skipped then, but the request
            // is still sent.
            recyclerView.showLoadMore();
        }

        HttpManager.getInstance()
                .postData(
                        "/topic/favored",
                        params,
                        GoodSelectionEntity.class,
                        new GoodSelectionRefreshCallback(this)
                );
    }

    public void refreshList() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);

        // A refresh sends no last_data_id, so it asks for the first page and shows the refreshing
        // state while it runs.
        if (recyclerView != null) {
            recyclerView.setRefreshing(true);
        }
        
        HttpManager.getInstance()
                .postData(
                        "/topic/favored",
                        params,
                        GoodSelectionEntity.class,
                        new GoodSelectionCallback(this)
                );
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        recyclerView.setGridLayoutManager(null);
        adapter = new GoodSelectionAdapter2(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(
                new SpacingItemDecoration(
                        getContext(),
                        (int) DensityUtil.dpToPx(12f),
                        Color.parseColor("#F6F8FD")
                )
        );

        recyclerView.setOnSuperRecyclerInterface(new GoodSelectionLoadListener(this));

        // The first page is requested as soon as the views are ready.
        refreshList();
    }
    final void updateEmptyView() {

        if (recyclerView == null) {
            return;
        }

        // Items present show the content. An empty adapter shows the empty message when the
        // network is up and the network error when it is not.
        if (adapter.getItems().size() > 0) {
            recyclerView.showContent();
        } else {
            if (NetworkUtil.isNetworkConnected(FMApplication.getInstance())) {
                recyclerView.showEmpty(getContext().getString(R.string.topic_channel_good_selection_empty));
            } else {
                recyclerView.showNetworkError();
            }
        }
    }
}
