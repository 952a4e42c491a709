/*
 * Forwards the recycler's pull-to-refresh to the department list fragment, which reloads the whole
 * list; load-more is left empty, in line with a request that takes no paging parameters.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class DepartmentRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final cn.pelnevik.www.covermedia.ui.fragment.DepartmentListFragment fragment;

    
    DepartmentRefreshListener(cn.pelnevik.www.covermedia.ui.fragment.DepartmentListFragment departmentlistfragment)
    {
        super();
        this.fragment = departmentlistfragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.loadDepartments();
    }

    @Override
    public void onLoadMore()
    {
    }
}
