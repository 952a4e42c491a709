/*
 * Wires the views of one AudioCenterSubjectAdapter row into its ViewHolder. The constructor looks
 * up each required view by id, assigns it to the holder's fields and attaches click listeners, and
 * unbind() reverses all of it. The image view both fills a field and forwards clicks to
 * onImageClick. The content layout only forwards clicks to onGoDetailClick. unbind() may run once
 * per binding, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class AudioCenterSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioCenterSubjectAdapter.ViewHolder target;

  private View viewImageView;

  private View viewLayoutContent;

  public AudioCenterSubjectAdapter$ViewHolder_ViewBinding(AudioCenterSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the row layout lacks
    // this id, so the layout must contain every id used in this constructor.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // The debouncing listener collapses rapid repeat taps, so the holder's handler is not fired
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // The content layout is not a holder field; it is kept only as the owner of a listener, so
    // unbind can clear that listener through the saved reference.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoDetailClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioCenterSubjectAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioDuration = null;
    target.textViewTitle = null;
    target.itemBg = null;
    target.viewEffect = null;

    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
  }
}
