/*
 * Binds the cover toolbar layout, giving fields for a back image, left and right item images, a
 * title TextView and a background View under a FrameLayout root. Both inflate overloads create the
 * tree and delegate to bind. bind resolves the five children in declaration order. It builds the
 * binding only when all are found, else it throws with the first missing ID's name.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibCoverToolBarLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView libImgBack;

  public final ImageView libImgItemLeft;

  public final ImageView libImgItemRight;

  public final TextView libTextViewMyTitle;

  /**
   * Declared as a plain View, so any view type carrying lib_title_bg satisfies the lookup.
   */
  public final View libTitleBg;

  private LibCoverToolBarLayoutBinding(FrameLayout rootView,
      ImageView libImgBack, ImageView libImgItemLeft,
      ImageView libImgItemRight, TextView libTextViewMyTitle,
      View libTitleBg) {
    this.rootView = rootView;
    this.libImgBack = libImgBack;
    this.libImgItemLeft = libImgItemLeft;
    this.libImgItemRight = libImgItemRight;
    this.libTextViewMyTitle = libTextViewMyTitle;
    this.libTitleBg = libTitleBg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LibCoverToolBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is then added with
   * addView.
   */
  public static LibCoverToolBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.lib_cover_tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibCoverToolBarLayoutBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      // Order matters for reporting: a layout missing both lib_img_back and lib_title_bg names
      // lib_img_back.
      id = ViewIds.lib_img_back;
      ImageView libImgBack = rootView.findViewById(id);
      if (libImgBack == null) {
        break missingId;
      }

      id = ViewIds.lib_img_item_left;
      ImageView libImgItemLeft = rootView.findViewById(id);
      if (libImgItemLeft == null) {
        break missingId;
      }

      id = ViewIds.lib_img_item_right;
      ImageView libImgItemRight = rootView.findViewById(id);
      if (libImgItemRight == null) {
        break missingId;
      }

      id = ViewIds.lib_textView_myTitle;
      TextView libTextViewMyTitle = rootView.findViewById(id);
      if (libTextViewMyTitle == null) {
        break missingId;
      }

      id = ViewIds.lib_title_bg;
      // The assignment target is View, so no narrower type is checked for this child.
      View libTitleBg = rootView.findViewById(id);
      if (libTitleBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LibCoverToolBarLayoutBinding((FrameLayout) rootView, libImgBack, libImgItemLeft,
          libImgItemRight, libTextViewMyTitle, libTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller catching only ClassCastException or
    // resource errors will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
