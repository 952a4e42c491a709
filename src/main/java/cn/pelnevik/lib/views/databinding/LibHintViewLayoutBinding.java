/*
 * Binds a PercentFrameLayout-rooted layout to its two image views, imageView_hint and
 * imageView_hint_btn. Both inflate calls feed bind, which resolves both ids in order and returns
 * an instance only when each is present; otherwise it throws with the missing id's resource name.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

/**
 * Immutable holder: the root and both image fields are final and fixed when bind constructs the
 * instance.
 */
public final class LibHintViewLayoutBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView imageViewHint;

  @NonNull
  public final ImageView imageViewHintBtn;

  private LibHintViewLayoutBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView imageViewHint, @NonNull ImageView imageViewHintBtn) {
    this.rootView = rootView;
    this.imageViewHint = imageViewHint;
    this.imageViewHintBtn = imageViewHintBtn;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHintViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHintViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added as the
    // parent's last child below.
    View root = inflater.inflate(LayoutIds.lib_hint_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHintViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.imageView_hint;
      ImageView imageViewHint = rootView.findViewById(id);
      if (imageViewHint == null) {
        break missingId;
      }

      id = ViewIds.imageView_hint_btn;
      ImageView imageViewHintBtn = rootView.findViewById(id);
      if (imageViewHintBtn == null) {
        break missingId;
      }

      return new LibHintViewLayoutBinding((PercentFrameLayout) rootView, imageViewHint,
          imageViewHintBtn);
    }
    // getResourceName yields a package:type/entry string, so the exception text identifies the id
    // that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
