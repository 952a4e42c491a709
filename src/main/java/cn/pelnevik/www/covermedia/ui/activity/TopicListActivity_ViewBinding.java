/*
 * Binds TopicListActivity's toolbar from the layout id my_toolbar and clears it again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolBarLayout = null;
  }
}
