/*
 * Connects CityListHolder's four row views to its fields. The constructor looks each one up by id
 * in the row and fails if an id is missing or the view has another type, and unbind sets all four
 * back to null. unbind may run only once per binding, because it clears its target first and
 * throws on any later call.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CityListHolder_ViewBinding implements Unbinder {
  private CityListHolder target;

  @UiThread
  public CityListHolder_ViewBinding(CityListHolder target, View source) {
    this.target = target;

    target.list_item_name = Utils.findRequiredViewAsType(source, R.id.list_item_name, "field 'list_item_name'", TextView.class);
    target.list_item_arrow = Utils.findRequiredViewAsType(source, R.id.list_item_arrow, "field 'list_item_arrow'", ImageView.class);
    target.list_item_hot = Utils.findRequiredViewAsType(source, R.id.list_item_hot, "field 'list_item_hot'", ImageView.class);
    target.list_item_check = Utils.findRequiredViewAsType(source, R.id.list_item_check, "field 'list_item_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_name = null;
    target.list_item_arrow = null;
    target.list_item_hot = null;
    target.list_item_check = null;
  }
}
