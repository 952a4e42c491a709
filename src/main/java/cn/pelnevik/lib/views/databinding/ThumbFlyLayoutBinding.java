/*
 * Binds thumb_fly_layout to typed fields: two ImageViews found by id and the RelativeLayout root,
 * which is exposed twice. inflate builds the tree and calls bind, which checks the two image views
 * and throws with the missing id's name if either is absent.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class ThumbFlyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleBg;

  @NonNull
  public final ImageView thumbHand;

  /**
   * Same object as rootView, so getRoot() and thumbLayout refer to one view.
   */
  @NonNull
  public final RelativeLayout thumbLayout;

  private ThumbFlyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circleBg,
      @NonNull ImageView thumbHand, @NonNull RelativeLayout thumbLayout) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.thumbHand = thumbHand;
    this.thumbLayout = thumbLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbFlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbFlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.thumb_fly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbFlyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.circle_bg;
      ImageView circleBg = rootView.findViewById(id);
      if (circleBg == null) {
        break missingId;
      }

      id = ViewIds.thumb_hand;
      ImageView thumbHand = rootView.findViewById(id);
      if (thumbHand == null) {
        break missingId;
      }

      // Taken from rootView itself rather than found by id, so it needs no null check; a root that
      // is not a RelativeLayout fails this cast.
      RelativeLayout thumbLayout = (RelativeLayout) rootView;

      return new ThumbFlyLayoutBinding((RelativeLayout) rootView, circleBg, thumbHand, thumbLayout);
    }
    // Reached only through break, with id set to circle_bg or thumb_hand, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
