/*
 * Binds the three text views of an AudioSubjectListAdapter content row to its holder and sends
 * clicks on the row background to onPlayAudioClick. unbind() clears those fields and the listener,
 * and it may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioSubjectListAdapter$AudioContentItem_ViewBinding implements Unbinder {
  private AudioSubjectListAdapter.AudioContentItem target;

  private View viewItemBg;

  public AudioSubjectListAdapter$AudioContentItem_ViewBinding(
      AudioSubjectListAdapter.AudioContentItem target, View source) {
    this.target = target;

    View view;
    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'mAudioTitle'", TextView.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.txt_audio_duration, "field 'mAudioDuration'", TextView.class);
    target.mAudioDate = Utils.findRequiredViewAsType(source, R.id.txt_audio_date, "field 'mAudioDate'", TextView.class);
    // The background view is not a holder field; it is kept here only so unbind can remove its
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onPlayAudioClick'");
    viewItemBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayAudioClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioSubjectListAdapter.AudioContentItem target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioTitle = null;
    target.mAudioDuration = null;
    target.mAudioDate = null;

    viewItemBg.setOnClickListener(null);
    viewItemBg = null;
  }
}
