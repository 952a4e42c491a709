/*
 * Butter Knife binding for BlankSubscribedListAdapter.ItemHolder. The constructor finds the image,
 * title, subscribe-status and background views in the row and stores them in the holder's fields.
 * unbind() clears those fields again and may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class BlankSubscribedListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BlankSubscribedListAdapter.ItemHolder target;

  public BlankSubscribedListAdapter$ItemHolder_ViewBinding(
      BlankSubscribedListAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the row layout must keep all four ids with matching view types.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.subscribeStatus = Utils.findRequiredViewAsType(source, R.id.subscribe_status, "field 'subscribeStatus'", ImageView.class);
      target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", ViewGroup.class);

  }

  @Override
  public void unbind() {
    BlankSubscribedListAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing the fields makes any second unbind() hit the
    // exception above.
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.subscribeStatus = null;
    target.itemBg = null;
  }
}
