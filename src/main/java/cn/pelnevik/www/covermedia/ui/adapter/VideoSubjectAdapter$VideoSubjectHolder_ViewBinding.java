/*
 * Fills the video subject holder's image, title, time and status fields from the row view. It then
 * sets a share-button listener built with this binding and the holder. unbind() clears those
 * fields and the listener, and throws if it is called twice, because target is nulled first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;

import com.hongyuan.news.R;

public class VideoSubjectAdapter$VideoSubjectHolder_ViewBinding implements Unbinder {
  private VideoSubjectAdapter.VideoSubjectHolder target;

  /**
   * Non-null from construction until unbind, which needs it to remove the listener.
   */
  private View shareButton;

  public VideoSubjectAdapter$VideoSubjectHolder_ViewBinding(VideoSubjectAdapter.VideoSubjectHolder target, View source) {
    this.target = target;

    target.subjectImg = Utils.findRequiredViewAsType(source, R.id.video_subject_img, "field 'subjectImg'", ImageFourThree.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.video_subject_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.video_subject_time, "field 'time'", TextView.class);
    // Status is looked up without a type check because the holder stores it as a plain View.
    target.status = Utils.findRequiredView(source, R.id.video_subject_playing_status, "field 'status'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
    shareButton = view;
    view.setOnClickListener(new VideoSubjectShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoSubjectAdapter.VideoSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectImg = null;
    target.title = null;
    target.time = null;
    target.status = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
