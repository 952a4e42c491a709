/*
 * Adds an image and a crop image to the base content binding for a one-image holder. The base
 * constructor runs first and the base unbind runs last.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.OneImageHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$OneImageHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private OneImageHolder target;

  public NewsListRecyclerAdapter$OneImageHolder_ViewBinding(OneImageHolder target, View source) {
    super(target, source);

    this.target = target;

    // Here imageView only has to be an ImageView, whereas the big-image binding requires a
    // BigSingleImageView at the same id.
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

    // This call stays last so the base check and shared-field clearing run after this level's
    // fields are gone.
    super.unbind();
  }
}
