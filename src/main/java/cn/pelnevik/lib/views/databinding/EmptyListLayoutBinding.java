/*
 * Gives typed access to the empty-list layout's retry button, hint text, icon and title. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the four children
 * by ID in a fixed order and constructs the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first ID that was not found.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class EmptyListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonRetry;

  public final TextView hint;

  public final ImageView imageViewIcon;

  public final TextView title;

  private EmptyListLayoutBinding(LinearLayout rootView, Button buttonRetry,
      TextView hint, ImageView imageViewIcon, TextView title) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.hint = hint;
    this.imageViewIcon = imageViewIcon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  public static EmptyListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attachment
    // stays false so the inflated root comes back rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyListLayoutBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      id = ViewIds.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = ViewIds.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all four lookups succeed.
      return new EmptyListLayoutBinding((LinearLayout) rootView, buttonRetry, hint, imageViewIcon,
          title);
    }
    // Reached only through a break, because a complete match returns inside the block;
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
