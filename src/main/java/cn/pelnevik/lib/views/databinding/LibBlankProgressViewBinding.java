/*
 * Binds the blank progress layout, giving access to a ProgressWheel and its description TextView
 * under a RelativeLayout root. Inflation builds the tree and calls bind. bind checks progress
 * first and progress_dsc second. It either builds the binding or throws with the first missing
 * ID's resource name.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class LibBlankProgressViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressWheel progress;

  public final TextView progressDsc;

  private LibBlankProgressViewBinding(RelativeLayout rootView,
      ProgressWheel progress, TextView progressDsc) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressDsc = progressDsc;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LibBlankProgressViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is attached by addView
   * after inflation.
   */
  public static LibBlankProgressViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is false so the inflated root itself
    // is returned.
    View root = inflater.inflate(LayoutIds.lib_blank_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibBlankProgressViewBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      id = ViewIds.progress;
      ProgressWheel progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.progress_dsc;
      TextView progressDsc = rootView.findViewById(id);
      if (progressDsc == null) {
        break missingId;
      }

      // A RelativeLayout root is required by the cast, even though bind accepts any View.
      return new LibBlankProgressViewBinding((RelativeLayout) rootView, progress, progressDsc);
    }
    // If both children are missing, only progress is reported, since the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
