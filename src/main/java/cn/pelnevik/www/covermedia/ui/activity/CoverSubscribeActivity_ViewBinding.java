/*
 * Binds CoverSubscribeActivity's four views from the given root view into the activity's
 * package-private fields, and unbind clears them again. Each lookup is required and typed, so a
 * missing id or a view of another class fails while the binding is being constructed. unbind may
 * run only once: a second call throws IllegalStateException because target is already null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class CoverSubscribeActivity_ViewBinding implements Unbinder {
  private CoverSubscribeActivity target;

  public CoverSubscribeActivity_ViewBinding(CoverSubscribeActivity target, View source) {
    this.target = target;

    target.mMyToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'mMyToolBarLayout'", CoverToolBarLayout.class);
    target.mParentEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mParentEmptyView'", EmptyMessageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cover, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoverSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind is detected at the check above.
    this.target = null;

    target.mMyToolBarLayout = null;
    target.mParentEmptyView = null;
    target.mRecyclerView = null;
    target.mLayoutBg = null;
  }
}
