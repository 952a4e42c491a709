/*
 * Binds a LinearLayout-rooted layout to two text views under lib_go_main_btn and lib_go_robot_btn.
 * Both inflate overloads go through bind, which looks them up in that order and throws, naming the
 * first id that is missing. A binding therefore never holds a null.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibVwGuideToMainBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libGoMainBtn;

  /**
   * Filled from the second lookup; if both ids are missing, the error names lib_go_main_btn, not
   * this one.
   */
  @NonNull
  public final TextView libGoRobotBtn;

  private LibVwGuideToMainBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libGoMainBtn, @NonNull TextView libGoRobotBtn) {
    this.rootView = rootView;
    this.libGoMainBtn = libGoMainBtn;
    this.libGoRobotBtn = libGoRobotBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the tree with attachToRoot false and adding it separately puts addView under the
    // caller's flag.
    View root = inflater.inflate(LayoutIds.lib_vw_guide_to_main_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_go_main_btn;
      TextView libGoMainBtn = rootView.findViewById(id);
      if (libGoMainBtn == null) {
        break missingId;
      }

      id = ViewIds.lib_go_robot_btn;
      TextView libGoRobotBtn = rootView.findViewById(id);
      if (libGoRobotBtn == null) {
        break missingId;
      }

      // Both fields are TextView, so any TextView subclass in the layout, including a Button,
      // satisfies the lookups.
      return new LibVwGuideToMainBtnBinding((LinearLayout) rootView, libGoMainBtn, libGoRobotBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
