/*
 * Holds references to the progress wheel and the load-more text in the progress-bar item layout,
 * whose root is a FrameLayout. Either inflate path produces the tree and calls bind. bind checks
 * progressWheel, then textView_click_load_more. It returns the binding only when both exist,
 * otherwise it throws with the first missing ID's name.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class ItemProgressbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressWheel progressWheel;

  public final TextView textViewClickLoadMore;

  private ItemProgressbarBinding(FrameLayout rootView,
      ProgressWheel progressWheel, TextView textViewClickLoadMore) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.textViewClickLoadMore = textViewClickLoadMore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProgressbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null; the root is attached with addView after
   * inflating without attachment.
   */
  public static ItemProgressbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgressbarBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      // Lookup order sets which ID appears in the error: a layout lacking both views reports
      // progressWheel.
      id = ViewIds.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.textView_click_load_more;
      TextView textViewClickLoadMore = rootView.findViewById(id);
      if (textViewClickLoadMore == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemProgressbarBinding((FrameLayout) rootView, progressWheel,
          textViewClickLoadMore);
    }
    // getResourceName itself throws if the ID has no resource entry, replacing the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
