/*
 * Fills SubChannelView's text field from a view tree and clears it again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubChannelView_ViewBinding implements Unbinder {
  private SubChannelView target;

  public SubChannelView_ViewBinding(SubChannelView target, View source) {
    this.target = target;

    // Throws when source has no view with that id or when that view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubChannelView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
