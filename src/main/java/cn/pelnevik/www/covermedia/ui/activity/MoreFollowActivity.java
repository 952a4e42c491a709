/*
 * Shows recommended accounts to follow. Every onResume and every ProfileUpdateEvent posts to
 * platform/getRecommend, and MoreFollowRequestCallback handles the MoreFollowEntity reply.
 * buildFollowItems turns the reply into one flat list of three sections, each a kind 4 header
 * followed by that section's items set to kind 2, and replaces the adapter's data with it.
 * showEmptyMessage shows the empty state only when the adapter holds no data.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.event.EmptyEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多推荐
 */
public class MoreFollowActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView superRecyclerView;

    /**
     * Created in initRecyclerView. buildFollowItems clears the list from
     * superRecyclerView.getAdapter() and then adds its items through this field.
     */
    protected MyFollowRecyclerAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_follow;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getResources().getString(R.string.more_follow_title));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_day);
        initRecyclerView();
    }


    final void showEmptyMessage(int errorResId) {
        // Skipped while the activity is finishing, because a reply can still arrive after the
        // screen has begun to close.
        if (isFinishing()) {
            return;
        }
        // With data already listed, no message appears and the existing rows stay. For example,
        // five listed items stay on screen and errorResId is not shown.
        if (!EmptyCheckUtil.isEmptyList(superRecyclerView.getAdapter().getDataList())) {
            superRecyclerView.showContent();
            return;
        }
        superRecyclerView.showEmpty(getString(errorResId), R.mipmap.ic_empty_follow_user);
    }


    final void loadRecommendations() {
        // Switches back to content before loading, so an earlier empty message does not stay over
        // the list during the refresh.
        superRecyclerView.showContent();

        Map<String, String> data = new HashMap<>();
        superRecyclerView.setRefreshing(true);
        HttpManager.getInstance().postData("platform/getRecommend", data, MoreFollowEntity.class,
                new MoreFollowRequestCallback(MoreFollowActivity.this));
    }


    // Builds the list: a section header followed by the subject, fmh and vlogger items
    void buildFollowItems(MoreFollowEntity entity) {
        List<MyFollowListItemEntity> items = new ArrayList<>();
        MyFollowListItemEntity tempEntity = new MyFollowListItemEntity();
        // Headers are kind 4 and differ only by flag: 2 before subject, 1 before fmh, and 0 before
        // vlogger.
        tempEntity.setKind(4);
        tempEntity.setFlag(2);
        items.add(tempEntity);
        // A header is added even when its section is empty, so the list always holds all three
        // headers.
        if (!EmptyCheckUtil.isEmptyList(entity.getSubject())) {
            setItemsKind(entity.getSubject());
            items.addAll(entity.getSubject());
        }

        tempEntity = new MyFollowListItemEntity();
        tempEntity.setKind(4);
        tempEntity.setFlag(1);
        items.add(tempEntity);
        if (!EmptyCheckUtil.isEmptyList(entity.getFmh())) {
            setItemsKind(entity.getFmh());
            items.addAll(entity.getFmh());
        }

        tempEntity = new MyFollowListItemEntity();
        tempEntity.setKind(4);
        tempEntity.setFlag(0);
        items.add(tempEntity);
        if (!EmptyCheckUtil.isEmptyList(entity.getVlogger())) {
            setItemsKind(entity.getVlogger());
            items.addAll(entity.getVlogger());
        }
        // Clearing before addItems makes the new list replace the old one. Without it, each resume
        // would add three more headers.
        superRecyclerView.getAdapter().getDataList().clear();
        adapter.notifyDataSetChanged();
        adapter.addItems(items);
    }

    /**
     * Sets each item to kind 2 in place, so the reply's own lists are changed too. A null or empty
     * list is skipped.
     */
    private void setItemsKind(List<MyFollowListItemEntity> items) {
        if (EmptyCheckUtil.isEmptyList(items)) {
            return;
        }
        for (MyFollowListItemEntity item : items) {
            item.setKind(2);
        }
    }


    protected void initRecyclerView() {
        adapter = new MyFollowRecyclerAdapter(superRecyclerView);
        superRecyclerView.setAdapter(adapter);
        // MoreFollowLoadListener receives the recycler view's interface callbacks for this screen.
        superRecyclerView.setOnSuperRecyclerInterface(new MoreFollowLoadListener(this));
        superRecyclerView.initState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecommendations();
    }

    /**
     * Subscribed so the EmptyEvent override takes no action on this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EmptyEvent event) {
    }


    /**
     * A profile change triggers a reload, so the recommendations are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        loadRecommendations();
    }
}
