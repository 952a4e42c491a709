/*
 * Binds a FrameLayout-rooted layout holding a ProgressWheel and a load-more text view. Both
 * inflate overloads create the tree and pass it to bind, which finds the wheel first, then the
 * text view, and throws on the first one missing. A successful bind returns both as non-null final
 * fields.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class LibItemProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel libProgressWheel;

  @NonNull
  public final TextView libTextViewClickLoadMore;

  private LibItemProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel libProgressWheel, @NonNull TextView libTextViewClickLoadMore) {
    this.rootView = rootView;
    this.libProgressWheel = libProgressWheel;
    this.libTextViewClickLoadMore = libTextViewClickLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params for the root, and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters for the error: if both views are absent, the message names
   * lib_progressWheel because that id is checked first.
   */
  @NonNull
  public static LibItemProgressbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_progressWheel;
      ProgressWheel libProgressWheel = rootView.findViewById(id);
      if (libProgressWheel == null) {
        break missingId;
      }

      id = ViewIds.lib_textView_click_load_more;
      TextView libTextViewClickLoadMore = rootView.findViewById(id);
      if (libTextViewClickLoadMore == null) {
        break missingId;
      }

      // Casting assumes the root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-id exception.
      return new LibItemProgressbarBinding((FrameLayout) rootView, libProgressWheel,
          libTextViewClickLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
