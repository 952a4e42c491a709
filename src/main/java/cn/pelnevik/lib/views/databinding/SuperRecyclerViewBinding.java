/*
 * Binds super_recycler_view, whose RelativeLayout root contains a hint box with its TextView, an
 * EmptyMessageView, a NoAutoScrollRecyclerView and a SwipeRefreshLayout, to five public final
 * fields. The inflate overloads build the view tree and delegate to bind, which resolves the five
 * children by id in a fixed order and either returns a fully populated binding or throws naming
 * the first id it could not find. No field is null in a returned instance.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.recyclerView.NoAutoScrollRecyclerView;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class SuperRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxHint;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final NoAutoScrollRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textViewHint;

  private SuperRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxHint, @NonNull EmptyMessageView emptyView,
      @NonNull NoAutoScrollRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.boxHint = boxHint;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root, not parent.
    View root = inflater.inflate(LayoutIds.super_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run box_hint, empty_view, recycler_view, swipe_layout, textView_hint; for example,
    // if empty_view and swipe_layout are both missing, the block is left at empty_view and that is
    // the name thrown.
    missingId: {
      id = ViewIds.box_hint;
      LinearLayout boxHint = rootView.findViewById(id);
      if (boxHint == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      NoAutoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = ViewIds.textView_hint;
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new SuperRecyclerViewBinding((RelativeLayout) rootView, boxHint, emptyView,
          recyclerView, swipeLayout, textViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
