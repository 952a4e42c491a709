/*
 * Binds a LinearLayout-rooted layout to its toolbar and an EmptyMessageView found under
 * lib_no_network_view. Both inflate overloads go through bind, which requires both ids inside the
 * tree. It checks the toolbar id before the message view id and throws NullPointerException naming
 * the first that fails.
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

public final class LibNoNetworkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the same id, lib_my_toolbar_in_empty, that LibEmptyViewLayoutBinding uses for
   * its toolbar.
   */
  @NonNull
  public final CoverToolBarLayout libMyToolbarInEmpty;

  @NonNull
  public final EmptyMessageView libNoNetworkView;

  private LibNoNetworkViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoverToolBarLayout libMyToolbarInEmpty,
      @NonNull EmptyMessageView libNoNetworkView) {
    this.rootView = rootView;
    this.libMyToolbarInEmpty = libMyToolbarInEmpty;
    this.libNoNetworkView = libNoNetworkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here only when attachToParent is false; otherwise the addView call
    // below dereferences it.
    View root = inflater.inflate(LayoutIds.lib_no_network_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_my_toolbar_in_empty;
      CoverToolBarLayout libMyToolbarInEmpty = rootView.findViewById(id);
      if (libMyToolbarInEmpty == null) {
        break missingId;
      }

      id = ViewIds.lib_no_network_view;
      EmptyMessageView libNoNetworkView = rootView.findViewById(id);
      if (libNoNetworkView == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so the constructor never receives a
      // missing child.
      return new LibNoNetworkViewLayoutBinding((LinearLayout) rootView, libMyToolbarInEmpty,
          libNoNetworkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
