/*
 * Binds the title text, its clickable container and the more label of a subject-type holder, and
 * clears them again on unbind. The stored target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectAdapter$SubjectTypeHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectTypeHolder target;

  public SubjectAdapter$SubjectTypeHolder_ViewBinding(SubjectAdapter.SubjectTypeHolder target,
      View source) {
    this.target = target;

    // This title id resolves through butterknife's R class, while the next two ids use the app's R
    // class.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.title_layout, "field 'mTitleContainer'", ViewGroup.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.tv_more, "field 'mMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.SubjectTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTitleContainer = null;
    target.mMoreTv = null;
  }
}
