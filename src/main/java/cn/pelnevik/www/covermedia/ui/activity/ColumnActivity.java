/*
 * Paged news list for one column, taken from the NewsListItemEntity passed as "bundle_news_item".
 * isRefreshing chooses what loadNews sends: the first page or the page after newsId.
 * ColumnCallback handles the reply.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.HashMap;

public class ColumnActivity extends BaseActivity {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    NewsListRecyclerAdapter adapter;
    private NewsListItemEntity newsItem;
    /**
     * Starts true, so the first loadNews fetches from the top.
     */
    boolean isRefreshing = true;
    boolean isLoadMoreEnabled = true;

    /**
     * Paging cursor, sent as news_id only when isRefreshing is false.
     */
    protected long newsId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_column;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A missing extra leaves newsItem null, and initViews then fails on its first use.
        newsItem = (NewsListItemEntity) getIntent().getSerializableExtra("bundle_news_item");
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new NewsListRecyclerAdapter(mRecyclerView, null);
        DetailFromWhereEntity dfw = new DetailFromWhereEntity(53, newsItem.getColumn_id());
        adapter.setDetailFromWhere(dfw);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnSuperRecyclerInterface(new ColumnRefreshListener(this));

        mToolBarLayout.setMyTitle(newsItem.getName());
        // The refresh spinner is on before the first request is sent.
        mRecyclerView.setRefreshing(true);
        isRefreshing = true;

        loadNews();
    }

    final void loadNews() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 15);
        // When refreshing, news_id is 0 with operation_type 0. When loading more with newsId 880,
        // news_id is 880 with operation_type 1.
        params.put("news_id", isRefreshing ? 0L : newsId);
        params.put("column_id", newsItem.getColumn_id());
        params.put("operation_type", isRefreshing ? 0 : 1);
        // In load-more mode the load-more indicator is stopped before posting; in refresh mode the
        // spinner is kept on.
        if (!isRefreshing) {
            mRecyclerView.finishLoadMore();
        } else {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getColumnsNews", params, NewsListEntity.class, new ColumnCallback(this));
    }

}
