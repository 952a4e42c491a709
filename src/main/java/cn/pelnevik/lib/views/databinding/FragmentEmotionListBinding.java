/*
 * Binds the emotion-list fragment layout, whose one required child is an EmotionGridView under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. bind performs a
 * single lookup and either returns the binding or throws with the missing ID's resource name.
 */
package cn.pelnevik.lib.views.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.emoji.EmotionGridView;

public final class FragmentEmotionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmotionGridView emotionGridView;

  private FragmentEmotionListBinding(LinearLayout rootView,
      EmotionGridView emotionGridView) {
    this.rootView = rootView;
    this.emotionGridView = emotionGridView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEmotionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmotionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when requested,
    // so the returned root is always the inflated layout.
    View root = inflater.inflate(LayoutIds.fragment_emotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmotionListBinding bind(View rootView) {
    // id keeps the lookup that failed when the block is left early.
    int id;
    missingId: {
      id = ViewIds.emotion_gridView;
      // findViewById searches the root and its descendants, so the grid may sit at any depth in
      // the layout.
      EmotionGridView emotionGridView = rootView.findViewById(id);
      if (emotionGridView == null) {
        break missingId;
      }

      // Building the binding also requires the root to be a LinearLayout, enforced by the cast.
      return new FragmentEmotionListBinding((LinearLayout) rootView, emotionGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
