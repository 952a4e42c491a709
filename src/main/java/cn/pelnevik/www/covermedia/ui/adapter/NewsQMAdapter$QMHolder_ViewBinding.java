/*
 * Assigns the ten views of a QM news row to the fields of a NewsQMAdapter.QMHolder by id in the
 * constructor, and nulls them all again in unbind. Each lookup goes through the ButterKnife Utils
 * helpers, which throw if the id is missing from the source view or, for the typed variants, if
 * the view is not of the named class; the quoted field name appears in that error. The target
 * stays referenced until unbind, which may run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageTwoOne;

import com.hongyuan.news.R;

public class NewsQMAdapter$QMHolder_ViewBinding implements Unbinder {
  private NewsQMAdapter.QMHolder target;

  public NewsQMAdapter$QMHolder_ViewBinding(NewsQMAdapter.QMHolder target, View source) {
    this.target = target;

    // Every id below is searched inside source, so the layout given to the holder must contain all
    // of them.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageTwoOne.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textView_description, "field 'textViewDescription'", TextView.class);
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontal_line, "field 'horizontalLine'");
    target.textViewSource = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'textViewSource'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
  }

  @Override
  public void unbind() {
    // Reading into a local and checking for null makes a second unbind throw IllegalStateException
    // rather than quietly clearing an already cleared holder.
    NewsQMAdapter.QMHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is dropped first, and the fields below are nulled so the holder
    // stops keeping its views.
    this.target = null;

    target.viewRoot = null;
    target.itemBg = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.horizontalLine = null;
    target.textViewSource = null;
    target.textViewTime = null;
    target.textViewCount = null;
    target.viewEffect = null;
  }
}
