/*
 * Wires CityLabelHolder's label field to its view. The constructor finds the required TextView by
 * id in the row and assigns it, and unbind clears the field again, so the two calls pair once per
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CityLabelHolder_ViewBinding implements Unbinder {
  private CityLabelHolder target;

  @UiThread
  public CityLabelHolder_ViewBinding(CityLabelHolder target, View source) {
    this.target = target;

    target.list_item_city_label = Utils.findRequiredViewAsType(source, R.id.list_item_city_label, "field 'list_item_city_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityLabelHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_city_label = null;
  }
}
