/*
 * Shows a department list fetched with one POST request, switching between a refreshable recycler
 * list and an empty-message view. initView lets the base class set up first, then wires the list
 * and starts the first load. Pull-to-refresh goes through DepartmentRefreshListener back to
 * loadDepartments, and each response is handed to DepartmentListCallback, which holds this
 * fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import app.http.HttpManager;
import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DepartListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.DepartmentListAdapter;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.HashMap;

public class DepartmentListFragment extends BaseChannelFragment 
{

    public DepartmentListFragment()
    {
    }

    /**
     * The channel is stored before the fragment is attached to anything, so it is already set when
     * the view is created.
     */
    public static DepartmentListFragment newInstance(ChannelEntity channelentity)
    {
        DepartmentListFragment departmentlistfragment = new DepartmentListFragment();
        departmentlistfragment.setChannel(channelentity);
        return departmentlistfragment;
    }

    @Override
    public ChannelEntity getOrCreateChannel()
    {
        return channel2;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.depart_list_fragment;
    }

    private void initRecyclerView()
    {
        // Refresh gestures reach loadDepartments through DepartmentRefreshListener, whose
        // load-more handler is empty.
        mDepartmentList.setOnSuperRecyclerInterface(new DepartmentRefreshListener(this));
        adapter = new DepartmentListAdapter(mDepartmentList);
        mDepartmentList.setAdapter(adapter);
    }

    final void loadDepartments()
    {
        // The null check lets a load start when no list is bound; the refresh spinner is shown
        // only when the list exists.
        if (mDepartmentList != null)
            mDepartmentList.setRefreshing(true);
        // The request sends an empty parameter map, so it always asks for the whole list with no
        // paging.
        HttpManager.getInstance().postData("/org/external/list", new HashMap(), DepartListEntity.class, new DepartmentListCallback(this));
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        initRecyclerView();
        loadDepartments();
    }

    /**
     * Hides the list and fills the empty view with its hint and refresh image; unlike
     * loadDepartments, this needs both bound views to be non-null.
     */
    final void showEmptyView()
    {
        mDepartmentList.setVisibility(View.GONE);
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyHint(getResources().getString(R.string.department_empty_txt));
        emptyMessageView.setRefreshImage(R.mipmap.ic_refresh_large);
    }

    /**
     * Reverses showEmptyView by swapping the two views' visibility; the hint and image set there
     * stay on the hidden empty view.
     */
    final void showList()
    {
        mDepartmentList.setVisibility(View.VISIBLE);
        emptyMessageView.setVisibility(View.GONE);
    }

    /**
     * Only stores the channel; getOrCreateChannel returns the same reference.
     */
    @Override
    public void setChannel(ChannelEntity channelentity)
    {
        channel2 = channelentity;
    }

    DepartmentListAdapter adapter;
    private ChannelEntity channel2;
    @BindView(R.id.empty_view)
    EmptyMessageView emptyMessageView;
    @BindView(R.id.recyclerView)
    SuperRecyclerView mDepartmentList;


}
