/*
 * Shows one topic's dynamics list, paged from /topic/getDynamicList into a MyTrendIssumeAdapter. A
 * DynamicVideoController presenter follows the page: it is attached in onCreate, stopped on pause
 * or when hidden, refreshed on resume only while visible, and destroyed on destroy or back press.
 * Main-thread EventBus handlers patch comment counts, likes and deletions into the loaded items.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.http.HttpManager;
import app.player.MediaCacheManager;

import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.share.DynamicVideoController;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.MyTrendIssumeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AdapterUpdateUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题正文
 */
public class TrendIssueFragment extends BaseIssueFragment {
    /**
     * Created in initView; the event handlers dereference it, so they rely on initView having run.
     */
    MyTrendIssumeAdapter adapter;
    PageViewListener presenter = new DynamicVideoController();

    //话题的类型
    private int issueType;

    /**
     * Builds the fragment with the issue name and account id set through the base setIssue, plus
     * the topic type later read by getIssueType.
     */
    public static BaseIssueFragment newInstance(String issueName, long accountId, int type) {
        TrendIssueFragment fragment = new TrendIssueFragment();
        fragment.setIssue(issueName,accountId);
        fragment.setIssueType(type);
        return fragment;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    @Override
    protected void requestData(final boolean pullDown) {
        // After the base class runs, the map gets account_id only when issueId is non-zero, plus a
        // page size of 20 and page as last_data_id.
        super.requestData(pullDown);
        Map<String, Object> map = new HashMap<>();
        if (issueId != 0) {
            map.put("account_id", issueId);
        }
        map.put("page_size", 20);
        map.put("last_data_id", page);
        // Without the list view, no request is sent.
        if (mRecylerView == null) {
            return;
        }
        // pullDown starts the refresh indicator, otherwise load-more starts; the same flag is
        // passed to TrendListRequestCallback.
        if (pullDown) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.startLoadMore();
        }
        HttpManager.getInstance().postData("/topic/getDynamicList", map, PublishedDynamicEntity.class, new TrendListRequestCallback(this, pullDown));
    }

    public void postRefreshDelayed(long delay) {
        // TaskExecutor runs TrendPostRunnable after the given delay to bind the presenter to the
        // inner RecyclerView.
        TaskExecutor.getInstance().executeDelayed(new TrendPostRunnable(this),delay);
    }

    @Override
    public void initView( View parent) {
        LogUtil.logInfo("zhubo", "initView");
        // The adapter is attached before super.initView runs, and HistoryScrollListener is added
        // only after the base setup.
        adapter = new MyTrendIssumeAdapter(mRecylerView, issueId, this);
        mRecylerView.setAdapter(adapter);
        super.initView(parent);
        mRecylerView.getRecyclerView().addOnScrollListener(new HistoryScrollListener(this));
    }

    public SuperRecyclerView getListView() {
        return mRecylerView;
    }

    public int getIssueType() {
        return issueType;
    }

    public PageViewListener getPresenter() {
        return presenter;
    }

    public void onBackPressed() {
        // Tears down the presenter and releases everything MediaCacheManager holds.
        presenter.onPageDestroy();
        MediaCacheManager.getInstance().releaseAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onPageAttach(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onPageDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Only type 1 events apply. The first item with a matching dynamic_id gains one comment on
        // ADD_COMMENT and loses one otherwise (for example, 7 becomes 8 or 6), and then the whole
        // list is redrawn.
        if (event.getType() == 1 && !EmptyCheckUtil.isEmptyList(adapter.getList())) {
            for (DynamicItemEntity entity : adapter.getList()) {
                if (entity != null && event.getId() == entity.getDynamic_id()) {
                    entity.setComment_num(event.event_code == CommentModifyEvent.ADD_COMMENT ? entity.getComment_num() + 1 :  entity.getComment_num() - 1);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicDeleteEvent event) {
        adapter.removeByDynamicId(event.dynamicId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicNewCommentEvent event) {
        // The event's comment number replaces the count outright; the list is redrawn even when no
        // item matched.
        if (!EmptyCheckUtil.isEmptyList(adapter.getList())) {
            for (DynamicItemEntity entity : adapter.getList()) {
                if (entity != null && event.dynamicId == entity.getDynamic_id()) {
                    entity.setComment_num(event.commentNumber);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PraiseStateChangeEvent event) {
        // For type 1 events, the first matching item takes the event count, cast to int, as its
        // like count, and is_like_oped is set to 1 when status is true, else 0. Only that item is
        // updated, through AdapterUpdateUtil.
        if (event.getType() == 1 && !EmptyCheckUtil.isEmptyList(adapter.getList())) {
            for (DynamicItemEntity entity : adapter.getList()) {
                if (entity != null && event.getId() == entity.getDynamic_id()) {
                    if (event.isStatus()) {
                        entity.setLike_num((int) event.getCount());
                        entity.setIs_like_oped((byte) 1);
                    } else {
                        entity.setLike_num((int) event.getCount());
                        entity.setIs_like_oped((byte) 0);
                    }
                    AdapterUpdateUtil.update(entity, adapter);
                    return;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPageStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the last visibility hint was true.
        if (visibleToUser) {
            presenter.onPageRefresh();
        }
    }

    /**
     * Starts false, so an onResume before any hint does not refresh the presenter.
     */
    boolean visibleToUser = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Each hint drives the presenter at once: visible refreshes it, hidden stops it.
        if (visibleToUser){
            presenter.onPageRefresh();
        } else {
            presenter.onPageStop();
        }
    }
    boolean firstLoad = true;

}
