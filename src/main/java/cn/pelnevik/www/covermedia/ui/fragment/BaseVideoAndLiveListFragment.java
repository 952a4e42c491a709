/*
 * Base for channel fragments that show videos and lives in one SuperRecyclerView. initView creates
 * the adapter, adds a scroll listener, routes refresh to initData and load-more to loadData, then
 * calls initData for the first load. Subclasses pass responses to updateList. It either rebuilds
 * the list with header rows or appends a page, then moves the lastNewsId cursor forward. Last it
 * picks the content, network-error or empty view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.VideoAndLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoAndLiveListFragment extends BaseChannelFragment {

    public void setListener(ProgressListener2 listener) {
        this.listener = listener;
    }

    ProgressListener2 listener;

    public interface ProgressListener2 {
        void onProgress(float progress);

        void onComplete();
    }
    @BindView(R.id.live_list)

    SuperRecyclerView mLiveList;

    VideoAndLiveAdapter adapter;
    protected long lastNewsId = 0;

    /**
     * On refresh the rows are a banner entry (ownType 101, always added), then a praise entry
     * (ownType 100, only when praise_count > 0), then the items. For example, 10 items with praise
     * 5 give 12 rows, and with praise 0 they give 11. On load-more the items are only appended.
     */
    protected void updateList(boolean refresh, List<NewsListItemEntity> bannerEntities, List<NewsListItemEntity> items, int praise_count, long newLastId) {
        if (refresh) {
            List<NewsListItemEntity> list = new ArrayList<>();
            NewsListItemEntity entity;
            entity = new NewsListItemEntity();
            entity.setOwnType(101);
            entity.setList(bannerEntities);
            list.add(entity);

            if (praise_count > 0) {
                entity = new NewsListItemEntity();
                entity.setOwnType(100);
                entity.setPraise_count(praise_count);
                list.add(entity);
            }

            list.addAll(items);
            adapter.setData(list);
        } else {
            adapter.addData(items);
        }

        // A negative newLastId falls back to the news_id of this page's last non-null item.
        if (newLastId < 0)
            updateLastNewsId(items);
        else
            lastNewsId = newLastId;

        updateEmptyState();
    }

    protected void updateLastNewsId(List<NewsListItemEntity> items) {
        if (!EmptyCheckUtil.isEmptyList(items)) {
            NewsListItemEntity itemEntity = items.get(items.size() - 1);
            // previous is the offset from the end to try next. For [A, B, null, null] the loop
            // checks indexes 3, 2 and 1 and takes B's news_id.
            int previous = 2;
            // skip trailing null entries
            while (itemEntity == null) {
                itemEntity = items.get(items.size() - previous);
                previous++;
            }
            lastNewsId = itemEntity.getNews_id();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cover_live_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter has to exist before initData runs, because updateList and updateEmptyState
        // read it.
        adapter = new VideoAndLiveAdapter(mLiveList);
        mLiveList.getRecyclerView().addOnScrollListener(new BaseVideoListScrollListener(this));
        mLiveList.setAdapter(adapter);
        mLiveList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerInterface() {
            @Override
            public void onLoadMore() {
                loadData();
            }

            @Override
            public void onRefresh() {
                initData();
            }
        });

        initData();
    }

    protected abstract void loadData();

    protected abstract void initData();

    /**
     * Content is shown whenever the adapter holds rows. With no rows, a missing network shows the
     * network-error view and otherwise the empty view is shown.
     */
    protected void updateEmptyState() {
        if (mLiveList != null) {
            if (!EmptyCheckUtil.isEmptyList(adapter.getDataList())) {
                mLiveList.showContent();
            } else {
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    mLiveList.showNetworkError();
                } else {
                    mLiveList.showEmpty();
                }
            }
        }
    }
}
