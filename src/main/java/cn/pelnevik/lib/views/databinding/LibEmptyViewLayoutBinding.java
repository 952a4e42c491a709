/*
 * Binds a layout whose root is a LinearLayout to typed references for its empty-message view and
 * toolbar. Both inflate overloads end in bind, which looks the two children up by id in a fixed
 * order and either builds the binding or throws, naming the first id not found. All fields are
 * final and set once.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class LibEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyMessageView libAuxEmptyView;

  @NonNull
  public final CoverToolBarLayout libMyToolbarInEmpty;

  private LibEmptyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyMessageView libAuxEmptyView, @NonNull CoverToolBarLayout libMyToolbarInEmpty) {
    this.rootView = rootView;
    this.libAuxEmptyView = libAuxEmptyView;
    this.libMyToolbarInEmpty = libMyToolbarInEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static LibEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while the
    // explicit addView below decides attachment.
    View root = inflater.inflate(LayoutIds.lib_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_aux_empty_view;
      EmptyMessageView libAuxEmptyView = rootView.findViewById(id);
      if (libAuxEmptyView == null) {
        break missingId;
      }

      id = ViewIds.lib_my_toolbar_in_empty;
      CoverToolBarLayout libMyToolbarInEmpty = rootView.findViewById(id);
      if (libMyToolbarInEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new LibEmptyViewLayoutBinding((LinearLayout) rootView, libAuxEmptyView,
          libMyToolbarInEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
