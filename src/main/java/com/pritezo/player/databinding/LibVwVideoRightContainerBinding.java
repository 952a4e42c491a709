/*
 * Binds the right control strip, a LinearLayout root holding a mute ImageView and a speed
 * TextView. bind finds both by id and exposes them as final fields, and the controller-container
 * binding also binds this strip as its right region.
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
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LibVwVideoRightContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libVideoMuteBtn;

  /**
   * A TextView rather than an image: bind's generic findViewById result is assigned to a TextView,
   * so the view at this id must be a TextView or a subtype, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView libVideoSpeedBtn;

  private LibVwVideoRightContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libVideoMuteBtn, @NonNull TextView libVideoSpeedBtn) {
    this.rootView = rootView;
    this.libVideoMuteBtn = libVideoMuteBtn;
    this.libVideoSpeedBtn = libVideoSpeedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoRightContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoRightContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root joins parent only through addView when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.lib_vw_video_right_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoRightContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lib_video_mute_btn;
      ImageView libVideoMuteBtn = rootView.findViewById(id);
      if (libVideoMuteBtn == null) {
        break missingId;
      }

      // Checked only after the mute button is found, so when both views are absent the message
      // names the mute id.
      id = ViewIds.lib_video_speed_btn;
      TextView libVideoSpeedBtn = rootView.findViewById(id);
      if (libVideoSpeedBtn == null) {
        break missingId;
      }

      return new LibVwVideoRightContainerBinding((LinearLayout) rootView, libVideoMuteBtn,
          libVideoSpeedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
