/*
 * Generated binder for the robot news row: it finds four child views in the source hierarchy,
 * assigns them to the row's fields and sets a click listener on view_bg. unbind reverses this in
 * one pass, nulling the fields and detaching that listener, and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotMultiNewsDetailItemView_ViewBinding implements Unbinder {
  private RobotMultiNewsDetailItemView target;

  /**
   * Kept apart from target.viewBg because unbind drops the target reference first and still needs
   * this view to remove its listener.
   */
  private View viewBgView;

  public RobotMultiNewsDetailItemView_ViewBinding(final RobotMultiNewsDetailItemView target,
      View source) {
    this.target = target;

    View view;
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Fetched as a plain View first, so one lookup serves both the typed viewBg field and the
    // click listener registration.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'clickItem'");
    target.viewBg = Utils.castView(view, R.id.view_bg, "field 'viewBg'", RelativeLayout.class);
    viewBgView = view;
    view.setOnClickListener(new RobotDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    RobotMultiNewsDetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewTitle = null;
    target.line = null;
    target.viewBg = null;

    // Removes the view's reference to the listener, which was built with this binder and the row.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
