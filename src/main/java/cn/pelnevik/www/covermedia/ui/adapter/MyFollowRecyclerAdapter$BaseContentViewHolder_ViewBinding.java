/*
 * Butter Knife binding that looks up the item_bg and view_effect views in a row's view and stores
 * them in a BaseContentViewHolder, then clears them on unbind. Subclass bindings call this
 * constructor first and this unbind last, so these two fields are set before their own fields and
 * cleared after them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
  private MyFollowRecyclerAdapter.BaseContentViewHolder target;

  public MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding(MyFollowRecyclerAdapter.BaseContentViewHolder target, View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.BaseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
  }
}
