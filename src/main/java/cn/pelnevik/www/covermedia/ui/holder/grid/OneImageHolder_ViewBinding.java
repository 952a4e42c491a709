/*
 * Extends the base binding: its constructor lets BaseContentViewHolder_ViewBinding bind the
 * inherited views first, then binds imageView and imageViewCrop.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class OneImageHolder_ViewBinding extends BaseContentViewHolder_ViewBinding {
  /**
   * This class keeps its own target reference for its own once-only check in unbind.
   */
  private OneImageHolder target;

  public OneImageHolder_ViewBinding(OneImageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
  }

  @Override
  public void unbind() {
    OneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;

    // Called last, so the subclass fields are cleared before the base binding unbinds the
    // inherited ones.
    super.unbind();
  }
}
