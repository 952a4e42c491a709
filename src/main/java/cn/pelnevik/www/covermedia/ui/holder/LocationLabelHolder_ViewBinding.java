/*
 * Binds the location label, the switch-city button and the auto-city switch of a
 * LocationLabelHolder by id, and clears them on unbind. Each lookup fails if the view is missing
 * or has another type.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class LocationLabelHolder_ViewBinding implements Unbinder {
  private LocationLabelHolder target;

  public LocationLabelHolder_ViewBinding(LocationLabelHolder target, View source) {
    this.target = target;

    target.list_item_txt_location = Utils.findRequiredViewAsType(source, R.id.list_item_txt_location, "field 'list_item_txt_location'", TextView.class);
    target.list_item_txt_btn = Utils.findRequiredViewAsType(source, R.id.list_item_txt_btn, "field 'list_item_txt_btn'", TextView.class);
    target.list_item_check = Utils.findRequiredViewAsType(source, R.id.list_item_check, "field 'list_item_check'", Switch.class);
  }

  @Override
  public void unbind() {
    LocationLabelHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.list_item_txt_location = null;
    target.list_item_txt_btn = null;
    target.list_item_check = null;
  }
}
