/*
 * Fills the dialog's RecyclerView and cancel TextView fields from the source view and routes
 * cancel clicks to an AudioListDialogClickListener. unbind reverses this once.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioListDialog_ViewBinding implements Unbinder {
  private AudioListDialog target;

  private View cancelView;

  public AudioListDialog_ViewBinding(AudioListDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    // The cancel view is looked up once, then used for the field and the click listener and kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");

    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new AudioListDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    AudioListDialog target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCancelTv = null;
    // Detaching the listener first stops the view from calling back into this binding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
