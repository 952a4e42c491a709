/*
 * Resolves the three views of a folder row into MediaFolderHolder and clears them again on
 * unbind(). No click handlers are attached here.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;

public class MediaFolderHolder_ViewBinding implements Unbinder {
  private MediaFolderHolder target;

  public MediaFolderHolder_ViewBinding(MediaFolderHolder target, View source) {
    this.target = target;

    // Each lookup is required. A row layout that lacks one of these ids, or holds a view of
    // another type there, throws at construction with the quoted field name in the message.
    target.media_folder_name = Utils.findRequiredViewAsType(source, MediaIds.media_folder_name, "field 'media_folder_name'", TextView.class);
    target.media_folder_count = Utils.findRequiredViewAsType(source, MediaIds.media_folder_count, "field 'media_folder_count'", TextView.class);
    target.media_folder_img = Utils.findRequiredViewAsType(source, MediaIds.media_folder_img, "field 'media_folder_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaFolderHolder target = this.target;
    // Guards against unbinding twice: target is nulled before the fields are, so any later call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media_folder_name = null;
    target.media_folder_count = null;
    target.media_folder_img = null;
  }
}
