package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.adapter.LiveVideoListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.HashMap;

/*
    直播视频列表: type 1 电视频道, 其他 专题直播
 */
public class LiveVideoListActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolBar;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    LiveVideoListAdapter adapter;
    int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LiveVideoListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //加载列表, 电视频道与专题直播在同一个响应中
    final void loadData() {
        mRecyclerView.hideEmptyView();
        mRecyclerView.setRefreshing(true);
        HttpManager.getInstance().postData("/live/getTVIndex", new HashMap<String, Object>(), TvSingleEntity.class, new LiveVideoListCallback(this));
    }

    final void showEmptyState() {
        mRecyclerView.showEmptyView(getString(R.string.tv_live_no_data), R.mipmap.ic_empty_content);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_video_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        type = getIntent().getIntExtra("type", 2);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getString(type == 1 ? R.string.tv_list_title_live : R.string.tv_list_title_subject));
        // The adapter opens NewVideoActivity with this type.
        adapter = new LiveVideoListAdapter(mRecyclerView, type);
        mRecyclerView.setAdapter(adapter);
        // Only load more reloads the list; pull to refresh is off.
        mRecyclerView.setRefreshLayoutEnable(false);
        mRecyclerView.setOnSuperRecyclerInterface(new LiveVideoLoadListener(this));
        loadData();
    }
}
