/*
 * Assigns the two View fields of a RoleHolder using findRequiredView, which needs only the ids to
 * exist since no cast is applied. unbind nulls them and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RoleHolder_ViewBinding implements Unbinder {
  private RoleHolder target;

  public RoleHolder_ViewBinding(RoleHolder target, View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
  }

  @Override
  public void unbind() {
    RoleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
  }
}
