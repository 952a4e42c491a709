/*
 * Binds view_aux_root_layout, whose only bound view is its StatusBarHeightPaddingView root; there
 * are no child fields.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.ids.LayoutIds;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightPaddingView;

public final class ViewAuxRootLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightPaddingView rootView;

  private ViewAuxRootLayoutBinding(@NonNull StatusBarHeightPaddingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StatusBarHeightPaddingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuxRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuxRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts; attaching, when
    // asked, is done by addView just below.
    View root = inflater.inflate(LayoutIds.view_aux_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuxRootLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root; the cast below then requires
    // the root to be a StatusBarHeightPaddingView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAuxRootLayoutBinding((StatusBarHeightPaddingView) rootView);
  }
}
