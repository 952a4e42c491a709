/*
 * Binds the left control strip, a LinearLayout root holding one ImageView found by the lock-button
 * id. It is also bound as a nested part of the controller-container binding.
 */
package com.pritezo.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwVideoLeftContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libVideoLockBtn;

  private LibVwVideoLeftContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libVideoLockBtn) {
    this.rootView = rootView;
    this.libVideoLockBtn = libVideoLockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for the root's layout params but never attaches. addView below
    // does that only on request, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.lib_vw_video_left_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so the exception below can name this id if the view is absent.
      id = ViewIds.lib_video_lock_btn;
      ImageView libVideoLockBtn = rootView.findViewById(id);
      if (libVideoLockBtn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the container binding passes in the view found at
      // its left-container id here.
      return new LibVwVideoLeftContainerBinding((LinearLayout) rootView, libVideoLockBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
