/*
 * Adds the video view binding on top of TextBroadcastFragment_ViewBinding: the parent's views are
 * bound first, then mVideoView. unbind clears mVideoView before the parent clears its own fields,
 * and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.LiveVideoView;

import com.hongyuan.news.R;

public class TextVideoBroadcastFragment_ViewBinding extends TextBroadcastFragment_ViewBinding {
  private TextVideoBroadcastFragment target;

  public TextVideoBroadcastFragment_ViewBinding(TextVideoBroadcastFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", LiveVideoView.class);
  }

  @Override
  public void unbind() {
    TextVideoBroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    super.unbind();
  }
}
