/*
 * Starts a full data reload on the service list fragment whenever the user pulls to refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ServiceListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ServiceListFragment fragment;

    ServiceListRefreshListener(ServiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
