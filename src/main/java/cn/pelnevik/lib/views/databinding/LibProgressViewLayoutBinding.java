/*
 * Binds a RelativeLayout-rooted layout to its ProgressWheel and a text view under
 * lib_progress_dsc. Callers inflate through one of two overloads or bind an existing tree. bind
 * resolves the wheel and then the text by id and throws, naming the first missing id, before any
 * binding is built.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class LibProgressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the binding's lifetime; bind throws rather than storing a null here.
   */
  @NonNull
  public final ProgressWheel libProgress;

  @NonNull
  public final TextView libProgressDsc;

  private LibProgressViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel libProgress, @NonNull TextView libProgressDsc) {
    this.rootView = rootView;
    this.libProgress = libProgress;
    this.libProgressDsc = libProgressDsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static LibProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibProgressViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.lib_progress;
      ProgressWheel libProgress = rootView.findViewById(id);
      if (libProgress == null) {
        break missingId;
      }

      id = ViewIds.lib_progress_dsc;
      TextView libProgressDsc = rootView.findViewById(id);
      if (libProgressDsc == null) {
        break missingId;
      }

      return new LibProgressViewLayoutBinding((RelativeLayout) rootView, libProgress,
          libProgressDsc);
    }
    // For example, if lib_progress_dsc is missing, id was last set to it, so the message reads
    // "Missing required view with ID: " followed by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
