/*
 * Binds the five views of RobotRecyclerViewAdapter.MeAudioHolder from the row by id, including the
 * attention icon used for resending, and clears them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmotionTextView;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$MeAudioHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.MeAudioHolder target;

  public RobotRecyclerViewAdapter$MeAudioHolder_ViewBinding(
      RobotRecyclerViewAdapter.MeAudioHolder target, View source) {
    this.target = target;

    // This holder's textView is an EmotionTextView, while the robot's audio row uses
    // RobotEmotionTextView. The two layouts therefore cannot be swapped without the lookup
    // throwing.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", EmotionTextView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textView_duration, "field 'textViewDuration'", TextView.class);
    target.gifImageViewWave = Utils.findRequiredViewAsType(source, R.id.imageView_wave, "field 'gifImageViewWave'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.MeAudioHolder target = this.target;
    // The guard turns a double unbind into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAttention = null;
    target.imageViewAvatar = null;
    target.textViewDuration = null;
    target.gifImageViewWave = null;
  }
}
