/*
 * Wires an AudioSubjectHolder to the views in its item layout and sends taps on two views to the
 * holder's onImageClick. The constructor looks up each view by id and stores it in the holder's
 * fields. It also keeps the two clickable views in fields of its own, so that unbind can detach
 * their listeners later. unbind may run only once: it clears the holder's seven view fields, then
 * removes both listeners.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.AudioSubjectHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding implements Unbinder {
  private AudioSubjectHolder target;

  /**
   * Kept only so unbind can remove the listener set on the image view; the content layout is held
   * the same way below.
   */
  private View viewImageView;

  private View viewLayoutContent;

  public NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding(AudioSubjectHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // The listener calls the constructor parameter, not the field. Nulling the field alone would
    // not stop clicks reaching the holder, so unbind must also clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioPlayCount = Utils.findRequiredViewAsType(source, R.id.audio_play_count, "field 'mAudioPlayCount'", TextView.class);
    target.mLastAudio = Utils.findRequiredViewAsType(source, R.id.textView_last_audio, "field 'mLastAudio'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // The content layout is never stored on the holder, and tapping it runs the same onImageClick
    // as the image.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onImageClick'");
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioSubjectHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioPlayCount = null;
    target.mLastAudio = null;
    target.textViewTitle = null;
    target.itemBg = null;
    target.viewEffect = null;

    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
  }
}
