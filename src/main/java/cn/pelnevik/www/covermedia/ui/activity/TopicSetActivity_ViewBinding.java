/*
 * Binds TopicSetActivity's toolbar and SuperRecyclerView from the layout and clears both again on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class TopicSetActivity_ViewBinding implements Unbinder {
  private TopicSetActivity target;

  /**
   * Both ids must be present under source with compatible types, or the lookup throws naming the
   * missing field.
   */
  public TopicSetActivity_ViewBinding(TopicSetActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicSetActivity target = this.target;
    // unbind works once: the first call clears target, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
  }
}
