/*
 * Shows the political inquiry ranking. initViews reads the serialized base info, sets this
 * activity as the list's load listener, and posts brokeNews/politics/list with an empty parameter
 * map to NewsAdviseRankCallback. The back button finishes the screen, and the rule button opens
 * the base info's rule URL in NewActiveContainerActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseRankListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsAdviseRankAdapter;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

/**
 * 功能描述 问政榜单
 */

public class NewsAdviseRankActivity extends BaseActivity implements SuperRecyclerView.LoadMoreListener {
    @BindView(R.id.advise_rank_list_view)
    SuperRecyclerView rankListView;
    @BindView(R.id.img_back)
    ImageView ivBackView;
    @BindView(R.id.txt_title)
    TextView tvTitleView;
    NewsAdviseRankAdapter adapter;
    /**
     * Source of the rule URL opened by onRuleClick; read from the "key_advise_base" extra.
     */
    private AdvisePublishBaseInfo baseInfo;
    /**
     * When true, loadRankList does not show the full-screen progress view.
     */
    boolean loading = false;

    public static void start(Context context, AdvisePublishBaseInfo baseInfo) {
        Intent intent = new Intent(context, NewsAdviseRankActivity.class);
        intent.putExtra("key_advise_base", baseInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_advise_rank_layout;
    }

    @Override
    protected void initViews() {
        // A missing extra finishes the activity, and the rest of setup below still runs.
        baseInfo = (AdvisePublishBaseInfo) getIntent().getSerializableExtra("key_advise_base");
        if (baseInfo == null) {
            finish();
        } else {
            tvTitleView.setText("问政榜单");
        }
        // Picks the back icon that matches the active day or night theme.
        ivBackView.setImageResource(ThemeUtils.isNightThemeActive(this) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
        adapter = new NewsAdviseRankAdapter(rankListView);
        rankListView.setAdapter(adapter);
        rankListView.setOnSuperRecyclerInterface(this);
        loadRankList();
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        finish();
    }


    private void loadRankList() {
        if (!loading) {
            StateViewManager.getInstance().showProgressView(this);
        }
        HashMap<String, Object> map = new HashMap<>();
        HttpManager.getInstance().postData("brokeNews/politics/list", map, NewsAdviseRankListEntity.class, new NewsAdviseRankCallback(this));
    }


    /**
     * Load-more requests from the list are not acted on.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Pull-to-refresh requests from the list are not acted on.
     */
    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.iv_advise_rule)
    public void onRuleClick() {
        Intent intent = new Intent(this, NewActiveContainerActivity.class);
        // Passes the rule URL under the "URL" extra key.
        intent.putExtra("URL", baseInfo.getRuleUrl());
        startActivity(intent);
    }
}
