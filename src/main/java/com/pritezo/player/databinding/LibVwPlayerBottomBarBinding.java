/*
 * Binds a bottom-bar layout whose root is a LinearLayout, exposing its elapsed-time text,
 * fullscreen image, seek bar and total-time text as typed fields. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the binding only when all four are found;
 * otherwise it throws, naming the first missing id. The root LinearLayout is used twice, once as
 * getRoot and once as the bottom-layout field.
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
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwPlayerBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerCurrent;

  @NonNull
  public final ImageView libExoVideoPlayerFullscreen;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child by id.
   */
  @NonNull
  public final LinearLayout libExoVideoPlayerLayoutBottom;

  @NonNull
  public final SeekBar libExoVideoPlayerProgress;

  @NonNull
  public final TextView libExoVideoPlayerTotal;

  private LibVwPlayerBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libExoVideoPlayerCurrent, @NonNull ImageView libExoVideoPlayerFullscreen,
      @NonNull LinearLayout libExoVideoPlayerLayoutBottom,
      @NonNull SeekBar libExoVideoPlayerProgress, @NonNull TextView libExoVideoPlayerTotal) {
    this.rootView = rootView;
    this.libExoVideoPlayerCurrent = libExoVideoPlayerCurrent;
    this.libExoVideoPlayerFullscreen = libExoVideoPlayerFullscreen;
    this.libExoVideoPlayerLayoutBottom = libExoVideoPlayerLayoutBottom;
    this.libExoVideoPlayerProgress = libExoVideoPlayerProgress;
    this.libExoVideoPlayerTotal = libExoVideoPlayerTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching happens below only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lib_vw_player_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwPlayerBottomBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that came
    // back null.
    int id;
    missingId: {
      id = ViewIds.lib_exo_video_player_current;
      TextView libExoVideoPlayerCurrent = rootView.findViewById(id);
      if (libExoVideoPlayerCurrent == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_fullscreen;
      ImageView libExoVideoPlayerFullscreen = rootView.findViewById(id);
      if (libExoVideoPlayerFullscreen == null) {
        break missingId;
      }

      // No lookup happens here, and the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout libExoVideoPlayerLayoutBottom = (LinearLayout) rootView;

      id = ViewIds.lib_exo_video_player_progress;
      SeekBar libExoVideoPlayerProgress = rootView.findViewById(id);
      if (libExoVideoPlayerProgress == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_total;
      TextView libExoVideoPlayerTotal = rootView.findViewById(id);
      if (libExoVideoPlayerTotal == null) {
        break missingId;
      }

      return new LibVwPlayerBottomBarBinding((LinearLayout) rootView, libExoVideoPlayerCurrent,
          libExoVideoPlayerFullscreen, libExoVideoPlayerLayoutBottom, libExoVideoPlayerProgress,
          libExoVideoPlayerTotal);
    }
    // Reached only through a break. For example, if the seek bar is absent, id still holds the
    // progress id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
