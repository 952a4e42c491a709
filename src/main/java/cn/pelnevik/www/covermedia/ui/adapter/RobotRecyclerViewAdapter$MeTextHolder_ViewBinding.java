/*
 * Finds the three views that RobotRecyclerViewAdapter.MeTextHolder needs by id when the holder is
 * created, and nulls them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$MeTextHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.MeTextHolder target;

  public RobotRecyclerViewAdapter$MeTextHolder_ViewBinding(
      RobotRecyclerViewAdapter.MeTextHolder target, View source) {
    this.target = target;

    // The lookup casts to RobotEmotionTextView, so the user's text layout must use that widget
    // under the textView id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", RobotEmotionTextView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.MeTextHolder target = this.target;
    // Calling unbind after the bindings were cleared throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAttention = null;
    target.imageViewAvatar = null;
  }
}
