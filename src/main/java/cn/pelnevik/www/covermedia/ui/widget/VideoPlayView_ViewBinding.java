/*
 * Binder that fills the VideoPlayView's view fields from the source hierarchy and connects the
 * play button's clicks to a VideoPlayViewClickListener. Unbind clears the fields, removes the
 * click listener, and works once only.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class VideoPlayView_ViewBinding implements Unbinder {
  private VideoPlayView target;

  /**
   * Keeps the play button so unbind can detach its click listener.
   */
  private View playView;

  public VideoPlayView_ViewBinding(final VideoPlayView target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mBottomLL = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLL'", LinearLayout.class);
    target.mTimeLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTimeLeftTv'", TextView.class);
    target.mTimeRightTv = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'mTimeRightTv'", TextView.class);
    target.mProgressSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mProgressSeekbar'", SeekBar.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.mPlayIv = Utils.castView(view, R.id.iv_play, "field 'mPlayIv'", ImageView.class);
    playView = view;
    view.setOnClickListener(new VideoPlayViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoPlayView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBottomLL = null;
    target.mTimeLeftTv = null;
    target.mTimeRightTv = null;
    target.mProgressSeekbar = null;
    target.mPlayIv = null;

    // Removing the listener stops the button from holding on to the listener, which keeps
    // references to this binding and to the target view.
    playView.setOnClickListener(null);
    playView = null;
  }
}
