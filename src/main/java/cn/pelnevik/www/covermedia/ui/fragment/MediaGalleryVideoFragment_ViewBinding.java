/*
 * Binds MediaGalleryVideoFragment's videoView from the inflated view by id, and the lookup fails
 * if that view is missing or of another type; unbind nulls the field again.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.GalleryVideoView;

import com.hongyuan.news.R;

public class MediaGalleryVideoFragment_ViewBinding implements Unbinder {
  private MediaGalleryVideoFragment target;

  public MediaGalleryVideoFragment_ViewBinding(MediaGalleryVideoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", GalleryVideoView.class);
  }

  @Override
  public void unbind() {
    MediaGalleryVideoFragment target = this.target;
    // target is cleared before the field, so a second unbind hits this check and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
