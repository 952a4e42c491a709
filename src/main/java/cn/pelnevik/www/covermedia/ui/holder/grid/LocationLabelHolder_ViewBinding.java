/*
 * Writes the two TextViews of a LocationLabelHolder from the item view into its fields, and nulls
 * them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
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
  }

  @Override
  public void unbind() {
    LocationLabelHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind throw here, so unbinding twice
    // shows up as an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_txt_location = null;
    target.list_item_txt_btn = null;
  }
}
