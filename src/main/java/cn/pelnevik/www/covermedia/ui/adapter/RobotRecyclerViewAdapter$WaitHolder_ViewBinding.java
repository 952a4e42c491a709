/*
 * Binds the one animated image view of RobotRecyclerViewAdapter.WaitHolder, found under the gif
 * id, and clears it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$WaitHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.WaitHolder target;

  public RobotRecyclerViewAdapter$WaitHolder_ViewBinding(RobotRecyclerViewAdapter.WaitHolder target,
      View source) {
    this.target = target;

    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.WaitHolder target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
  }
}
