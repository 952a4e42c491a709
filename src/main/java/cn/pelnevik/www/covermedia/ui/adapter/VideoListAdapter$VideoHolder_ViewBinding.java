/*
 * Binds the video list holder's fields to views in the row layout. It also wires the confirm
 * button to a listener that carries both this binding and the holder. unbind() reverses this. The
 * binding keeps the confirm view so it can detach the listener later. Because target is cleared
 * first, a second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.hongyuan.news.R;

/**
 * 视频列表
 */
public class VideoListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListAdapter$VideoHolder target;

  private View confirmOkView;

  public VideoListAdapter$VideoHolder_ViewBinding(VideoListAdapter$VideoHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type. A layout
    // change that drops one of these ids therefore fails when the holder is bound, not later.
    target.boxBottom = Utils.findRequiredViewAsType(source, R.id.box_bottom, "field 'boxBottom'", LinearLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mTimeTv'", TextView.class);
    target.mBtns = Utils.findRequiredViewAsType(source, R.id.video_btns, "field 'mBtns'", VideoBtnsViews.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", ListVideoView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'mTitleTv'", TextView.class);
    target.mMask = Utils.findRequiredView(source, R.id.video_mask_in_list, "field 'mMask'");
    target.mConfirmContainer = Utils.findRequiredViewAsType(source, R.id.confirm_container, "field 'mConfirmContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.video_confirm_ok_btn, "method 'confirm'");
    confirmOkView = view;
    view.setOnClickListener(new VideoListConfirmListener(this, target));
  }

  @Override
  public void unbind() {
    VideoListAdapter$VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxBottom = null;
    target.mTimeTv = null;
    target.mBtns = null;
    target.mVideoPlayer = null;
    target.mTitleTv = null;
    target.mMask = null;
    target.mConfirmContainer = null;
    // Removing the listener stops the button from holding the binding and the holder after unbind.
    confirmOkView.setOnClickListener(null);
    confirmOkView = null;
  }
}
