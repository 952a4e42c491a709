/*
 * Binds the detail fragment's list view from the inflated layout and clears it again on unbind.
 * The lookup fails when the layout has no R.id.listview, and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;

import com.hongyuan.news.R;

public class GenericDetailFragment_ViewBinding implements Unbinder {
  private GenericDetailFragment target;

  public GenericDetailFragment_ViewBinding(GenericDetailFragment target, View source) {
    this.target = target;

    target.mNewsDetailListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mNewsDetailListView'", DetailRecyclerView.class);
  }

  @Override
  public void unbind() {
    GenericDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so any later unbind call reaches the exception above.
    this.target = null;

    target.mNewsDetailListView = null;
  }
}
