/*
 * Looks up the six views of the AudioSubjectListAdapter subject header and assigns them to the
 * holder's fields. The header has no click handlers, so unbind() only nulls the fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioSubjectListAdapter$AudioSubjectHead_ViewBinding implements Unbinder {
  private AudioSubjectListAdapter.AudioSubjectHead target;

  public AudioSubjectListAdapter$AudioSubjectHead_ViewBinding(
      AudioSubjectListAdapter.AudioSubjectHead target, View source) {
    this.target = target;

    // Each lookup checks that the view is present and casts it to the declared type. It fails with
    // the field name if the id is missing or the view is of another class.
    target.mAudioImage = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mAudioImage'", ImageView.class);
    target.mXiMaLogo = Utils.findRequiredViewAsType(source, R.id.ic_xima_logo, "field 'mXiMaLogo'", ImageView.class);
    target.mHeadBg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'mHeadBg'", ImageView.class);
    target.mLayoutHeadBg = Utils.findRequiredViewAsType(source, R.id.layout_head_bg, "field 'mLayoutHeadBg'", RelativeLayout.class);
    target.mSubjectTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mSubjectTitle'", TextView.class);
    target.mSubjectSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'mSubjectSource'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioSubjectListAdapter.AudioSubjectHead target = this.target;
    // The target reference is used up by the first unbind, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioImage = null;
    target.mXiMaLogo = null;
    target.mHeadBg = null;
    target.mLayoutHeadBg = null;
    target.mSubjectTitle = null;
    target.mSubjectSource = null;
  }
}
