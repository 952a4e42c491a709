/*
 * Fills a ChanelAdapter$ViewHolder's text and switch fields from the given row view by resource id
 * when constructed, and keeps the holder so unbind can clear both fields later.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ChanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChanelAdapter$ViewHolder target;

  public ChanelAdapter$ViewHolder_ViewBinding(ChanelAdapter$ViewHolder target, View source) {
    this.target = target;

    target.hotDsc = Utils.findRequiredViewAsType(source, R.id.hot_dsc, "field 'hotDsc'", TextView.class);
    target.hotSw = Utils.findRequiredViewAsType(source, R.id.hot_sw, "field 'hotSw'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ChanelAdapter$ViewHolder target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotDsc = null;
    target.hotSw = null;
  }
}
