/*
 * Wires MediaFolderActivity's layout to its list field and its back-button click with ButterKnife.
 * The constructor looks up both views, and unbind() undoes both.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;

public class MediaFolderActivity_ViewBinding implements Unbinder {
  private MediaFolderActivity target;

  private View backView;

  public MediaFolderActivity_ViewBinding(final MediaFolderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, MediaIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button view is kept in backView only so unbind() can remove its listener. The
    // quoted string names onBack in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, MediaIds.btn_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    MediaFolderActivity target = this.target;
    // A second unbind() fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
