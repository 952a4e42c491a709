/*
 * Binder that finds the text, divider and strip views in the source view and assigns them to a
 * TitleTextView's fields. The text id comes from the imported butterknife R, the others from the
 * app's R, matching the field annotations. Unbind clears the fields and works once only.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TitleTextView_ViewBinding implements Unbinder {
  private TitleTextView target;

  public TitleTextView_ViewBinding(TitleTextView target, View source) {
    this.target = target;

    // findRequiredView* throws if the id is missing or, here, if the view is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, com.hongyuan.news.R.id.divider, "field 'mDivider'");
    target.mStrip = Utils.findRequiredView(source, com.hongyuan.news.R.id.strip, "field 'mStrip'");
  }

  @Override
  public void unbind() {
    TitleTextView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mDivider = null;
    target.mStrip = null;
  }
}
