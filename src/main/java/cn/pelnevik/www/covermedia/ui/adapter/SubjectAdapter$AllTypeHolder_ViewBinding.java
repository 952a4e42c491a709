/*
 * Binds the flow-layout field of a subject adapter's all-types holder to the view with id
 * type_list, and clears it on unbind. Unbinding nulls the stored target first, so a second unbind
 * throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.FlowLayout;

import com.hongyuan.news.R;

public class SubjectAdapter$AllTypeHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.AllTypeHolder target;

  public SubjectAdapter$AllTypeHolder_ViewBinding(SubjectAdapter.AllTypeHolder target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'mListView'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.AllTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
