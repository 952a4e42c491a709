/*
 * Butter Knife binding for BlankSubscribedListAdapter.TitleHolder. The constructor pulls the title
 * widget and the divider out of the row view. unbind() nulls both fields and its own target, so a
 * repeat call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.hongyuan.news.R;

public class BlankSubscribedListAdapter$TitleHolder_ViewBinding implements Unbinder {
  private BlankSubscribedListAdapter.TitleHolder target;

  public BlankSubscribedListAdapter$TitleHolder_ViewBinding(
      BlankSubscribedListAdapter.TitleHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    // The divider is used only as a plain View, so no cast is needed. The lookup still throws if
    // the id is missing.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    BlankSubscribedListAdapter.TitleHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleView = null;
    target.mDivider=null;
  }
}
