/*
 * Butter Knife binding for MyAdviseActivity: the constructor finds the toolbar under the root view
 * and stores it in toolBarLayout, and unbind() clears that field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MyAdviseActivity_ViewBinding implements Unbinder {
  private MyAdviseActivity target;

  public MyAdviseActivity_ViewBinding(MyAdviseActivity target, View source) {
    this.target = target;

    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    MyAdviseActivity target = this.target;
    // A repeated unbind() throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLayout = null;
  }
}
