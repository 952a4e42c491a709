/*
 * Binds the four views of a robot news row holder from its item layout and clears them again on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotMultiNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RobotMultiNewsAdapter.ViewHolder target;

  public RobotMultiNewsAdapter$ViewHolder_ViewBinding(RobotMultiNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message, so a layout mismatch fails at bind time.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewBg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'viewBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RobotMultiNewsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewTitle = null;
    target.line = null;
    target.viewBg = null;
  }
}
