/*
 * Shows a vertical tab for each channel and one fan/follow list fragment, filled from the
 * "getMoreSubject" request sent with channel_type 10. loadSubjects shows a progress view and posts
 * the request with a callback given this activity. buildChannelList reads subjectEntity, so that
 * field must be set before it runs. It refills channels, installs the tab adapter and listener,
 * and queues a tab-select runnable. showFansFollowFragment keeps one fragment in frame_layout and
 * switches its channel ID.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CoverSetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout myToolbar;
    @BindView(R.id.tab_layout)
    VerticalTabLayout mTabLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView mParentEmptyView;

    /**
     * Refilled in place by updateChannels before the tab adapter is set.
     */
    List<ChannelEntity> channels = new ArrayList<>();
    NewsListItemEntity subjectEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_set;
    }

    @Override
    protected void initViews() {
        super.initViews();

        myToolbar.setMyTitle(getString(R.string.text_follow_head_title_fmh));
        mParentEmptyView.setEmptyHint(getString(R.string.http_server_fail));
        mParentEmptyView.setRetryButtonListener(new CoverSetClickListener(this));

        loadSubjects();
    }

    final void loadSubjects() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_type", 10);
        StateViewManager.getInstance().showProgressView(this);
        HttpManager.getInstance().postData("getMoreSubject", params, NewsListItemEntity.class, new CoverSetNewsCallback(this));
    }

    final void buildChannelList() {
        // The empty state depends on channel_list1: if no entry there has a non-empty sub_list,
        // the no-subject view is shown with retry hidden, even when channel_list2 has entries.
        if (isChannelListEmpty()) {
            mParentEmptyView.setVisibility(View.VISIBLE);
            mParentEmptyView.setEmptyViewTitle(getString(R.string.empty_cover));
            mParentEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_cover_expected));
            mParentEmptyView.setRetryButtonVisible(View.GONE);
            mParentEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
            return;
        }
        // With content in channel_list1 but no channel_list2 entries, nothing changes and the
        // empty view keeps its current state.
        if (subjectEntity == null || EmptyCheckUtil.isEmptyList(subjectEntity.getChannel_list2())) {
            return;
        }
        mParentEmptyView.setVisibility(View.INVISIBLE);
        List<NewsListItemEntity> channelInfos = subjectEntity.getChannel_list2();
        List<ChannelEntity> list = new ArrayList<>();
        for (NewsListItemEntity itemEntity : channelInfos) {
            ChannelEntity channelBean = new ChannelEntity();
            channelBean.setChannel(itemEntity.getChannel());
            channelBean.setChannel_id(itemEntity.getChannel_id());
            // Only the channel name and ID are copied, and every tab channel gets type -10010.
            channelBean.setType(-10010);
            list.add(channelBean);
        }

        updateChannels(list);
    }

    /**
     * True for a null entity, an empty channel_list1, or when each entry's sub_list is empty. For
     * example, entries with 0 and 3 sub items return false at the second.
     */
    private boolean isChannelListEmpty() {
        if (subjectEntity == null) {
            return true;
        }
        final List<NewsListItemEntity> channel1 = subjectEntity.getChannel_list1();
        if (EmptyCheckUtil.isEmptyList(channel1)) {
            return true;
        }
        for (NewsListItemEntity entity : channel1) {
            if (!EmptyCheckUtil.isEmptyList(entity.getSub_list())) {
                return false;
            }
        }
        return true;
    }

    private void updateChannels(List<ChannelEntity> channelBeans) {
        channels.clear();
        channels.addAll(channelBeans);
        setupTabLayout();
        // Tab selection is queued 100 ms after the new tab adapter and listener are set.
        TaskExecutor.getInstance().executeDelayed(new CoverSetTabSelectRunnable(this), 100L);
    }

    private void setupTabLayout() {
        mTabLayout.setTabAdapter(new CoverSetTabAdapter(this));
        mTabLayout.addOnTabSelectedListener(new CoverSetVerticalTabListener(this));
    }

    /**
     * The first call adds a fragment built with 6, cid and 0L. Later calls clear the existing
     * fragment, set the new channel and reload only if it is visible.
     */
    void showFansFollowFragment(long cid) {
        MyFansFollowFragment fragment = (MyFansFollowFragment)getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            fragment = MyFansFollowFragment.newInstanceWithChannel(6, cid, 0L);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, fragment);
            transaction.commit();
        }else {
            fragment.clearList();
            fragment.setChannelId(cid);
            fragment.reloadIfVisible();
        }
    }

    /**
     * Shows the no-network image and hint with retry visible; the retry listener set in initViews
     * reloads through this activity.
     */
    final void showNetworkError() {
        mParentEmptyView.setVisibility(View.VISIBLE);
        mParentEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mParentEmptyView.setRetryButtonVisible(View.VISIBLE);
        mParentEmptyView.setRefreshImage(R.mipmap.ic_no_network);
    }
}
