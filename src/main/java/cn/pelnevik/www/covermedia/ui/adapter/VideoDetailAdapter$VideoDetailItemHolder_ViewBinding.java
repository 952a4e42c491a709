/*
 * Injects the DetailVideoView of a VideoDetailAdapter VideoDetailItemHolder from its row view and
 * clears it in unbind. unbind nulls target first, so it works once and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;

import com.hongyuan.news.R;

public class VideoDetailAdapter$VideoDetailItemHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.VideoDetailItemHolder target;

  public VideoDetailAdapter$VideoDetailItemHolder_ViewBinding(VideoDetailAdapter.VideoDetailItemHolder videoDetailItemHolder,
      View view) {
    target = videoDetailItemHolder;
    // The lookup throws if the layout has no detail_video_view, naming videoView in the message.
    videoDetailItemHolder.videoView = Utils.findRequiredViewAsType(view, R.id.detail_video_view, "field 'videoView'", DetailVideoView.class);
  }

  @Override
  public void unbind() {
    VideoDetailAdapter.VideoDetailItemHolder videoDetailItemHolder = target;
    if (videoDetailItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      videoDetailItemHolder.videoView = null;
    }
  }
}
