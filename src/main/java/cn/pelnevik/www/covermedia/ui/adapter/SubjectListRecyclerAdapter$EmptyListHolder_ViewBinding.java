/*
 * Binds the message text and picture of the empty-list holder by id; either lookup throws if the
 * view is missing or of another type. unbind clears the target before the fields, so calling it
 * twice throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SubjectListRecyclerAdapter$EmptyListHolder_ViewBinding implements Unbinder {
  private SubjectListRecyclerAdapter.EmptyListHolder target;

  public SubjectListRecyclerAdapter$EmptyListHolder_ViewBinding(
      SubjectListRecyclerAdapter.EmptyListHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the lookup fails.
    target.mNotLoginTv = Utils.findRequiredViewAsType(source, R.id.not_login_tv, "field 'mNotLoginTv'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.EmptyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotLoginTv = null;
    target.image = null;
  }
}
