/*
 * Fills a VideoAndLiveAdapter VideoHolder's seven view fields from its row view and wires the
 * video_confirm_ok_btn button to the holder's confirm method through VideoAndLiveConfirmListener;
 * unbind reverses both. Each required lookup throws if the layout lacks that id. unbind nulls
 * target first, so a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.hongyuan.news.R;

public class VideoAndLiveAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.VideoHolder target;

  /**
   * Kept so unbind can detach the click listener from the same button it was set on.
   */
  private View confirmButton;

  public VideoAndLiveAdapter$VideoHolder_ViewBinding(final VideoAndLiveAdapter.VideoHolder videoHolder, View view) {
    target = videoHolder;
    videoHolder.mTimeTv = Utils.findRequiredViewAsType(view, R.id.video_time_tv, "field 'mTimeTv'", TextView.class);
    videoHolder.mCountTv = Utils.findRequiredViewAsType(view, R.id.video_count_tv, "field 'mCountTv'", TextView.class);
    videoHolder.mVideoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'mVideoPlayer'", ListVideoView.class);
    videoHolder.mTitleTv = Utils.findRequiredViewAsType(view, R.id.video_title_tv, "field 'mTitleTv'", TextView.class);
    videoHolder.mMask = Utils.findRequiredView(view, R.id.video_mask_in_list, "field 'mMask'");
    videoHolder.mConfirmContainer = Utils.findRequiredViewAsType(view, R.id.confirm_container, "field 'mConfirmContainer'", ViewGroup.class);
    videoHolder.mInfoContainer = Utils.findRequiredViewAsType(view, R.id.media_info_container, "field 'mInfoContainer'", ViewGroup.class);
    // The parameter view is reused to hold the button, so view lookups on the row end here.
    view = Utils.findRequiredView(view, R.id.video_confirm_ok_btn, "method 'confirm'");
    confirmButton = view;
    view.setOnClickListener(new VideoAndLiveConfirmListener(this, videoHolder));
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.VideoHolder videoHolder = target;
    if (videoHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      videoHolder.mTimeTv = null;
      videoHolder.mCountTv = null;
      videoHolder.mVideoPlayer = null;
      videoHolder.mTitleTv = null;
      videoHolder.mMask = null;
      videoHolder.mConfirmContainer = null;
      videoHolder.mInfoContainer = null;
      // The listener is removed before the reference is dropped, so the button no longer holds
      // this binding or the holder.
      confirmButton.setOnClickListener(null);
      confirmButton = null;
    }
  }
}
