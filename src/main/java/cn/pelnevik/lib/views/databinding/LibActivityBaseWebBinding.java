/*
 * Binds the base web activity layout, exposing its WebView and CoverToolBarLayout beside a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * lib_about_web_view, then lib_my_toolbar. It returns the binding when both are found and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class LibActivityBaseWebBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final WebView libAboutWebView;

  public final CoverToolBarLayout libMyToolbar;

  private LibActivityBaseWebBinding(RelativeLayout rootView,
      WebView libAboutWebView, CoverToolBarLayout libMyToolbar) {
    this.rootView = rootView;
    this.libAboutWebView = libAboutWebView;
    this.libMyToolbar = libMyToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LibActivityBaseWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent; the no-parent overload passes false so addView is never
   * reached.
   */
  public static LibActivityBaseWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind searches and
    // stores.
    View root = inflater.inflate(LayoutIds.lib_activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibActivityBaseWebBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      id = ViewIds.lib_about_web_view;
      WebView libAboutWebView = rootView.findViewById(id);
      if (libAboutWebView == null) {
        break missingId;
      }

      id = ViewIds.lib_my_toolbar;
      CoverToolBarLayout libMyToolbar = rootView.findViewById(id);
      if (libMyToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; both child references are non-null at this point.
      return new LibActivityBaseWebBinding((RelativeLayout) rootView, libAboutWebView, libMyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer, so the missing ID is readable in
    // a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
