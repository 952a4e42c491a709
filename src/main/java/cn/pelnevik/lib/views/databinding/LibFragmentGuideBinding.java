/*
 * Gives typed access to a FrameLayout-rooted layout with a button container and a content image.
 * Inflation routes through bind, which checks both ids in order and throws NullPointerException
 * naming the first absent one, so a returned binding never holds a null child.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout libBtnContainer;

  @NonNull
  public final ImageView libContentImg;

  private LibFragmentGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout libBtnContainer, @NonNull ImageView libContentImg) {
    this.rootView = rootView;
    this.libBtnContainer = libBtnContainer;
    this.libContentImg = libContentImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a FrameLayout and
   * both ids occur within it; findViewById also matches the root itself.
   */
  @NonNull
  public static LibFragmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_btn_container;
      LinearLayout libBtnContainer = rootView.findViewById(id);
      if (libBtnContainer == null) {
        break missingId;
      }

      id = ViewIds.lib_content_img;
      ImageView libContentImg = rootView.findViewById(id);
      if (libContentImg == null) {
        break missingId;
      }

      return new LibFragmentGuideBinding((FrameLayout) rootView, libBtnContainer, libContentImg);
    }
    // For example, if the container is found but the image is not, id still holds lib_content_img
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
