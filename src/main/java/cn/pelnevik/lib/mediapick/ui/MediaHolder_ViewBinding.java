/*
 * Fills the five view fields of MediaHolder from a grid cell's view and nulls them again on
 * unbind(). Neither step touches the holder's selectionListener.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;
import cn.pelnevik.lib.mediapick.MediaIds;

public class MediaHolder_ViewBinding implements Unbinder {
  private MediaHolder target;

  public MediaHolder_ViewBinding(MediaHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed. A missing id, or a view of another class, throws while
    // the cell is being bound and names the field in the message. Layout changes must therefore
    // keep these ids and types, including the CheckView from the pickview package.
    target.media_item_duration = Utils.findRequiredViewAsType(source, MediaIds.media_item_duration, "field 'media_item_duration'", TextView.class);
    target.media_item_duration_layout = Utils.findRequiredViewAsType(source, MediaIds.media_item_duration_layout, "field 'media_item_duration_layout'", FrameLayout.class);
    target.media_item_img = Utils.findRequiredViewAsType(source, MediaIds.media_item_img, "field 'media_item_img'", ImageView.class);
    target.media_item_gif = Utils.findRequiredViewAsType(source, MediaIds.media_item_gif, "field 'media_item_gif'", ImageView.class);
    target.checkView = Utils.findRequiredViewAsType(source, MediaIds.checkView, "field 'checkView'", CheckView.class);
  }

  @Override
  public void unbind() {
    MediaHolder target = this.target;
    // Unbinding a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media_item_duration = null;
    target.media_item_duration_layout = null;
    target.media_item_img = null;
    target.media_item_gif = null;
    target.checkView = null;
  }
}
