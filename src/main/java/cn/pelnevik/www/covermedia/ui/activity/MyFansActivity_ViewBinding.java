/*
 * Butter Knife binding for MyFansActivity: the constructor finds the toolbar under the root view
 * and stores it in mToolBar, and unbind() clears that field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // unbind() may run once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}
