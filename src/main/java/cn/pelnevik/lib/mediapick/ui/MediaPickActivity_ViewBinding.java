/*
 * Binds MediaPickActivity's folder button, confirm button, folder label and grid, and attaches
 * listeners for the folder, confirm and back clicks. unbind() nulls the fields and detaches the
 * listeners.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.MediaIds;

public class MediaPickActivity_ViewBinding implements Unbinder {
  private MediaPickActivity target;

  private View folderView;

  private View backView;

  private View confirmView;

  public MediaPickActivity_ViewBinding(final MediaPickActivity target, View source) {
    this.target = target;

    View view;
    // The folder and confirm buttons are each looked up once and used twice: cast into the
    // activity field, and kept here so unbind() can remove the listener. A missing id or wrong
    // view type throws, naming both the field and the method.
    view = Utils.findRequiredView(source, MediaIds.btn_folder, "field 'btn_folder' and method 'onFolder'");
    target.btn_folder = Utils.castView(view, MediaIds.btn_folder, "field 'btn_folder'", TextView.class);
    folderView = view;
    // Each listener receives this binding and the activity. The quoted strings name onFolder,
    // confirm and onBack as the click targets.
    view.setOnClickListener(new MediaPickFolderClickListener(this,target));
    view = Utils.findRequiredView(source, MediaIds.btn_confirm, "field 'btn_confirm' and method 'confirm'");
    target.btn_confirm = Utils.castView(view, MediaIds.btn_confirm, "field 'btn_confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new MediaPickConfirmClickListener(this,target));
    target.media_folder_name = Utils.findRequiredViewAsType(source, MediaIds.media_folder_name, "field 'media_folder_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, MediaIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field in the activity, so it is stored only here, for unbinding.
    view = Utils.findRequiredView(source, MediaIds.btn_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new MediaPickBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    MediaPickActivity target = this.target;
    // Fails on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_folder = null;
    target.btn_confirm = null;
    target.media_folder_name = null;
    target.recyclerView = null;

    folderView.setOnClickListener(null);
    folderView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
