/*
 * Binds the empty-view layout, exposing its EmptyMessageView and CoverToolBarLayout children as
 * final fields beside the LinearLayout root. Inflating hands the new tree straight to bind. bind
 * resolves aux_empty_view first and my_toolbar_in_empty second, then builds the binding. A missing
 * child stops the sequence and raises a NullPointerException naming that ID.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class EmptyViewLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyMessageView auxEmptyView;

  public final CoverToolBarLayout myToolbarInEmpty;

  private EmptyViewLayoutBinding(LinearLayout rootView,
      EmptyMessageView auxEmptyView, CoverToolBarLayout myToolbarInEmpty) {
    this.rootView = rootView;
    this.auxEmptyView = auxEmptyView;
    this.myToolbarInEmpty = myToolbarInEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  public static EmptyViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs to search its children.
    View root = inflater.inflate(LayoutIds.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyViewLayoutBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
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

      // Both children are non-null here; the root must be a LinearLayout or the cast throws.
      return new EmptyViewLayoutBinding((LinearLayout) rootView, auxEmptyView, myToolbarInEmpty);
    }
    // If both views were absent, only aux_empty_view is reported, because it is checked first and
    // the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
