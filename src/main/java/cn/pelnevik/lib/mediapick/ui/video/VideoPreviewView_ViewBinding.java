/*
 * ButterKnife binder for VideoPreviewView. The constructor looks up each required child of the
 * source by ID, casts it, stores it in the target's public fields, and attaches PlayClickListener
 * to the play button. unbind nulls those fields and the click listener, and a second call throws.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;

public class VideoPreviewView_ViewBinding implements Unbinder {
  private VideoPreviewView target;

  private View playView;

  public VideoPreviewView_ViewBinding(final VideoPreviewView target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, MediaIds.video_view, "field 'mVideoView'", VideoView.class);
    target.mBottomLL = Utils.findRequiredViewAsType(source, MediaIds.ll_bottom, "field 'mBottomLL'", LinearLayout.class);
    target.mTimeLeftTv = Utils.findRequiredViewAsType(source, MediaIds.tv_time_left, "field 'mTimeLeftTv'", TextView.class);
    target.mTimeRightTv = Utils.findRequiredViewAsType(source, MediaIds.tv_time_right, "field 'mTimeRightTv'", TextView.class);
    target.mProgressSeekbar = Utils.findRequiredViewAsType(source, MediaIds.seekbar_progress, "field 'mProgressSeekbar'", SeekBar.class);
    // The untyped lookup lets the same View be cast for mPlayIv and kept in playView for unbind.
    view = Utils.findRequiredView(source, MediaIds.iv_play, "field 'mPlayIv' and method 'onClick'");
    target.mPlayIv = Utils.castView(view, MediaIds.iv_play, "field 'mPlayIv'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    target.image_audio_icon = Utils.findRequiredViewAsType(source, MediaIds.image_audio_icon, "field 'image_audio_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPreviewView target = this.target;
    // target is nulled on the first unbind, so any later call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBottomLL = null;
    target.mTimeLeftTv = null;
    target.mTimeRightTv = null;
    target.mProgressSeekbar = null;
    target.mPlayIv = null;
    target.image_audio_icon = null;

    // Detaching the listener drops its references to this binding and the target.
    playView.setOnClickListener(null);
    playView = null;
  }
}
