/*
 * Binds the three image views of RobotRecyclerViewAdapter.MeGifHolder by id, and releases them on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$MeGifHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.MeGifHolder target;

  public RobotRecyclerViewAdapter$MeGifHolder_ViewBinding(RobotRecyclerViewAdapter.MeGifHolder target,
      View source) {
    this.target = target;

    // The sticker view is looked up under imageView_gif, even though the field it fills is named
    // imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_gif, "field 'imageView'", ImageView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.MeGifHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewAttention = null;
    target.imageViewAvatar = null;
  }
}
