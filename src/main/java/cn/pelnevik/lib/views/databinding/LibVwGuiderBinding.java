/*
 * Binds a RelativeLayout-rooted layout to its ViewPager, giving callers a typed reference.
 * Inflating and binding an existing tree both end in bind. bind resolves lib_guide_vpager and
 * throws NullPointerException with that id's resource name when it is absent.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibVwGuiderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null; set once by the private constructor from the checked lookup.
   */
  @NonNull
  public final ViewPager libGuideVpager;

  private LibVwGuiderBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager libGuideVpager) {
    this.rootView = rootView;
    this.libGuideVpager = libGuideVpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_vw_guider, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null on this path; the inflater call above never attaches the
      // root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwGuiderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_guide_vpager;
      ViewPager libGuideVpager = rootView.findViewById(id);
      if (libGuideVpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after the
      // pager was found.
      return new LibVwGuiderBinding((RelativeLayout) rootView, libGuideVpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
