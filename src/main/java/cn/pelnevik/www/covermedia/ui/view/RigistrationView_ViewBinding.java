/*
 * Generated binder that finds bg_img_view in the given source hierarchy, casts it to
 * ImageViewRigistration and stores it on the target; unbind clears that field once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.ImageViewRigistration;

import com.hongyuan.news.R;

public class RigistrationView_ViewBinding implements Unbinder {
  private RigistrationView target;

  public RigistrationView_ViewBinding(RigistrationView target, View source) {
    this.target = target;

    target.mBgImgView = Utils.findRequiredViewAsType(source, R.id.bg_img_view, "field 'mBgImgView'", ImageViewRigistration.class);
  }

  @Override
  public void unbind() {
    RigistrationView target = this.target;
    // The target reference is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImgView = null;
  }
}
