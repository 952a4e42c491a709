/*
 * Binds the splash layout's views into a FlashActivity's fields and attaches a
 * FlashSkipClickListener to the skip control. That control is the only view this binding gives a
 * listener; the activity sets the ad container's listener itself. unbind() clears the fields and
 * detaches the skip listener, and calling it a second time throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.GuideViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.AdVideoView;

import com.hongyuan.news.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  /**
   * Kept so unbind() can remove the skip listener.
   */
  private View skipAdView;

  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;

    View view;
    target.textViewRemainTime = Utils.findRequiredViewAsType(source, R.id.ad_remain_time, "field 'textViewRemainTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_ad, "field 'viewSkipAd' and method 'skipAd'");
    target.viewSkipAd = Utils.castView(view, R.id.skip_ad, "field 'viewSkipAd'", LinearLayout.class);
    skipAdView = view;
    // The listener receives both this binding and the target activity.
    view.setOnClickListener(new FlashSkipClickListener(this, target));
    target.imageViewAd = Utils.findRequiredViewAsType(source, R.id.ad, "field 'imageViewAd'", ImageView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
    target.adVideo = Utils.findRequiredViewAsType(source, R.id.ad_video, "field 'adVideo'", AdVideoView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomBar'", ImageView.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'mSplashContainer'", ViewGroup.class);
    target.mGuider = Utils.findRequiredViewAsType(source, R.id.guider, "field 'mGuider'", GuideViewPager.class);
    target.mDefaultBgImg = Utils.findRequiredViewAsType(source, R.id.default_bg_img, "field 'mDefaultBgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlashActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRemainTime = null;
    target.viewSkipAd = null;
    target.imageViewAd = null;
    target.adContainer = null;
    target.adVideo = null;
    target.bottomBar = null;
    target.mSplashContainer = null;
    target.mGuider = null;
    target.mDefaultBgImg = null;

    skipAdView.setOnClickListener(null);
    skipAdView = null;
  }
}
