/*
 * ButterKnife binding that, when constructed, looks up the video play view into the fragment's
 * mVideoPlayView and wires the close button to a VideoPlayClickListener. unbind undoes both.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.VideoPlayView;

import com.hongyuan.news.R;

public class VideoPlayAppFragment_ViewBinding implements Unbinder {
  private VideoPlayAppFragment target;

  private View closeView;

  public VideoPlayAppFragment_ViewBinding(final VideoPlayAppFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'mVideoPlayView'", VideoPlayView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // The close view is kept so unbind can detach its click listener.
    closeView = view;
    view.setOnClickListener(new VideoPlayClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoPlayAppFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
