/*
 * Binds the central overlay region, a FrameLayout root holding five views, among them an inner
 * LinearLayout, a loading ProgressBar and two text views. bind looks each one up by id and
 * constructs the binding only when all are found; otherwise it throws, naming the first missing
 * id. The controller-container binding calls bind on its middle-container view, so a failure here
 * propagates out of that bind as well.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwVideoMiddleContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerConfirmOkBtn;

  @NonNull
  public final TextView libExoVideoPlayerErrorDesc;

  /**
   * Unlike the bottom bar's layout field, this is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout libExoVideoPlayerLayoutMiddle;

  @NonNull
  public final ProgressBar libExoVideoPlayerLoading;

  @NonNull
  public final ImageView libExoVideoPlayerStart;

  private LibVwVideoMiddleContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView libExoVideoPlayerConfirmOkBtn,
      @NonNull TextView libExoVideoPlayerErrorDesc,
      @NonNull LinearLayout libExoVideoPlayerLayoutMiddle,
      @NonNull ProgressBar libExoVideoPlayerLoading, @NonNull ImageView libExoVideoPlayerStart) {
    this.rootView = rootView;
    this.libExoVideoPlayerConfirmOkBtn = libExoVideoPlayerConfirmOkBtn;
    this.libExoVideoPlayerErrorDesc = libExoVideoPlayerErrorDesc;
    this.libExoVideoPlayerLayoutMiddle = libExoVideoPlayerLayoutMiddle;
    this.libExoVideoPlayerLoading = libExoVideoPlayerLoading;
    this.libExoVideoPlayerStart = libExoVideoPlayerStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true; parent
    // still supplies layout params during inflation.
    View root = inflater.inflate(LayoutIds.lib_vw_video_middle_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding bind(@NonNull View rootView) {
    // Updated before each findViewById. For example, if the confirm and error views exist but the
    // layout-middle view does not, id holds the layout-middle id when the block is left.
    int id;
    missingId: {
      id = ViewIds.lib_exo_video_player_confirm_ok_btn;
      TextView libExoVideoPlayerConfirmOkBtn = rootView.findViewById(id);
      if (libExoVideoPlayerConfirmOkBtn == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_error_desc;
      TextView libExoVideoPlayerErrorDesc = rootView.findViewById(id);
      if (libExoVideoPlayerErrorDesc == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_layout_middle;
      LinearLayout libExoVideoPlayerLayoutMiddle = rootView.findViewById(id);
      if (libExoVideoPlayerLayoutMiddle == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_loading;
      ProgressBar libExoVideoPlayerLoading = rootView.findViewById(id);
      if (libExoVideoPlayerLoading == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_start;
      ImageView libExoVideoPlayerStart = rootView.findViewById(id);
      if (libExoVideoPlayerStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new LibVwVideoMiddleContainerBinding((FrameLayout) rootView,
          libExoVideoPlayerConfirmOkBtn, libExoVideoPlayerErrorDesc,
          libExoVideoPlayerLayoutMiddle, libExoVideoPlayerLoading, libExoVideoPlayerStart);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
