/*
 * Binds no_network_view_layout, a RelativeLayout holding a CoverToolBarLayout and an
 * EmptyMessageView, to final fields set once in the private constructor. Callers get an instance
 * either from inflate, which inflates and optionally attaches the layout before binding, or from
 * bind on a view tree they already have.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class NoNetworkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoverToolBarLayout myToolbarInEmpty;

  @NonNull
  public final EmptyMessageView noNetworkView;

  private NoNetworkViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CoverToolBarLayout myToolbarInEmpty, @NonNull EmptyMessageView noNetworkView) {
    this.rootView = rootView;
    this.myToolbarInEmpty = myToolbarInEmpty;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.no_network_view_layout, parent, false);
    // Adding the root here, after inflating with attachToRoot false, attaches it to parent while
    // inflate still returns the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required view is looked up in order, toolbar first; a null result breaks out of the
    // block with id set to that view's id, so if both are absent only my_toolbar_in_empty is
    // reported.
    missingId: {
      id = ViewIds.my_toolbar_in_empty;
      CoverToolBarLayout myToolbarInEmpty = rootView.findViewById(id);
      if (myToolbarInEmpty == null) {
        break missingId;
      }

      id = ViewIds.no_network_view;
      EmptyMessageView noNetworkView = rootView.findViewById(id);
      if (noNetworkView == null) {
        break missingId;
      }

      return new NoNetworkViewLayoutBinding((RelativeLayout) rootView, myToolbarInEmpty,
          noNetworkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
