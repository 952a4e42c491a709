/*
 * Fills the search holder's box, background and text fields with typed lookups from the source
 * view, and nulls them in unbind(). Each lookup throws when its id is missing or the view has
 * another type. Target is cleared before the fields, so a repeated unbind throws instead of
 * running again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

/**
 * 搜索栏
 */
public class WanXiangAdapter$SearchHolder_ViewBinding implements Unbinder {
  private WanXiangAdapter$SearchHolder target;

  public WanXiangAdapter$SearchHolder_ViewBinding(WanXiangAdapter$SearchHolder target,
      View source) {
    this.target = target;

    target.boxSearch = Utils.findRequiredViewAsType(source, R.id.box_search, "field 'boxSearch'", RelativeLayout.class);
    target.searchBg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'searchBg'", LinearLayout.class);
    target.textViewSearch = Utils.findRequiredViewAsType(source, R.id.textView_search, "field 'textViewSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    WanXiangAdapter$SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxSearch = null;
    target.searchBg = null;
    target.textViewSearch = null;
  }
}
