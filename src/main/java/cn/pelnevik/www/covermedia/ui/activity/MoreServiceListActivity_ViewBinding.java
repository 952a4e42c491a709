/*
 * Butter Knife binding for MoreServiceListActivity: the constructor finds the toolbar and the
 * RecyclerView under the given root view and stores them in the activity's fields, and unbind()
 * sets them back to null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MoreServiceListActivity_ViewBinding implements Unbinder {
  private MoreServiceListActivity target;

  public MoreServiceListActivity_ViewBinding(MoreServiceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_service_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreServiceListActivity target = this.target;
    // A second unbind() throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLayout = null;
    target.recyclerView = null;
  }
}
