/*
 * ButterKnife binding for GenericShadowPop. The constructor finds the root layout and the cancel
 * view by id in the inflated tree and writes them into the pop's fields, and unbind clears those
 * fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class GenericShadowPop_ViewBinding implements Unbinder {
  private GenericShadowPop target;

  public GenericShadowPop_ViewBinding(GenericShadowPop target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericShadowPop target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mCancel = null;
  }
}
