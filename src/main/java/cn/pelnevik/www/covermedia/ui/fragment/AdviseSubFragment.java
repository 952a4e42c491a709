/*
 * Shows one channel's list of advise items as a paged list: it loads pages from the server, opens
 * detail, gallery, rank and posting screens from item actions, and keeps rows in step with bus
 * events. initView builds the adapter, sets up the post button and scroll callbacks, then loads
 * the first page. Pull-to-refresh and tab reselect reload from the start, while load-more passes
 * lastDataId as a cursor. A channel item type of 3 switches the list to the user's own items:
 * another URL, no post button and an image for the empty state. channel and channelEntity point to
 * the same object, set together by setChannelAndEntity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseListItemEntity;
import cn.pelnevik.www.covermedia.event.AdviseListRefreshEvent;
import cn.pelnevik.www.covermedia.event.NewsAdviseEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.NewsAdviseHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewsAdviseDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsAdviseRankActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsAdviseListAdapter;
import cn.pelnevik.www.covermedia.ui.view.AdviseItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.hongyuan.news.R;

import app.http.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdviseSubFragment extends BaseChannelFragment implements AdviseItemView.ActionListener, SuperRecyclerView.ItemClickListener {
    @BindView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.advise_post_iv)
    ImageView advisePostIv;
    NewsAdviseListAdapter adapter;
    /**
     * Cursor handed to loadList when more rows are requested.
     */
    long lastDataId;
    private int pageSize = 15;
    /**
     * Tells loadList whether to build a first-page request or a cursor request; it starts true so
     * the first load asks for the first page.
     */
    boolean isRefresh = true;
    ChannelEntity channelEntity;

    void loadList(long last_id) {
        Map<String, Object> params = new HashMap<>();

        // The cursor goes only into non-refresh requests, so a refresh asks for the first page of
        // pageSize rows.
        if (!isRefresh) {
            params.put("last_data_id", last_id);
        }
        params.put("page_size", pageSize);
        params.put("type", getOrCreateChannel().getLabel());

        String url = "brokeNews/list";
        if (getChannelEntity().getItemType() == 3) {
            url = "brokeNews/myList";
        }

        // The view is null before binding and after unbind, so the indicator update is skipped
        // then; a refresh shows the spinner, while a load-more ends the footer's loading state.
        if (mRecyclerView != null) {
            if (isRefresh) {
                mRecyclerView.setRefreshing(true);
            } else {
                mRecyclerView.finishLoadMore();
            }
        }

        // The response arrives asynchronously in AdviseSubResponseHandler, which is given this
        // fragment.
        HttpManager.getInstance().postData(url, params, NewsAdviseListItemEntity.class,
                new AdviseSubResponseHandler(this));
    }

    /**
     * Goes through setChannelAndEntity so that both the base-class channel and channelEntity are set.
     * getChannelEntity() is used before any other setup.
     */
    public static AdviseSubFragment newInstance(ChannelEntity channel) {
        AdviseSubFragment f = new AdviseSubFragment();
        f.setChannelAndEntity(channel);
        return f;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_advise_sub;
    }

    @Override
    public String getPageTitle() {
        return getChannelEntity().channel;
    }

    @Override
    public void initView(View savedInstanceState) {
        adapter = new NewsAdviseListAdapter(mRecyclerView, this);
        adapter.setAdviseType(channel.getLabel());
        adapter.setChannel(channel);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnSuperRecyclerItemClickInterface(this);

        updatePostButton();

        refreshList();
    }

    @Override
    public void onTabReselected() {
        // Ignored while a refresh is already showing, so reselecting the tab does not start a
        // second request on top of it.
        if (mRecyclerView != null && !mRecyclerView.isRefreshing()) {
            mRecyclerView.scrollToPosition(0);
            loadList(0);
            isRefresh = true;
        }
    }

    void showList(List<NewsAdviseInfoEntity> dataList) {
        adapter.setItems(dataList);
    }

    /**
     * Installed in updatePostButton; routes the list's load-more and pull-to-refresh gestures into
     * loadList.
     */
    private class AdviseSubScrollListener implements SuperRecyclerView.OnSuperRecyclerInterface {

        @Override
        public void onLoadMore() {
            loadList(lastDataId);
        }

        @Override
        public void onRefresh() {
            refreshList();
        }
    }

    private void refreshList() {
        loadList(0);
        isRefresh = true;
    }

    final void showEmptyView() {
        if (mRecyclerView == null) {
            return;
        }

        // Example: with no rows, a working network, label 2 and item type 1, the
        // advise_channel_no_data text is shown; with item type 3 the image is shown instead of any
        // text.
        if (adapter.getItems().size() > 0) {
            mRecyclerView.showContent();
        } else {
            if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance())) {
                mRecyclerView.showNetworkError();
            } else {
                String title;
                if (channelEntity.getLabel() == 1) {
                    title = getResources().getString(R.string.clue_channel_no_data);
                } else if (channelEntity.getLabel() == 2) {
                    title = getResources().getString(R.string.advise_channel_no_data);
                } else {
                    title = getResources().getString(R.string.innovate_channel_no_data);
                }
                if (getChannelEntity().getItemType() == 3) {
                    mRecyclerView.showEmptyImage(R.mipmap.my_politics_no_datas);
                } else {
                    mRecyclerView.showEmpty(title);
                }
            }
        }
    }

    private void updatePostButton() {
        if (getChannelEntity().getItemType() == 3) {
            advisePostIv.setVisibility(View.GONE);
        } else {
            advisePostIv.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setOnSuperRecyclerInterface(new AdviseSubScrollListener());
    }

    @Override
    public void onItemChanged(int position, int progress) {
        NewsAdviseInfoEntity info = (NewsAdviseInfoEntity) adapter.getItems().get(position);
        NewsAdviseHelper.openRelevanceNews(getContext(), info, progress);
    }

    @Override
    public void onHeaderClick(View v, int position) {
        // Only rows with show type 1 react; the rank page is filled from the channel's label, name
        // and action URL, not from the row.
        if (((NewsAdviseInfoEntity) adapter.getItems().get(position)).getShowType() == 1) {
            AdvisePublishBaseInfo data = new AdvisePublishBaseInfo();
            data.setType(channelEntity.getLabel());
            data.setName(channelEntity.getChannel());
            data.setRuleUrl(channelEntity.getAction_url());
            NewsAdviseRankActivity.start(getContext(), data);
        }
    }

    @Override
    public void onMediaClick(View v, int type, int position, int index) {
        NewsAdviseInfoEntity info = (NewsAdviseInfoEntity) adapter.getItems().get(position);
        // Example: type 4 with index 2 opens the detail page, while type 4 with index 1, or type 3
        // with any index, opens the gallery at that index.
        if (type > 3 && index >= 2) {
            NewsAdviseDetailActivity.start(getContext(), info.getId(), position, channel.getLabel(), (channel.getItemType() == 3));
        } else {
            NewsAdviseHelper.openGallery(getContext(), v, info, index);
        }
    }

    @Override
    public void onActionClick(int position) {
        NewsAdviseDetailActivity.start(getContext(), ((NewsAdviseInfoEntity) adapter.getItems().get(position)).getId(), position, channel.getLabel(), (channel.getItemType() == 3));
    }

    /**
     * Both fields must hold the same channel: initView and the click handlers read channel, while
     * showEmptyView and onHeaderClick read channelEntity.
     */
    public void setChannelAndEntity(ChannelEntity channel) {
        super.setChannel(channel);
        this.channelEntity = channel;

    }

    @Override
    public void onProcessingClick(final int position) {
        final NewsAdviseInfoEntity item = (NewsAdviseInfoEntity) adapter.getItems().get(position);
        // The callback is given this fragment, the item and its position.
        NewsAdviseHelper.cancelAdvise(getContext(), item,
                new AdviseStatusCallback(this, item, position));
    }

    public ChannelEntity getChannelEntity() {
        return channelEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AdviseListRefreshEvent event) {
        if (event != null && mRecyclerView != null) {
            onTabReselected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsAdviseEvent event) {
        // Events for other channel labels are skipped, since every sub-fragment registered on the
        // bus receives them.
        if (event.getType() != channel.getLabel()) {
            return;
        }
        // The position can be stale if the list was reloaded after the event was posted, so
        // out-of-range positions are dropped instead of throwing.
        if (event.getPosition() < 0 || event.getPosition() >= adapter.getItems().size()) {
            return;
        }
        NewsAdviseInfoEntity item = (NewsAdviseInfoEntity) adapter.getItems().get(event.getPosition());
        item.setHas_new_reply(event.isNewReply());
        item.setStatus(event.getStatus());
        adapter.refreshItem(event.getPosition());
    }

    @OnClick(R.id.advise_post_iv)
    public void onViewClicked() {
        // The post screen runs through AdviseClueRunnable only after the login and binding check
        // lets it through.
        LoginManager.getInstance().checkLoginAndBindThen(getContext(), new AdviseClueRunnable(this));
    }
}
