/*
 * Generated binder that fills RobotMultiNewsDetailView's container and list fields from the source
 * hierarchy and clears both on unbind. A second unbind throws IllegalStateException because the
 * target reference is already null.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotMultiNewsDetailView_ViewBinding implements Unbinder {
  private RobotMultiNewsDetailView target;

  public RobotMultiNewsDetailView_ViewBinding(RobotMultiNewsDetailView target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.robot_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RobotMultiNewsDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerView = null;
  }
}
