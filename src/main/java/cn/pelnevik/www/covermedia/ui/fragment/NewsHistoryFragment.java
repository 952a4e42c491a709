/*
 * Shows a history list in pages of 20 loaded from the getHistoryList endpoint. initView sets the
 * adapter up for history use and calls reload, which starts HistoryLoadRunnable on the shared
 * executor and then refreshHistory. refreshHistory always asks for page 1 and answers through
 * NewsHistoryResultCallback, while loadNextPage sends the current page field and answers through
 * NewsHistoryRequestCallback; both callbacks receive this fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class NewsHistoryFragment extends BaseFragment {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    NewsListRecyclerAdapter adapter;
    Handler handler;

    /**
     * Starts true and is set true again by each refreshHistory.
     */
    boolean isRefreshing = true;
    /**
     * Page number sent by loadNextPage; refreshHistory sets it back to 1.
     */
    int page = 1;

    private void reload() {
        loadAds();
        refreshHistory();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_history;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_HISTORY;
    }

    final void loadNextPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);

        LogUtil.logVerbose("page: ", page + "");

        if (superRecyclerView != null) {
            superRecyclerView.showLoading();
        }

        HttpManager.getInstance().postData("getHistoryList", map, NewsListEntity.class, new NewsHistoryRequestCallback(this));
    }

    final void refreshHistory() {
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("page_size", 20);

        LogUtil.logVerbose("NewsHistoryFragment", page + "");

        isRefreshing = true;

        // The spinner is turned on only if it is not already showing; the view state is then reset
        // either way.
        if (!superRecyclerView.isRefreshing()) {
            superRecyclerView.setRefreshing(true);
        }
        superRecyclerView.resetState();

        HttpManager.getInstance().postData("getHistoryList", map, NewsListEntity.class, new NewsHistoryResultCallback(this));
    }

    public void refresh() {
        refreshHistory();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        handler = new Handler();

        // Built with a null callback, with read-on-click off, the history detail route and a
        // DetailFromWhereEntity of 2.
        this.adapter = new NewsListRecyclerAdapter(superRecyclerView, null);
        this.adapter.setCompactMode(false);
        this.adapter.setReadOnClick(false);
        this.adapter.setDetailRoute(RecordManager.NewsDetailRoute.NEWS_HISTORY);
        DetailFromWhereEntity detailFromWhereEntity = new DetailFromWhereEntity(2);
        this.adapter.setDetailFromWhere(detailFromWhereEntity);
        superRecyclerView.setAdapter(this.adapter);

        superRecyclerView.setOnSuperRecyclerInterface(new NewsHistoryLoadListener(NewsHistoryFragment.this));

        // Loading starts only after the adapter and load listener are attached.
        reload();
    }


    private void loadAds() {

        TaskExecutor.getInstance().execute(new HistoryLoadRunnable(this));
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // Each view is checked for null, because the theme can change before initView has bound
        // them.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

        if (superRecyclerView != null) {
            if (ThemeUtils.isNightThemeActive(getContext())) {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }

        }

        if(mLayoutBg == null){
            return;
        }
        mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
    }
}
