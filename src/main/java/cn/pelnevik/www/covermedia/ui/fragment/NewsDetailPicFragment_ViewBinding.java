/*
 * Wires NewsDetailPicFragment's photo view and placeholder image from the inflated layout when
 * constructed, and nulls them in unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.hongyuan.news.R;

public class NewsDetailPicFragment_ViewBinding implements Unbinder {
  private NewsDetailPicFragment target;

  public NewsDetailPicFragment_ViewBinding(NewsDetailPicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted field name goes into the error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", XPhotoView.class);
    target.mImageLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'mImageLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailPicFragment target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mImageLoading = null;
  }
}
