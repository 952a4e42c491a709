/*
 * Binds the full video-controller overlay: a FrameLayout root holding a mask view, a mini progress
 * bar and five regions, each region wrapped in its own nested binding. bind finds each region by
 * id and immediately hands it to that region's bind. The overlay binding therefore exists only
 * when every region and every required view inside them is present. Callers reach inner controls
 * through the nested fields, for example
 * libVideoControllerBottomContainer.libExoVideoPlayerProgress for the seek bar.
 */
package com.pritezo.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwVideoControllerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View libExoVideoPlayerMask;

  /**
   * Nested binding built by LibVwPlayerBottomBarBinding.bind on the view found at the
   * bottom-container id; its getRoot returns that same view.
   */
  @NonNull
  public final LibVwPlayerBottomBarBinding libVideoControllerBottomContainer;

  @NonNull
  public final LibVwVideoLeftContainerBinding libVideoControllerLeftContainer;

  @NonNull
  public final LibVwVideoMiddleContainerBinding libVideoControllerMidContainer;

  @NonNull
  public final LibVwVideoRightContainerBinding libVideoControllerRightContainer;

  @NonNull
  public final LibVwPlayerTopBarBinding libVideoControllerTopContainer;

  /**
   * Looked up last in bind, after all five regions have bound.
   */
  @NonNull
  public final ProgressBar libVideoPlayerMiniProgress;

  private LibVwVideoControllerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull View libExoVideoPlayerMask,
      @NonNull LibVwPlayerBottomBarBinding libVideoControllerBottomContainer,
      @NonNull LibVwVideoLeftContainerBinding libVideoControllerLeftContainer,
      @NonNull LibVwVideoMiddleContainerBinding libVideoControllerMidContainer,
      @NonNull LibVwVideoRightContainerBinding libVideoControllerRightContainer,
      @NonNull LibVwPlayerTopBarBinding libVideoControllerTopContainer,
      @NonNull ProgressBar libVideoPlayerMiniProgress) {
    this.rootView = rootView;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libVideoControllerBottomContainer = libVideoControllerBottomContainer;
    this.libVideoControllerLeftContainer = libVideoControllerLeftContainer;
    this.libVideoControllerMidContainer = libVideoControllerMidContainer;
    this.libVideoControllerRightContainer = libVideoControllerRightContainer;
    this.libVideoControllerTopContainer = libVideoControllerTopContainer;
    this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the whole overlay at once, including the region views that the nested bindings
    // later bind.
    View root = inflater.inflate(LayoutIds.lib_vw_video_controller_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in a fixed order: mask, bottom, left, middle, right, top, then mini
      // progress. The first null stops the search.
      id = ViewIds.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
        break missingId;
      }

      id = ViewIds.lib_video_controller_bottom_container;
      View libVideoControllerBottomContainer = rootView.findViewById(id);
      if (libVideoControllerBottomContainer == null) {
        break missingId;
      }
      // Runs before the left region is even looked up. A missing view inside the bottom bar
      // therefore throws that binding's exception, naming the inner id, and later regions are
      // never checked. The found View becomes the nested root, so it must be a LinearLayout or the
      // nested cast throws.
      LibVwPlayerBottomBarBinding libVideoControllerBottomContainerBinding = LibVwPlayerBottomBarBinding.bind(libVideoControllerBottomContainer);

      id = ViewIds.lib_video_controller_left_container;
      View libVideoControllerLeftContainer = rootView.findViewById(id);
      if (libVideoControllerLeftContainer == null) {
        break missingId;
      }
      LibVwVideoLeftContainerBinding libVideoControllerLeftContainerBinding = LibVwVideoLeftContainerBinding.bind(libVideoControllerLeftContainer);

      id = ViewIds.lib_video_controller_mid_container;
      View libVideoControllerMidContainer = rootView.findViewById(id);
      if (libVideoControllerMidContainer == null) {
        break missingId;
      }
      LibVwVideoMiddleContainerBinding libVideoControllerMidContainerBinding = LibVwVideoMiddleContainerBinding.bind(libVideoControllerMidContainer);

      id = ViewIds.lib_video_controller_right_container;
      View libVideoControllerRightContainer = rootView.findViewById(id);
      if (libVideoControllerRightContainer == null) {
        break missingId;
      }
      LibVwVideoRightContainerBinding libVideoControllerRightContainerBinding = LibVwVideoRightContainerBinding.bind(libVideoControllerRightContainer);

      id = ViewIds.lib_video_controller_top_container;
      View libVideoControllerTopContainer = rootView.findViewById(id);
      if (libVideoControllerTopContainer == null) {
        break missingId;
      }
      // Per the casts in their bind methods, the top and middle regions need a FrameLayout at
      // their ids, while bottom, left and right need LinearLayouts.
      LibVwPlayerTopBarBinding libVideoControllerTopContainerBinding = LibVwPlayerTopBarBinding.bind(libVideoControllerTopContainer);

      id = ViewIds.lib_video_player_mini_progress;
      ProgressBar libVideoPlayerMiniProgress = rootView.findViewById(id);
      if (libVideoPlayerMiniProgress == null) {
        break missingId;
      }

      return new LibVwVideoControllerContainerBinding((FrameLayout) rootView, libExoVideoPlayerMask,
          libVideoControllerBottomContainerBinding, libVideoControllerLeftContainerBinding,
          libVideoControllerMidContainerBinding, libVideoControllerRightContainerBinding,
          libVideoControllerTopContainerBinding, libVideoPlayerMiniProgress);
    }
    // Only this binding's own missing ids reach here; failures inside the nested bind calls throw
    // from those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
