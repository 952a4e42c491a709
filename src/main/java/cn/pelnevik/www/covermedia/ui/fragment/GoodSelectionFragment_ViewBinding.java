/*
 * Binds the selection fragment's SuperRecyclerView from the layout and nulls it on unbind. The
 * view must exist in the layout, and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class GoodSelectionFragment_ViewBinding implements Unbinder {
  private GoodSelectionFragment target;

  public GoodSelectionFragment_ViewBinding(GoodSelectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on recyclerView skip all view work.
    target.recyclerView = null;
  }
}
