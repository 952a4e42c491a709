/*
 * Binds the player view into VideoPlayActivity and routes close-button clicks through
 * VideoPlayClickListener. unbind() reverses both.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.ui.video.VideoPreviewView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View closeView;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, MediaIds.video_preview, "field 'mVideoPlayView'", VideoPreviewView.class);
    // The close button is looked up only to attach the listener, and kept for unbind(). A missing
    // id throws, naming method onClick.
    view = Utils.findRequiredView(source, MediaIds.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new VideoPlayClickListener(this,target));
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Throws on a second unbind(), because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
