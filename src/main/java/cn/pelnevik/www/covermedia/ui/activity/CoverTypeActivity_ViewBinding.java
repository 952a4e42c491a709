/*
 * Binds CoverTypeActivity's toolbar, list and empty view from the given root view, and unbind
 * clears them. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails while the binding is being constructed. A second unbind throws IllegalStateException
 * because target was nulled by the first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class CoverTypeActivity_ViewBinding implements Unbinder {
  private CoverTypeActivity target;

  public CoverTypeActivity_ViewBinding(CoverTypeActivity target, View source) {
    this.target = target;

    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    CoverTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the repeated-unbind check above work.
    this.target = null;

    target.mToolBarLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
