/*
 * Binds the toolbar and frame_layout container of GoodSelectionActivity by id, failing at once on
 * a missing or mistyped view, and nulls both in unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class GoodSelectionActivity_ViewBinding implements Unbinder {
  private GoodSelectionActivity a;

  public GoodSelectionActivity_ViewBinding(GoodSelectionActivity a, View source) {
    this.a = a;

    a.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
    a.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodSelectionActivity a = this.a;
    // Unbinding twice throws, because the stored activity reference is cleared on the first call.
    if (a == null) throw new IllegalStateException("Bindings already cleared.");
    this.a = null;

    a.toolbar = null;
    a.frameLayout = null;
  }
}
