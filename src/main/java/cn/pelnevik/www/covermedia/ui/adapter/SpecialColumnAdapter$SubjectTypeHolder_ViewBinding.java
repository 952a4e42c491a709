/*
 * Fills, and later clears, the three view fields of a subject row holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpecialColumnAdapter$SubjectTypeHolder_ViewBinding implements Unbinder {
  private SpecialColumnAdapter$SubjectTypeHolder target;

  public SpecialColumnAdapter$SubjectTypeHolder_ViewBinding(
      SpecialColumnAdapter$SubjectTypeHolder target, View source) {
    this.target = target;

    // The title id comes from the library's resource class, imported here as R, while the other
    // two ids come from the app's resource class. Every lookup throws if its view is absent or of
    // another type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.title_layout, "field 'mTitleContainer'", ViewGroup.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.tv_more, "field 'mMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialColumnAdapter$SubjectTypeHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTitleContainer = null;
    target.mMoreTv = null;
  }
}
