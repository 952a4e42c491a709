/*
 * Assigns NewsAdviseDetailActivity's toolbar and clue list fields from the inflated layout, and
 * Butterknife throws if either id is missing or has the wrong type. No click listeners are bound.
 * unbind clears both fields, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsAdviseDetailActivity_ViewBinding implements Unbinder {
  private NewsAdviseDetailActivity target;

  public NewsAdviseDetailActivity_ViewBinding(NewsAdviseDetailActivity target, View source) {
    this.target = target;

    // The field names in the messages only appear in the exception raised for a missing view.
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
    target.clueDetailListView = Utils.findRequiredViewAsType(source, R.id.clue_detail_list_view, "field 'clueDetailListView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsAdviseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLayout = null;
    target.clueDetailListView = null;
  }
}
