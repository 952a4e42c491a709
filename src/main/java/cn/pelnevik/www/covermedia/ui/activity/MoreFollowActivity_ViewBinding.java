/*
 * Assigns MoreFollowActivity's toolbar and recycler view fields from the inflated layout, and
 * fails at bind time if either id is missing. unbind nulls them once, and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class MoreFollowActivity_ViewBinding implements Unbinder {
  /**
   * No click listeners are bound, so clearing target and the two fields is all that unbind has to
   * do.
   */
  private MoreFollowActivity target;

  public MoreFollowActivity_ViewBinding(MoreFollowActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.superRecyclerView = null;
  }
}
