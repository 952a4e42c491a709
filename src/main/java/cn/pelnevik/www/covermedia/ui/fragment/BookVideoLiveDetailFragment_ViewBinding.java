/*
 * ButterKnife binding that fills the video view, subscribe view and brief text fields of a live
 * detail fragment from an inflated layout, then nulls them on unbind. The layout passed in must
 * contain all three ids.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;

import com.hongyuan.news.R;

public class BookVideoLiveDetailFragment_ViewBinding implements Unbinder {
  private BookVideoLiveDetailFragment target;

  public BookVideoLiveDetailFragment_ViewBinding(BookVideoLiveDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not of the requested type,
    // so binding fails as a whole.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", RtmpVideoView.class);
    target.mLiveSubscribeView = Utils.findRequiredViewAsType(source, R.id.live_subscribed_view, "field 'mLiveSubscribeView'", LiveSubscribeView.class);
    target.mBriefTextView = Utils.findRequiredViewAsType(source, R.id.live_brief, "field 'mBriefTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookVideoLiveDetailFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mLiveSubscribeView = null;
    target.mBriefTextView = null;
  }
}
