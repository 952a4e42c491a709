/*
 * Binds the recycler view with id list into AdvanceLiveListActivity.mSuperRecyclerView, and clears
 * it again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class AdvanceLiveListActivity_ViewBinding implements Unbinder {
  private AdvanceLiveListActivity target;

  public AdvanceLiveListActivity_ViewBinding(AdvanceLiveListActivity target, View source) {
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvanceLiveListActivity target = this.target;
    // Unbinding twice throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
  }
}
