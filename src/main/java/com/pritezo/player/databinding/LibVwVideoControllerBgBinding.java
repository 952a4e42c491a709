/*
 * Binds a layout with no id-referenced children, so the binding holds only its LinearLayout root
 * and bind does no lookups.
 */
package com.pritezo.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.LayoutIds;

public final class LibVwVideoControllerBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibVwVideoControllerBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoControllerBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoControllerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params during inflation. The root is attached
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(LayoutIds.lib_vw_video_controller_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoControllerBgBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard, and it fails fast before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibVwVideoControllerBgBinding((LinearLayout) rootView);
  }
}
