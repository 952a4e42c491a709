/*
 * Fills the three TextView fields of an AudioListItemHolder from the holder's item view and wires
 * its item_bg view to an AudioListItemClickListener. unbind undoes each step, leaving no reference
 * to the holder or the view. Each binding can be unbound once.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding implements Unbinder {
  private AudioListDialog.AudioDetailListAdapter.AudioListItemHolder target;

  private View itemBgView;

  public AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding(
      AudioListDialog.AudioDetailListAdapter.AudioListItemHolder target, View source) {
    this.target = target;

    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'mAudioTitle'", TextView.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.txt_audio_duration, "field 'mAudioDuration'", TextView.class);
    target.mAudioDate = Utils.findRequiredViewAsType(source, R.id.txt_audio_date, "field 'mAudioDate'", TextView.class);
    // Kept in a field so that unbind can detach its click listener.
    itemBgView = Utils.findRequiredView(source, R.id.item_bg, "method 'onItemClick'");
    itemBgView.setOnClickListener(new AudioListItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    AudioListDialog.AudioDetailListAdapter.AudioListItemHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioTitle = null;
    target.mAudioDuration = null;
    target.mAudioDate = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into this binding.
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
