/*
 * Looks up the two header views shared by all header holders, the head image and the description
 * text, and releases them on unbind. Subclass bindings call this constructor first and this unbind
 * last. The base fields are therefore bound before a subclass's own fields and cleared after them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SubjectListRecyclerAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private SubjectListRecyclerAdapter.HeaderHolder target;

  public SubjectListRecyclerAdapter$HeaderHolder_ViewBinding(
      SubjectListRecyclerAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.mImageViewHead = Utils.findRequiredViewAsType(source, R.id.img_subject_head, "field 'mImageViewHead'", ImageView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTextViewDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewHead = null;
    target.mTextViewDesc = null;
  }
}
