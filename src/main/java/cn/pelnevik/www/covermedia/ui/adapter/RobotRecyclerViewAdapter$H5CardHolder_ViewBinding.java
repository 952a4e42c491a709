/*
 * Binds the five view fields of RobotRecyclerViewAdapter.H5CardHolder from its row view by id, and
 * clears them on unbind. The holder is inflated from the same news-detail layout as NewsHolder,
 * and this binding also requires imageView_detail_label in that layout.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MaskedLayout;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$H5CardHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.H5CardHolder target;

  public RobotRecyclerViewAdapter$H5CardHolder_ViewBinding(
      RobotRecyclerViewAdapter.H5CardHolder target, View source) {
    this.target = target;

    // imageView must be an ImageNormal and rootView must be a MaskedLayout, matching the holder's
    // field types, or holder creation throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageNormal.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", MaskedLayout.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.imageViewLabel = Utils.findRequiredViewAsType(source, R.id.imageView_detail_label, "field 'imageViewLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.H5CardHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.rootView = null;
    target.imageViewAvatar = null;
    target.imageViewLabel = null;
  }
}
