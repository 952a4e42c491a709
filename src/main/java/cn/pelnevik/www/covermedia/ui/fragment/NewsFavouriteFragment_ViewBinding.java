/*
 * Wires NewsFavouriteFragment's recycler and background layout from the inflated view when
 * constructed, and nulls both fields in unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsFavouriteFragment_ViewBinding implements Unbinder {
  private NewsFavouriteFragment target;

  public NewsFavouriteFragment_ViewBinding(NewsFavouriteFragment target, View source) {
    this.target = target;

    // Both views are required. A missing id or a mismatched type makes the binding fail, and the
    // error names the quoted field.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsFavouriteFragment target = this.target;
    // unbind works once: target is nulled next, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.mLayoutBg = null;
  }
}
