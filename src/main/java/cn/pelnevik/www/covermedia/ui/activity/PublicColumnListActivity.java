/*
 * Shows one public column's subjects in a pull-to-refresh list. The column arrives as a
 * serializable extra set by start(), is read in initParams, and supplies both the title and the
 * column_id request parameter. initViews wires the adapter and listeners and fetches the first
 * page. Requests go out through loadColumnSubjects with a PublicColumnListCallback that holds this
 * activity and the requested data id. The handle and show methods then update the adapter and the
 * list's refresh, load-more and empty states.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.NewsListItemDecoration;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.adapter.PublicColumnListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublicColumnListActivity extends BaseActivity implements SuperRecyclerView.ItemClickListener, SuperRecyclerView.LoadMoreListener {

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.public_column_list_view)
    SuperRecyclerView recyclerView;

    private NewsListItemEntity column;
    private PublicColumnListAdapter adapter;
    /**
     * Sent as page_size in every request.
     */
    private final int pageSize = 20;
    /**
     * Holds the items of the last successful refresh; onItemClick indexes into this list, while
     * handleLoadMore adds only to the adapter.
     */
    private List<NewsListItemEntity> subjects = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_public_column_list;
    }

    /**
     * Builds the request body; loadColumnSubjects treats a dataId of 0 as a refresh and passes any
     * value on as last_data_id.
     */
    private HashMap buildParams(long dataId) {
        HashMap params = new HashMap();
        params.put("column_id", column.getColumn_id());
        params.put("page_size", pageSize);
        params.put("last_data_id", dataId);
        return params;
    }

    public static void start(Context context, NewsListItemEntity column) {
        Intent starter = new Intent(context, PublicColumnListActivity.class);
        starter.putExtra("key_service", column);
        context.startActivity(starter);
    }

    private void loadColumnSubjects(long dataId) {
        StateViewManager.getInstance().showProgressView(this);
        // A dataId of 0 shows the pull spinner; any other value shows the load-more footer
        // instead.
        if (dataId == 0) {
            recyclerView.setRefreshing(true);
        } else {
            recyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getColumnSubjects", buildParams(dataId), NewsListItemEntity.class, new PublicColumnListCallback(this, dataId));
    }

    final void handleLoadMore(HttpResultEntity<NewsListItemEntity> result) {
        // An invalid result, a missing list or an empty list all close paging rather than showing
        // an error.
        if (!isValidResult(result) || result.getObject().getList() == null || result.getObject().getList().size() == 0) {
            showLoadMoreEnd();
            return;
        }
        recyclerView.finishLoadMore();
        adapter.addItems(result.getObject().getList());
    }

    final void handleRefresh(HttpResultEntity<NewsListItemEntity> result) {
        if (!isValidResult(result) || result.getObject().getList() == null || result.getObject().getList().size() == 0) {
            showEmptyState();
            return;
        }
        subjects = result.getObject().getList();
        adapter.setItems(subjects);
        // The end footer is shown right after the first page is filled, so paging stops after a
        // refresh.
        showLoadMoreEnd();
        finishRefreshing();
    }

    private void finishRefreshing() {
        recyclerView.setRefreshing(false);
        recyclerView.hideEmptyView();
    }

    /**
     * Stops paging, then appends a footer of type -10031 unless the adapter is empty or already
     * ends with one, so repeated calls add at most one footer.
     */
    final void showLoadMoreEnd() {
        recyclerView.finishLoadMore();
        recyclerView.setLoadMore(false);
        // append a single end-of-list footer item
        if (adapter.getItemCount() > 0 && ((NewsListItemEntity) adapter.getItems().get(adapter.getItemCount() - 1)).getType() != -10031) {
            NewsListItemEntity endItem = new NewsListItemEntity();
            endItem.setType(-10031);
            List<NewsListItemEntity> list = new ArrayList<>();
            list.add(endItem);
            adapter.addItems(list);
        }
    }

    final void showEmptyState() {
        // Shows the no-article message, stops the spinner and closes paging; if the adapter is
        // already empty, showLoadMoreEnd adds no footer.
        recyclerView.showEmptyView(getResources().getString(R.string.no_article_yet));
        recyclerView.setRefreshing(false);
        showLoadMoreEnd();
    }

    @Override
    public void onRefresh() {
        loadColumnSubjects(0);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is checked against subjects before it is used as an index.
        if (position >= 0 && position < subjects.size() - 1) {
            NewsListItemEntity entity = subjects.get(position);
            // hideSubscribe is set before the detail opens and the red mark is cleared afterwards;
            // notifyItemChanged redraws only that row.
            entity.setHideSubscribe(true);
            NewsActionHelper.openNewsDetail(this, subjects.get(position), new DetailFromWhereEntity(0));
            entity.setHas_red(false);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        column = (NewsListItemEntity) getIntent().getSerializableExtra("key_service");
        // Without a column there is nothing to load, so the screen closes.
        if (column == null) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle(column.getName());
        adapter = new PublicColumnListAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new NewsListItemDecoration(this));
        recyclerView.setOnSuperRecyclerInterface(this);
        recyclerView.setOnSuperRecyclerItemClickInterface(this);
        loadColumnSubjects(0);
    }
}
