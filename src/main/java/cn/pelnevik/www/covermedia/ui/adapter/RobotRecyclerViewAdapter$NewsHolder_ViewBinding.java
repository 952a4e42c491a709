/*
 * Binds the four views of RobotRecyclerViewAdapter.NewsHolder by id and nulls them on unbind. It
 * does not look up the detail label that H5CardHolder's binding requires, although both holders
 * are inflated from the same layout.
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

public class RobotRecyclerViewAdapter$NewsHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.NewsHolder target;

  public RobotRecyclerViewAdapter$NewsHolder_ViewBinding(RobotRecyclerViewAdapter.NewsHolder target,
      View source) {
    this.target = target;

    // The ImageNormal and MaskedLayout casts must match the holder's declared field types.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageNormal.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", MaskedLayout.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.NewsHolder target = this.target;
    // A repeat unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.rootView = null;
    target.imageViewAvatar = null;
  }
}
