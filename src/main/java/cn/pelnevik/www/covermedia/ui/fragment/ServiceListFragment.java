/*
 * Shows a three-column grid of service entries with pull-to-refresh and an empty-state view.
 * initView sets up the adapter with no data, the grid, the divider and the swipe listener, then
 * starts the first loadData; a swipe calls onRefresh, which scrolls to the top and loads again.
 * Each load turns the refresh spinner on and posts the getAllColumn request, whose result goes to
 * ServiceListRequestCallback; showList and showEmpty switch between the grid and the empty view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.DrawableDividerDecoration;
import cn.pelnevik.www.covermedia.interaction.NewsItemRouter;
import cn.pelnevik.www.covermedia.ui.adapter.ServiceListAdapter;
import cn.pelnevik.lib.views.view.EmptyMessageView;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

public class ServiceListFragment extends BaseChannelFragment implements ServiceListAdapter.OnItemClickListener {

    /**
     * The channel is stored before the fragment is attached, so getChannel returns it from the
     * start.
     */
    public static ServiceListFragment newInstance(ChannelEntity channel) {
        ServiceListFragment fragment = new ServiceListFragment();
        fragment.setChannel(channel);
        return fragment;
    }

    @BindView(R.id.live_list)
    RecyclerView mServiceList;
    ServiceListAdapter adapter;
    /**
     * Read by onItemClick; nothing in this class assigns it.
     */
    List<NewsListItemEntity> items;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView emptyMessageView;
    private ChannelEntity channel;

    /** 构建服务列表请求参数（全部栏目） */
    private HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // The channel field is not consulted here; every request sends channel_id 1.
        params.put("channel_id", 1);
        return params;
    }

    final void showList() {
        mServiceList.setVisibility(View.VISIBLE);
        emptyMessageView.setVisibility(View.GONE);
    }

    final void loadData() {
        swipeRefreshLayout.setRefreshing(true);
        HttpManager.getInstance().postData("getAllColumn", buildParams(), NewsListEntity.class, new ServiceListRequestCallback(this));
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorSwipe);
        swipeRefreshLayout.setOnRefreshListener(new ServiceListRefreshListener(this));
    }

    final void showEmpty() {
        mServiceList.setVisibility(View.GONE);
        emptyMessageView.setVisibility(View.VISIBLE);
        // The hint text and refresh image are set on every call, not once at setup.
        emptyMessageView.setEmptyHint(getResources().getString(R.string.service_empty_txt));
        emptyMessageView.setRefreshImage(R.mipmap.ic_refresh_large);
    }

    @Override
    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.service_list_fragment;
    }

    @Override
    public ChannelEntity getChannel() {
        return channel;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        adapter = new ServiceListAdapter(getContext(), null);
        adapter.setOnItemClickListener(this);
        mServiceList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mServiceList.setAdapter(adapter);
        mServiceList.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.more_service_item_divider)));
        setupSwipeRefresh();
        loadData();
    }

    @Override
    public void onRefresh() {
        // Returns to the top before reloading so the new data is seen from its first row.
        mServiceList.scrollToPosition(0);
        loadData();
    }

    @Override
    public void onItemClick(int position) {
        // Opens only positions 0 through size minus two: with six items, positions 0 to 4 are
        // routed and position 5 is ignored.
        if (position >= 0 && position < items.size() - 1) {
            NewsItemRouter.open(getContext(), items.get(position));
        }
    }
}
