/*
 * Connects the five view fields of RobotRecyclerViewAdapter.AudioHolder to the views with matching
 * ids in the inflated row, and unbind sets them back to null. The constructor does every lookup at
 * once, so the row view must contain all five ids.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$AudioHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means this binding has already been
   * released.
   */
  private RobotRecyclerViewAdapter.AudioHolder target;

  public RobotRecyclerViewAdapter$AudioHolder_ViewBinding(RobotRecyclerViewAdapter.AudioHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: a missing id, or a view of another class, throws. The quoted
    // field name is used only in that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", RobotEmotionTextView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textView_duration, "field 'textViewDuration'", TextView.class);
    target.gifImageViewWave = Utils.findRequiredViewAsType(source, R.id.imageView_wave, "field 'gifImageViewWave'", ImageView.class);
    target.imageViewCircle = Utils.findRequiredViewAsType(source, R.id.imageView_circle, "field 'imageViewCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.AudioHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAvatar = null;
    target.textViewDuration = null;
    target.gifImageViewWave = null;
    target.imageViewCircle = null;
  }
}
