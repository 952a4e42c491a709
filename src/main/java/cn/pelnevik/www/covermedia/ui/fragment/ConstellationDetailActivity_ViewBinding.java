/*
 * Binds the constellation detail screen's back view and content text by id, and nulls them both on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ConstellationDetailActivity_ViewBinding implements Unbinder {
  private ConstellationDetailActivity target;

  public ConstellationDetailActivity_ViewBinding(ConstellationDetailActivity target, View source) {
    this.target = target;

    // The back control is bound as a plain View with no cast, since only its click is used.
    target.mBack = Utils.findRequiredView(source, R.id.detail_back, "field 'mBack'");
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'mContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstellationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of repeating the work.
    this.target = null;

    target.mBack = null;
    target.mContentTextView = null;
  }
}
