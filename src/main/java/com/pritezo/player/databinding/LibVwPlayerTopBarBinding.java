/*
 * Binds the top-bar layout, a FrameLayout root holding one ImageView found by the video-back id.
 * It follows the same inflate-then-bind path as the other bindings here, and the
 * controller-container binding also binds it as its top region.
 */
package com.pritezo.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwPlayerTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView libExoVideoPlayerVideoBack;

  private LibVwPlayerTopBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView libExoVideoPlayerVideoBack) {
    this.rootView = rootView;
    this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwPlayerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwPlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added to parent only when attachToParent is true;
    // a null parent then fails at addView.
    View root = inflater.inflate(LayoutIds.lib_vw_player_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwPlayerTopBarBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block, which skips the constructor and falls
    // through to the throw below.
    missingId: {
      id = ViewIds.lib_exo_video_player_video_back;
      ImageView libExoVideoPlayerVideoBack = rootView.findViewById(id);
      if (libExoVideoPlayerVideoBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new LibVwPlayerTopBarBinding((FrameLayout) rootView, libExoVideoPlayerVideoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
