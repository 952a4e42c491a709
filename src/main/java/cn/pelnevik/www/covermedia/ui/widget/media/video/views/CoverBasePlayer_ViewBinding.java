/*
 * Looks up each child view of the CoverBasePlayer layout by resource id in the given source view
 * and stores it in the matching field of the target player. The constructor fills every field at
 * once, and unbind() later clears the same fields so the player stops holding the view hierarchy.
 * The binding keeps its own reference to the target only between those two calls.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverBasePlayer_ViewBinding implements Unbinder {
  /**
   * Player whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private CoverBasePlayer target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view is not of
   * the given class. The quoted field name is used only in that error message, so a layout without
   * one of these ids fails here rather than later with a null field.
   */
  public CoverBasePlayer_ViewBinding(CoverBasePlayer target, View source) {
    this.target = target;

    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", ViewGroup.class);
    target.mStartButton = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStartButton'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", SeekBar.class);
    target.mFullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'mFullscreenButton'", ImageView.class);
    target.mCurrentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrentTimeTextView'", TextView.class);
    target.mTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalTimeTextView'", TextView.class);
    target.mTextureViewContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'mTextureViewContainer'", ViewGroup.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mTopContainer'", ViewGroup.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mBottomContainer'", ViewGroup.class);
    target.mMiddleContainer = Utils.findRequiredViewAsType(source, R.id.layout_middle, "field 'mMiddleContainer'", ViewGroup.class);
    target.mTextViewErrorDesc = Utils.findRequiredViewAsType(source, R.id.error_desc, "field 'mTextViewErrorDesc'", TextView.class);
    target.mBottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progressbar, "field 'mBottomProgressBar'", ProgressBar.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumbImageView'", ImageView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.video_back, "field 'mBackButton'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mTitleTextView'", TextView.class);
    target.mWatcherNumTextView = Utils.findRequiredViewAsType(source, R.id.watcher_num, "field 'mWatcherNumTextView'", TextView.class);
    target.mControllerContainer = Utils.findRequiredViewAsType(source, R.id.controller_container, "field 'mControllerContainer'", ViewGroup.class);
    target.mSwitchStereo = Utils.findRequiredViewAsType(source, R.id.switch_stereo, "field 'mSwitchStereo'", ImageView.class);
    target.mLockMotionBtn = Utils.findRequiredViewAsType(source, R.id.lock_motion, "field 'mLockMotionBtn'", ImageView.class);
    // mMask and mComfirmContainer are bound as plain View with no type check, so any view class
    // with that id is accepted.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    target.mRightContainer = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mRightContainer'", ViewGroup.class);
    target.mSterroBackBtn = Utils.findRequiredViewAsType(source, R.id.vr_stereo_back, "field 'mSterroBackBtn'", ImageView.class);
    target.mComfirmContainer = Utils.findRequiredView(source, R.id.comfirm_ok_btn, "field 'mComfirmContainer'");
    target.mMuteBtn = Utils.findRequiredViewAsType(source, R.id.mute_btn, "field 'mMuteBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the binding's own reference can be cleared before the fields are
    // nulled; calling unbind() twice throws IllegalStateException.
    CoverBasePlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so player code that runs after unbind
    // must not touch these views.
    target.mPlayerContainer = null;
    target.mStartButton = null;
    target.mProgressBar = null;
    target.mFullscreenButton = null;
    target.mCurrentTimeTextView = null;
    target.mTotalTimeTextView = null;
    target.mTextureViewContainer = null;
    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mMiddleContainer = null;
    target.mTextViewErrorDesc = null;
    target.mBottomProgressBar = null;
    target.mLoadingProgressBar = null;
    target.mThumbImageView = null;
    target.mBackButton = null;
    target.mTitleTextView = null;
    target.mWatcherNumTextView = null;
    target.mControllerContainer = null;
    target.mSwitchStereo = null;
    target.mLockMotionBtn = null;
    target.mMask = null;
    target.mRightContainer = null;
    target.mSterroBackBtn = null;
    target.mComfirmContainer = null;
    target.mMuteBtn = null;
  }
}
