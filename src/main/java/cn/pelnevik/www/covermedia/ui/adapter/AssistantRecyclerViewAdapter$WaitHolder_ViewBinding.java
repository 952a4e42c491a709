/*
 * Binds the gif image view of a wait row into a WaitHolder, whose bind loads the waiting animation
 * into it, and unbind nulls it again; a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AssistantRecyclerViewAdapter$WaitHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.WaitHolder target;

  public AssistantRecyclerViewAdapter$WaitHolder_ViewBinding(
      AssistantRecyclerViewAdapter.WaitHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout has no gif id or that view is not an
    // ImageView.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.WaitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
  }
}
