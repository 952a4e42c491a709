/*
 * Copies the department list fragment's two views from the inflated layout into its fields and
 * clears them again on unbind. The constructor looks each view up by id and type, so a layout that
 * lacks either id or holds another view type fails there rather than later.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class DepartmentListFragment_ViewBinding
    implements Unbinder {

    private DepartmentListFragment target;

    public DepartmentListFragment_ViewBinding(DepartmentListFragment departmentlistfragment, View view)
    {
        target = departmentlistfragment;
        departmentlistfragment.mDepartmentList = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mDepartmentList'", SuperRecyclerView.class);
        departmentlistfragment.emptyMessageView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyMessageView'", EmptyMessageView.class);
    }

    @Override
    public void unbind()
    {
        DepartmentListFragment departmentlistfragment = target;
        if (departmentlistfragment == null)
        {
            // A second unbind throws, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // Clearing target before the fields makes any later unbind reach the exception above.
            target = null;
            departmentlistfragment.mDepartmentList = null;
            departmentlistfragment.emptyMessageView = null;
            return;
        }
    }
}
