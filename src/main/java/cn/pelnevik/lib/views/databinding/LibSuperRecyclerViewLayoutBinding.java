/*
 * Binds a RelativeLayout-rooted list layout to five children: a hint box, a hint text view, an
 * EmptyMessageView, a NoAutoScrollRecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * create the tree and delegate to bind. bind resolves the ids in a fixed order, stops at the first
 * missing one and throws with its resource name. A returned binding therefore has all five views
 * non-null and fixed.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.recyclerView.NoAutoScrollRecyclerView;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class LibSuperRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout libBoxHint;

  @NonNull
  public final EmptyMessageView libEmptyView;

  /**
   * Typed as NoAutoScrollRecyclerView, so a view of another class under lib_recycler_view throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NoAutoScrollRecyclerView libRecyclerView;

  @NonNull
  public final SwipeRefreshLayout libSwipeLayout;

  @NonNull
  public final TextView libTextViewHint;

  private LibSuperRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout libBoxHint, @NonNull EmptyMessageView libEmptyView,
      @NonNull NoAutoScrollRecyclerView libRecyclerView,
      @NonNull SwipeRefreshLayout libSwipeLayout, @NonNull TextView libTextViewHint) {
    this.rootView = rootView;
    this.libBoxHint = libBoxHint;
    this.libEmptyView = libEmptyView;
    this.libRecyclerView = libRecyclerView;
    this.libSwipeLayout = libSwipeLayout;
    this.libTextViewHint = libTextViewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add the returned root; it still carries layout
    // params built from parent when parent is non-null.
    View root = inflater.inflate(LayoutIds.lib_super_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the whole subtree, so the five children may sit at any depth below the
    // root.
    missingId: {
      id = ViewIds.lib_box_hint;
      LinearLayout libBoxHint = rootView.findViewById(id);
      if (libBoxHint == null) {
        break missingId;
      }

      id = ViewIds.lib_empty_view;
      EmptyMessageView libEmptyView = rootView.findViewById(id);
      if (libEmptyView == null) {
        break missingId;
      }

      id = ViewIds.lib_recycler_view;
      NoAutoScrollRecyclerView libRecyclerView = rootView.findViewById(id);
      if (libRecyclerView == null) {
        break missingId;
      }

      // Looked up after the recycler view; if both are missing, the message names
      // lib_recycler_view instead.
      id = ViewIds.lib_swipe_layout;
      SwipeRefreshLayout libSwipeLayout = rootView.findViewById(id);
      if (libSwipeLayout == null) {
        break missingId;
      }

      id = ViewIds.lib_textView_hint;
      TextView libTextViewHint = rootView.findViewById(id);
      if (libTextViewHint == null) {
        break missingId;
      }

      // The five verified children and the cast root go to the constructor; nothing is created
      // when any lookup failed.
      return new LibSuperRecyclerViewLayoutBinding((RelativeLayout) rootView, libBoxHint,
          libEmptyView, libRecyclerView, libSwipeLayout, libTextViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
