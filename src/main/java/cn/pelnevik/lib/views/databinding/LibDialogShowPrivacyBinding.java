/*
 * Binds the privacy dialog layout, exposing two button TextViews, the background and content
 * RelativeLayouts, a control LinearLayout, and the title and content text. Inflation creates the
 * tree and passes the root to bind. bind checks btn_one and btn_two, reuses the root as
 * layoutBackground, then looks up the remaining four children in order. The first missing child
 * ends the sequence with a NullPointerException naming its ID.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibDialogShowPrivacyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnOne;

  public final TextView btnTwo;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  public final RelativeLayout layoutBackground;

  public final RelativeLayout layoutContent;

  public final LinearLayout layoutControl;

  public final TextView txtPrivacyContent;

  public final TextView txtPrivacyTitle;

  private LibDialogShowPrivacyBinding(RelativeLayout rootView, TextView btnOne,
      TextView btnTwo, RelativeLayout layoutBackground,
      RelativeLayout layoutContent, LinearLayout layoutControl,
      TextView txtPrivacyContent, TextView txtPrivacyTitle) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.txtPrivacyContent = txtPrivacyContent;
    this.txtPrivacyTitle = txtPrivacyTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LibDialogShowPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibDialogShowPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflated root is returned; with attachToParent true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(LayoutIds.lib_dialog_show_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibDialogShowPrivacyBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      // btn_one and btn_two are declared as TextView, so the layout may use TextView or any
      // subclass for them.
      id = ViewIds.btn_one;
      TextView btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = ViewIds.btn_two;
      TextView btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so no break can happen here. A
      // non-RelativeLayout root throws ClassCastException after the two button lookups have
      // already passed.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      // id is reassigned before each remaining lookup, so a failure reports this step's ID, never
      // btn_two.
      id = ViewIds.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layout_control;
      LinearLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = ViewIds.txt_privacy_content;
      TextView txtPrivacyContent = rootView.findViewById(id);
      if (txtPrivacyContent == null) {
        break missingId;
      }

      id = ViewIds.txt_privacy_title;
      TextView txtPrivacyTitle = rootView.findViewById(id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      // rootView and layoutBackground are the same object, passed twice to fill both fields.
      return new LibDialogShowPrivacyBinding((RelativeLayout) rootView, btnOne, btnTwo,
          layoutBackground, layoutContent, layoutControl, txtPrivacyContent, txtPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are missing, only the first in lookup order appears; for example, a
    // layout lacking layout_control and txt_privacy_title reports layout_control.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
