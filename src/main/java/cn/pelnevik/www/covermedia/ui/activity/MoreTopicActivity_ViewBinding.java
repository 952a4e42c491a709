/*
 * Butter Knife binding for MoreTopicActivity: the constructor finds the toolbar under the root
 * view and stores it in mToolbar, and unbind() clears that field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MoreTopicActivity_ViewBinding implements Unbinder {
  private MoreTopicActivity target;

  public MoreTopicActivity_ViewBinding(MoreTopicActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    MoreTopicActivity target = this.target;
    // Calling unbind() twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
