/*
 * Binds view_video_empty_layout, a LinearLayout root holding an EmptyMessageView and a
 * CoverToolBarLayout, to final fields. inflate inflates and optionally attaches the layout, then
 * bind checks both children and either builds the binding or throws naming the missing id.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class ViewVideoEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyMessageView auxEmptyView;

  @NonNull
  public final CoverToolBarLayout myToolbarInEmpty;

  private ViewVideoEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyMessageView auxEmptyView, @NonNull CoverToolBarLayout myToolbarInEmpty) {
    this.rootView = rootView;
    this.auxEmptyView = auxEmptyView;
    this.myToolbarInEmpty = myToolbarInEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_video_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // aux_empty_view is looked up before my_toolbar_in_empty, so when both are missing the error
    // names aux_empty_view.
    missingId: {
      id = ViewIds.aux_empty_view;
      EmptyMessageView auxEmptyView = rootView.findViewById(id);
      if (auxEmptyView == null) {
        break missingId;
      }

      id = ViewIds.my_toolbar_in_empty;
      CoverToolBarLayout myToolbarInEmpty = rootView.findViewById(id);
      if (myToolbarInEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ViewVideoEmptyLayoutBinding((LinearLayout) rootView, auxEmptyView,
          myToolbarInEmpty);
    }
    // getResourceName gives the full name for the id that failed, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
