/*
 * Assigns and later clears the one item_bg field of a LoadAllHolder. The constructor fails with
 * IllegalStateException if item_bg is missing or is not a RelativeLayout, and unbind may be called
 * only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class LoadAllHolder_ViewBinding implements Unbinder {
  private LoadAllHolder target;

  public LoadAllHolder_ViewBinding(LoadAllHolder target, View source) {
    this.target = target;

    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoadAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemBg = null;
  }
}
