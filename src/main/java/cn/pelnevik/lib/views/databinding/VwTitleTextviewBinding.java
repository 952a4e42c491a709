/*
 * Binds vw_title_textview, a RelativeLayout with a divider view, a strip view and a TextView, to
 * public final fields. inflate creates and optionally attaches the tree and defers to bind, which
 * finds all three children by id in order and throws on the first one missing.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class VwTitleTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View strip;

  @NonNull
  public final TextView text;

  private VwTitleTextviewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View strip, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.strip = strip;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTitleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.vw_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTitleTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.strip;
      View strip = rootView.findViewById(id);
      if (strip == null) {
        break missingId;
      }

      id = ViewIds.text;
      // Only this lookup narrows to TextView; a view with the text id of another class throws
      // ClassCastException on assignment.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new VwTitleTextviewBinding((RelativeLayout) rootView, divider, strip, text);
    }
    // Reached only by break; for example, if strip is missing, id holds ViewIds.strip and text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
