/*
 * Binds SubjectListFragment's mRecyclerView to the superRecyclerView view in the constructor,
 * throwing if that view is absent; unbind clears it, and a second unbind throws
 * IllegalStateException because the target is nulled on the first.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class SubjectListFragment_ViewBinding implements Unbinder {
  private SubjectListFragment target;

  public SubjectListFragment_ViewBinding(SubjectListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
