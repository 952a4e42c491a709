/*
 * Binds the single background layout of a LoadAllHolder and clears it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.LoadAllHolder;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$LoadAllHolder_ViewBinding implements Unbinder {
  private LoadAllHolder target;

  public NewsListRecyclerAdapter$LoadAllHolder_ViewBinding(LoadAllHolder target, View source) {
    this.target = target;

    // item_bg must be a RelativeLayout here, whereas some other holders accept any View at that
    // id.
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoadAllHolder target = this.target;
    // This throws on a second unbind, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemBg = null;
  }
}
