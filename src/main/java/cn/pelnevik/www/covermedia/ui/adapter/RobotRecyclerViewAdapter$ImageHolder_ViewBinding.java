/*
 * Looks up the four views of RobotRecyclerViewAdapter.ImageHolder by id when the holder is built,
 * and nulls them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$ImageHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.ImageHolder target;

  public RobotRecyclerViewAdapter$ImageHolder_ViewBinding(RobotRecyclerViewAdapter.ImageHolder target,
      View source) {
    this.target = target;

    // box_image must be a CardView. ImageHolder uses it as the click target for the whole picture.
    target.boxImage = Utils.findRequiredViewAsType(source, R.id.box_image, "field 'boxImage'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewSub = Utils.findRequiredViewAsType(source, R.id.imageViewSub, "field 'imageViewSub'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.ImageHolder target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxImage = null;
    target.imageView = null;
    target.imageViewSub = null;
    target.imageViewAvatar = null;
  }
}
