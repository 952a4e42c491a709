/*
 * TV live listing. initViews sets the title, hooks TvLiveRefreshListener to the list, installs a
 * two-column grid, and calls loadTvData, which posts to /live/getTVIndex with TvLiveCallback.
 * buildChannelList flattens the response into title rows (kind 1) and channel rows (kind 2).
 * TvSpanSizeLookup reads that kind to make titles full width. updateEmptyState shows the no-data
 * view when the adapter holds nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.adapter.TVLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
    电视直播列表
 */
public class TVLiveActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolBar;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    TVLiveAdapter adapter;

    //将频道电台整合为一个列表
    List<TvSingleEntity> buildChannelList(TvSingleEntity tvLiveChannel) {
        // Each section is added only when its source list is non-empty; if both are empty, the
        // result is empty. Example: 3 channels and 2 hot items give title, 3 channels, title, 2
        // hot items, for 7 rows.
        List<TvSingleEntity> allItems = new ArrayList<>();
        if (!EmptyCheckUtil.isEmptyList(tvLiveChannel.getTvChannelList())) {
            //直播频道
            TvSingleEntity liveChannel = new TvSingleEntity();
            liveChannel.setKind(1);
            liveChannel.setTitle(getString(R.string.tv_list_title_live));
            liveChannel.setSourceId(R.mipmap.ic_tv_list_title_live);
            allItems.add(liveChannel);
            for (TvSingleEntity item : tvLiveChannel.getTvChannelList()) {
                // Items are changed in place: kind 2 makes them grid cells, and type 1 marks this
                // first section, against type 2 for the second.
                item.setKind(2);
                item.setType(1);
            }
            allItems.addAll(tvLiveChannel.getTvChannelList());
        }
        if (!EmptyCheckUtil.isEmptyList(tvLiveChannel.getHotChannelList())) {
            //专题直播
            TvSingleEntity liveSubject = new TvSingleEntity();
            liveSubject.setKind(1);
            liveSubject.setTitle(getString(R.string.tv_list_title_subject));
            liveSubject.setSourceId(R.mipmap.ic_tv_list_title_subject);
            allItems.add(liveSubject);
            for (TvSingleEntity item : tvLiveChannel.getHotChannelList()) {
                item.setKind(2);
                item.setType(2);
            }
            allItems.addAll(tvLiveChannel.getHotChannelList());
        }
        return allItems;
    }

    //加载电视直播
    final void loadTvData() {
        mRecyclerView.hideEmptyView();
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("/live/getTVIndex", new HashMap<String, Object>(), TvSingleEntity.class, new TvLiveCallback(this));
    }

    //初始化recyclerView
    private void initRecyclerView() {
        adapter = new TVLiveAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Two spans per row: TvSpanSizeLookup gives titles both spans and channels one, so
        // channels sit two per row.
        GridLayoutManager gm = new GridLayoutManager(this, 2);
        gm.setSpanSizeLookup(new TvSpanSizeLookup(this));
        mRecyclerView.getRecyclerView().setLayoutManager(gm);
    }

    final void updateEmptyState() {
        // Returns early whenever the adapter has data, so this method only shows the empty view
        // and never hides it. loadTvData hides it on reload.
        if (!EmptyCheckUtil.isEmptyList(adapter.getData())) {
            return;
        }
        mRecyclerView.showEmptyView(getString(R.string.tv_live_no_data), R.mipmap.ic_empty_content);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tv_live;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getString(R.string.server_tv_live));
        mRecyclerView.setOnSuperRecyclerInterface(new TvLiveRefreshListener(this));
        initRecyclerView();
        // Loading starts only after initRecyclerView, because updateEmptyState and the span lookup
        // read adapter.
        loadTvData();
    }
}
