/*
 * Binds the four view fields of a SubjectItemViewHolder from a source view and clears them again.
 * The constructor looks up each id under source and casts it to the field's type; unbind nulls the
 * fields and drops the stored target, so each binding can be unbound only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class SubjectItemViewHolder_ViewBinding implements Unbinder {
  private SubjectItemViewHolder target;

  public SubjectItemViewHolder_ViewBinding(SubjectItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'newsTitle'", TextView.class);
    target.mLabelTop = Utils.findRequiredViewAsType(source, R.id.label_top, "field 'mLabelTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.imageView = null;
    target.newsTitle = null;
    target.mLabelTop = null;
  }
}
