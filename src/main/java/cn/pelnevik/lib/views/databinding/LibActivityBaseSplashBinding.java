/*
 * Binds the base splash activity layout, giving typed fields for six children under a FrameLayout
 * root: the remain-time text, two ImageViews, a GuideViewPager, the skip LinearLayout and an inner
 * FrameLayout. Inflation builds the tree and hands it to bind. bind looks the children up one at a
 * time in field order. It throws on the first absent one, so the binding is built only when all
 * six are present.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.guider.GuideViewPager;

public final class LibActivityBaseSplashBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView libAdRemainTime;

  public final ImageView libAdView;

  public final ImageView libBottomImg;

  public final GuideViewPager libGuider;

  public final LinearLayout libSkipAd;

  public final FrameLayout libSplashLayout;

  private LibActivityBaseSplashBinding(FrameLayout rootView,
      TextView libAdRemainTime, ImageView libAdView,
      ImageView libBottomImg, GuideViewPager libGuider,
      LinearLayout libSkipAd, FrameLayout libSplashLayout) {
    this.rootView = rootView;
    this.libAdRemainTime = libAdRemainTime;
    this.libAdView = libAdView;
    this.libBottomImg = libBottomImg;
    this.libGuider = libGuider;
    this.libSkipAd = libSkipAd;
    this.libSplashLayout = libSplashLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload gives the root no container layout params and never attaches it.
   */
  public static LibActivityBaseSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibActivityBaseSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; the parent still
    // lets the inflater derive layout params, and attaching happens separately below.
    View root = inflater.inflate(LayoutIds.lib_activity_base_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibActivityBaseSplashBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so a break leaves id holding exactly the
      // lookup that failed. For example, if lib_guider is missing, the message names lib_guider
      // and the later two lookups never run.
      id = ViewIds.lib_ad_remain_time;
      TextView libAdRemainTime = rootView.findViewById(id);
      if (libAdRemainTime == null) {
        break missingId;
      }

      id = ViewIds.lib_ad_view;
      ImageView libAdView = rootView.findViewById(id);
      if (libAdView == null) {
        break missingId;
      }

      id = ViewIds.lib_bottom_img;
      ImageView libBottomImg = rootView.findViewById(id);
      if (libBottomImg == null) {
        break missingId;
      }

      id = ViewIds.lib_guider;
      GuideViewPager libGuider = rootView.findViewById(id);
      if (libGuider == null) {
        break missingId;
      }

      id = ViewIds.lib_skip_ad;
      LinearLayout libSkipAd = rootView.findViewById(id);
      if (libSkipAd == null) {
        break missingId;
      }

      id = ViewIds.lib_splash_layout;
      // lib_splash_layout is a FrameLayout inside the root, distinct from the root itself unless
      // the layout gives the root this ID.
      FrameLayout libSplashLayout = rootView.findViewById(id);
      if (libSplashLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to pass.
      return new LibActivityBaseSplashBinding((FrameLayout) rootView, libAdRemainTime, libAdView,
          libBottomImg, libGuider, libSkipAd, libSplashLayout);
    }
    // Runs only after a break; a complete match returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
