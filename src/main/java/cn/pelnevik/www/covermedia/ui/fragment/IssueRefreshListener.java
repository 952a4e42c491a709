/*
 * Load-more listener for an issue list. A pull-to-refresh first reloads the issue fragment and
 * then posts an IssueRefreshEvent on the default EventBus, so subscribers hear of it after the
 * reload has started. Reaching the end of the list asks the fragment for its next page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

class IssueRefreshListener implements SuperRecyclerView.LoadMoreListener {

    final BaseIssueFragment issueFragment;

    IssueRefreshListener(BaseIssueFragment issueFragment) {
        this.issueFragment = issueFragment;
    }

    @Override
    public void onRefresh() {
        issueFragment.refresh();

        EventBus.getDefault().post(new IssueRefreshEvent());
    }

    @Override
    public void onLoadMore() {
        issueFragment.loadMore();
    }
}
