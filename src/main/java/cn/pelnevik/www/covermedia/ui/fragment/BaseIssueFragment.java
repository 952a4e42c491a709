/*
 * Base fragment for an issue list shown in a SuperRecyclerView. initView routes pull-to-refresh
 * and the retry button to refresh, and load-more to loadMore, then starts the first refresh
 * itself. Both paths reach requestData with a flag, and stopLoading later uses the same flag to
 * pick which spinner to stop. onThemeChanged recolours the background, the list, its items and the
 * refresh spinner for the day or night theme. The fragment registers with the default EventBus in
 * onCreate and unregisters in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.common.decoration.SpacingItemDecoration;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseIssueFragment extends BaseFragment {

    @BindView(R.id.layout_bg)
    ConstraintLayout mLayoutBg;

    @BindView(R.id.list)
    SuperRecyclerView mRecylerView;

    long issueId;
    protected final int pageSize = 20;
    /**
     * Page counter: refresh puts it back to 0 before each request, and loadMore leaves it as it
     * is.
     */
    long page = 0;

    String title;

    public BaseIssueFragment(){

    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // The views can be null when the theme changes while they are unbound, so each one is
        // checked before it is recoloured.
        if(mLayoutBg!=null){
            ThemeColorUtil.setBackgroundThemeColor(getContext(),mLayoutBg,R.attr.g2);
        }

        if(mRecylerView!=null){
            mRecylerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.g2));

            // notifyDataChanged makes the adapter redraw its items, so they pick up the new theme
            // colours.
            if(mRecylerView.getAdapter()!=null){
                mRecylerView.getAdapter().notifyDataChanged();
            }

            if(ThemeUtils.isNightThemeActive(getContext())) {
                mRecylerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            }else{
                mRecylerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
    }

    public void setIssueId(long issueId) {
        this.issueId = issueId;
    }
    public void setIssue(String title,long issueId){
        this.title = title;
        this.issueId = issueId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_issue;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mRecylerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerInterface() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mRecylerView.setItemDecoration(new SpacingItemDecoration(getContext()));

        mRecylerView.setRetryButtonListener(new SuperRecyclerView.RetryButtonListener() {
            @Override
            public void onRetryClick() {
                refresh();
            }
        });

        // The first load runs only after the refresh, load-more and retry callbacks are installed.
        refresh();
    }

    protected void loadMore(){
        requestData(false);
    }

    protected void refresh(){
        page = 0;
        requestData(true);
    }

    /**
     * Does nothing here. refresh passes true and loadMore passes false.
     */
    protected void requestData(boolean refresh){

    }

    public String getTitle() {
        return title;
    }

    /**
     * true stops the pull-to-refresh spinner and false ends the load-more footer. Returns quietly
     * once the list view is unbound.
     */
    protected void stopLoading(boolean refresh){
        if(mRecylerView == null)
            return;
        if(refresh){
            mRecylerView.setRefreshing(false);
        }else{
            mRecylerView.stopLoadMore();
        }
    }

    public void reload() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This register is paired with the unregister in onDestroy. EventBus rejects register for
        // a class with no @Subscribe method, and onMainEvent below supplies one.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicDeleteEvent event) {

    }

}
