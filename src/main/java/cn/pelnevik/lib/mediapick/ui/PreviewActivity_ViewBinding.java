/*
 * Binds PreviewActivity's index text, back button, check view and pager, and attaches the
 * back-click listener. unbind() nulls all four fields and detaches the listener.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;
import cn.pelnevik.lib.mediapick.MediaIds;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View backView;

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.pre_txt_index = Utils.findRequiredViewAsType(source, MediaIds.pre_txt_index, "field 'pre_txt_index'", TextView.class);
    // The back button is looked up once, cast into the activity's btn_back field, and also kept as
    // backView so unbind() can clear its listener. A missing id throws, naming both field and
    // method.
    view = Utils.findRequiredView(source, MediaIds.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, MediaIds.btn_back, "field 'btn_back'", ImageView.class);
    backView = view;
    // The listener is built from this binding and the activity; the quoted string names onBack as
    // its target.
    view.setOnClickListener(new PreviewBackClickListener(this,target));
    target.preCheckView = Utils.findRequiredViewAsType(source, MediaIds.preCheckView, "field 'preCheckView'", CheckView.class);
    target.preViewpager = Utils.findRequiredViewAsType(source, MediaIds.preViewpager, "field 'preViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // Throws on a repeated unbind(), since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pre_txt_index = null;
    target.btn_back = null;
    target.preCheckView = null;
    target.preViewpager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
