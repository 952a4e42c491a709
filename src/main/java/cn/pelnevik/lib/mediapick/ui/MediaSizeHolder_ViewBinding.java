/*
 * Binds MediaSizeHolder's single text view and clears it on unbind().
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;

public class MediaSizeHolder_ViewBinding implements Unbinder {
  private MediaSizeHolder target;

  public MediaSizeHolder_ViewBinding(MediaSizeHolder target, View source) {
    this.target = target;

    // Required lookup: a missing media_item_size id, or a view there that is not a TextView,
    // throws during binding.
    target.media_item_size = Utils.findRequiredViewAsType(source, MediaIds.media_item_size, "field 'media_item_size'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaSizeHolder target = this.target;
    // A second unbind() throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media_item_size = null;
  }
}
