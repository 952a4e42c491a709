/*
 * Lists news from the "getMyCollection" endpoint in a pull-to-refresh recycler, 20 items per
 * request. initView builds the adapter, attaches NewsFavouriteRefreshListener, then calls
 * refreshAll, which queues a FavouriteRefreshTask and loads page 1. refreshList and loadNextPage
 * post the same request shape but hand results to different callback classes. Those callbacks
 * share adapter, page and isRefreshing with this fragment through package access. onThemeChanged
 * recolours the rows, the swipe spinner and the background.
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

public class NewsFavouriteFragment extends BaseFragment {

  @BindView(R.id.superRecyclerView)
  SuperRecyclerView superRecyclerView;

  @BindView(R.id.layout_bg)
  RelativeLayout mLayoutBg;


  NewsListRecyclerAdapter adapter;
  Handler handler;
  /**
   * Starts true and is set true again by each refreshList. Nothing in this class sets it false.
   */
  boolean isRefreshing = true;
  /**
   * The page number sent with each request. refreshList resets it to 1, while loadNextPage sends
   * its current value unchanged.
   */
  int page = 1;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_news_favourite;
  }


  @Override
  public RecordManager.Where getWhere() {
    return RecordManager.Where.NEWS_FAVOURITE;
  }


  /**
   * Refetches page 1 but, unlike refreshAll, does not queue another FavouriteRefreshTask.
   */
  public void reload() {
    refreshList();
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    handler = new Handler();
    // The adapter is created before the recycler gets it, and refreshAll runs last so the list is
    // ready for the first response.
    adapter = new NewsListRecyclerAdapter(superRecyclerView, null);
    adapter.setReadOnClick(false);
    adapter.setCompactMode(false);
    adapter.setDetailRoute(RecordManager.NewsDetailRoute.NEWS_FAVOURITE);
    adapter.setDetailFromWhere(new DetailFromWhereEntity(3));
    superRecyclerView.setAdapter(adapter);
    superRecyclerView.setOnSuperRecyclerInterface(new NewsFavouriteRefreshListener(this));

    refreshAll();

  }

  private void refreshAll() {
    registerListener();
    refreshList();
  }

  /**
   * Unlike refreshList, this neither resets the recycler nor touches isRefreshing. It null-checks
   * the recycler before showing the loading footer.
   */
  final void loadNextPage() {
    HashMap<String,Object> params = new HashMap<>();
    params.put("page", page);
    params.put("page_size", 20);
    LogUtil.logVerbose("NewsFavouriteFragment", "page = " + page);
    if (superRecyclerView != null) {
      superRecyclerView.showLoading();
    }
    HttpManager.getInstance().postData("getMyCollection", params, NewsListEntity.class, new NewsFavouriteCallback2(this));
  }


  /**
   * Not null-safe: it dereferences superRecyclerView directly, so it must only run while the views
   * are bound.
   */
  final void refreshList() {
    page = 1;
    HashMap<String, Object> params = new HashMap<>();
    params.put("page", page);
    params.put("page_size", 20);
    isRefreshing = true;
    // Starts the spinner only when it is not already running, for example when a swipe gesture
    // already started it.
    if (!superRecyclerView.isRefreshing()) {
      superRecyclerView.setRefreshing(true);
    }
    // The recycler is reset before the request so the first-page response starts from a cleared
    // state.
    superRecyclerView.reset();
    HttpManager.getInstance().postData("getMyCollection", params, NewsListEntity.class, new NewsFavouriteCallback(this));
  }

  /**
   * Runs FavouriteRefreshTask on the shared TaskExecutor rather than on the calling thread.
   */
  private void registerListener() {
    TaskExecutor.getInstance().execute(new FavouriteRefreshTask(this));
  }

  @Override
  public void onThemeChanged() {
    super.onThemeChanged();
    if (adapter != null) {
      // Rebinds every visible row so that items pick up the new theme colours.
      adapter.notifyDataSetChanged();
    }
    if (superRecyclerView != null) {
      // Picks the swipe spinner background from the night or day colour resource.
      if (ThemeUtils.isNightThemeActive(getContext())) {
        superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
      } else {
        superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
      }
    }
    if (mLayoutBg != null ) {
      mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
    }
  }

}
