/*
 * Binds a subject row: four views are stored in the NewsSubjectHolder's fields and the row's root
 * view gets a click listener. The root is not kept in the holder, only in clickView here, so that
 * unbind can take the listener off again after nulling the four fields. A repeated unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.NewsSubjectHolder target;

  private View clickView;

  public NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding(
      final NewsDetailRecyclerViewAdapter.NewsSubjectHolder target, View source) {
    this.target = target;

    View view;
    target.mSubjectBelong = Utils.findRequiredViewAsType(source, R.id.txt_subject_belong, "field 'mSubjectBelong'", TextView.class);
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", LinearLayout.class);
    target.mSubjectTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mSubjectTitle'", TextView.class);
    target.mSubjectImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mSubjectImage'", BigSingleImageView.class);
    // The root view is found by id only to attach the listener; its description names the holder's
    // onItemClick method rather than a field, which is what appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onItemClick'");
    clickView = view;
    view.setOnClickListener(new NewsSubjectClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.NewsSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectBelong = null;
    target.mItemBg = null;
    target.mSubjectTitle = null;
    target.mSubjectImage = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
