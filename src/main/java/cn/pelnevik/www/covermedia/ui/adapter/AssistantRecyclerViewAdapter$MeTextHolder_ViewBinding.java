/*
 * Copies the text view, attention icon and avatar of a chat row into a MeTextHolder's fields, and
 * unbind sets them back to null so the holder stops referring to those views. Each lookup throws,
 * citing the quoted field name, when the layout lacks that id or the view has another type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AssistantRecyclerViewAdapter$MeTextHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.MeTextHolder target;

  public AssistantRecyclerViewAdapter$MeTextHolder_ViewBinding(
      AssistantRecyclerViewAdapter.MeTextHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.MeTextHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAttention = null;
    target.imageViewAvatar = null;
  }
}
