/*
 * Binds one bottom-tab item layout, exposing its background container, name-and-icon group, icon,
 * name and two number views under a RelativeLayout root. Inflation produces the tree and hands it
 * to bind. bind takes itemBg directly from the root and looks up the other five children in order.
 * The first missing one ends the sequence with a NullPointerException naming its ID.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class LibBottomTabItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Set to the root view itself, so it is the same object getRoot returns.
   */
  public final RelativeLayout itemBg;

  public final RelativeLayout layoutNameIcon;

  public final ImageView libTabIcon;

  public final TextView libTabName;

  public final ImageView libTabNumImage;

  public final TextView libTabNumText;

  private LibBottomTabItemBinding(RelativeLayout rootView,
      RelativeLayout itemBg, RelativeLayout layoutNameIcon,
      ImageView libTabIcon, TextView libTabName,
      ImageView libTabNumImage, TextView libTabNumText) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.layoutNameIcon = layoutNameIcon;
    this.libTabIcon = libTabIcon;
    this.libTabName = libTabName;
    this.libTabNumImage = libTabNumImage;
    this.libTabNumText = libTabNumText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LibBottomTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibBottomTabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(LayoutIds.lib_bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibBottomTabItemBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      // No lookup is made for itemBg: the root is cast and reused. A root that is not a
      // RelativeLayout throws ClassCastException here, before any ID check.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      // id is first assigned here, so every break below has a defined value to report.
      id = ViewIds.layout_name_icon;
      RelativeLayout layoutNameIcon = rootView.findViewById(id);
      if (layoutNameIcon == null) {
        break missingId;
      }

      id = ViewIds.lib_tab_icon;
      ImageView libTabIcon = rootView.findViewById(id);
      if (libTabIcon == null) {
        break missingId;
      }

      id = ViewIds.lib_tab_name;
      TextView libTabName = rootView.findViewById(id);
      if (libTabName == null) {
        break missingId;
      }

      id = ViewIds.lib_tab_num_image;
      ImageView libTabNumImage = rootView.findViewById(id);
      if (libTabNumImage == null) {
        break missingId;
      }

      id = ViewIds.lib_tab_num_text;
      TextView libTabNumText = rootView.findViewById(id);
      if (libTabNumText == null) {
        break missingId;
      }

      // rootView and itemBg refer to one object, passed twice so that getRoot and itemBg both
      // resolve to it.
      return new LibBottomTabItemBinding((RelativeLayout) rootView, itemBg, layoutNameIcon,
          libTabIcon, libTabName, libTabNumImage, libTabNumText);
    }
    // Only reachable through a break; getResourceName throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
