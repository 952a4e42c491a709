/*
 * Binds a FrameLayout-rooted layout to a single SuperEditText found under the content id. Both
 * inflate overloads produce the tree and defer to bind, which throws NullPointerException with the
 * id's resource name when that view is absent.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.comment.SuperEditText;

public final class LibViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; a binding exists only if the content id was found.
   */
  @NonNull
  public final SuperEditText content;

  private LibViewInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SuperEditText content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.content;
      SuperEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even though the content view
      // was found.
      return new LibViewInputDialogBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
