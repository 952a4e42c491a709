/*
 * Fills the four view fields of a DoubleGridViewHolder from an item view, and clears them again
 * later. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * the fields and may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class DoubleGridViewHolder_ViewBinding implements Unbinder {
  private DoubleGridViewHolder target;

  public DoubleGridViewHolder_ViewBinding(DoubleGridViewHolder target, View source) {
    this.target = target;

    target.timeLongTv = Utils.findRequiredViewAsType(source, R.id.time_long_tv, "field 'timeLongTv'", TextView.class);
    // The title id comes from butterknife.R rather than the app's R class, so the item layout must
    // give this view that resource id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", BigSingleImageView.class);
  }

  @Override
  public void unbind() {
    DoubleGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLongTv = null;
    target.title = null;
    target.itemLl = null;
    target.bgImage = null;
  }
}
