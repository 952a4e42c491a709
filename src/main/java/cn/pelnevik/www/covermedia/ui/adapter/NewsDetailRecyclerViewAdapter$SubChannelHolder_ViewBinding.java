/*
 * Finds the single text view of the sub-channel row and stores it in the holder's mTextView field;
 * unbind nulls it and the holder reference, and throws if called again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailRecyclerViewAdapter$SubChannelHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.SubChannelHolder target;

  public NewsDetailRecyclerViewAdapter$SubChannelHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.SubChannelHolder target, View source) {
    this.target = target;

    // Throws when the view is missing or not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.SubChannelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
