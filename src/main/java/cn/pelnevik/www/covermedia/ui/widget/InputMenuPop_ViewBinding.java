/*
 * ButterKnife binding that finds the SuperEditText with id content in the inflated view and
 * assigns it to InputMenuPop.mEditView; unbind clears it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class InputMenuPop_ViewBinding implements Unbinder {
  private InputMenuPop target;

  public InputMenuPop_ViewBinding(InputMenuPop target, View source) {
    this.target = target;

    target.mEditView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mEditView'", SuperEditText.class);
  }

  @Override
  public void unbind() {
    InputMenuPop target = this.target;
    // Unbinding twice throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditView = null;
  }
}
