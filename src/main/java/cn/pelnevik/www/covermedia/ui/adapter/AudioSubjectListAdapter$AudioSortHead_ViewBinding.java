/*
 * Binds the sort and play controls of the AudioSubjectListAdapter sort header. Four views get
 * debounced listeners: the sort icon and the sort text both call onSortAudioClick, and the play
 * icon and the play text both call onPlayAudioClick. Only the sort icon is also stored in a holder
 * field, so bindItem can swap its image. unbind() clears that field and all four listeners.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioSubjectListAdapter$AudioSortHead_ViewBinding implements Unbinder {
  private AudioSubjectListAdapter.AudioSortHead target;

  private View viewImgSortAudio;

  private View viewImgPlayAudio;

  private View viewTxtPlayAudio;

  private View viewTxtSortAudio;

  public AudioSubjectListAdapter$AudioSortHead_ViewBinding(AudioSubjectListAdapter.AudioSortHead target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so a missing img_sortAudio id fails
    // with a message that names both.
    view = Utils.findRequiredView(source, R.id.img_sortAudio, "field 'mImgSortAudio' and method 'onSortAudioClick'");
    target.mImgSortAudio = Utils.castView(view, R.id.img_sortAudio, "field 'mImgSortAudio'", ImageView.class);
    viewImgSortAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortAudioClick();
      }
    });
    // The icon and the label are separate tap targets for the same action, and each needs its own
    // listener.
    view = Utils.findRequiredView(source, R.id.img_playAudio, "method 'onPlayAudioClick'");
    viewImgPlayAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayAudioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_playAudio, "method 'onPlayAudioClick'");
    viewTxtPlayAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayAudioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sortAudio, "method 'onSortAudioClick'");
    viewTxtSortAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortAudioClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioSubjectListAdapter.AudioSortHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSortAudio = null;

    // Each listener must be removed through its own saved reference, because only the sort icon
    // can be reached from the holder.
    viewImgSortAudio.setOnClickListener(null);
    viewImgSortAudio = null;
    viewImgPlayAudio.setOnClickListener(null);
    viewImgPlayAudio = null;
    viewTxtPlayAudio.setOnClickListener(null);
    viewTxtPlayAudio = null;
    viewTxtSortAudio.setOnClickListener(null);
    viewTxtSortAudio = null;
  }
}
