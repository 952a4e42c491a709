/*
 * Binds ServiceListFragment's grid, swipe layout and empty view by id using ButterKnife's required
 * lookups, which fail on a missing or mistyped view. unbind nulls the target reference before the
 * fields, so a repeated unbind throws rather than clearing twice, and afterwards these three
 * fields are null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.view.EmptyMessageView;

import com.hongyuan.news.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
  private ServiceListFragment target;

  public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
    this.target = target;

    target.mServiceList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'mServiceList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyMessageView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceList = null;
    target.swipeRefreshLayout = null;
    target.emptyMessageView = null;
  }
}
