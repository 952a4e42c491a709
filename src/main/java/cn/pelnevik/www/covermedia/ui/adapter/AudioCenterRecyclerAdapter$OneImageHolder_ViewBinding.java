/*
 * Extends the base content binding for OneImageHolder rows. After the base fields are bound, it
 * binds the cover image, the crop view and the duration text. It also attaches click listeners to
 * the image and to the content layout. The two clicked views are kept in fields so that unbind can
 * detach their listeners. unbind clears this level first and then calls the base unbind, which
 * throws by itself if reached twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding extends AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private AudioCenterRecyclerAdapter.OneImageHolder target;

  private View imageClickView;

  private View contentClickView;

  public AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding(AudioCenterRecyclerAdapter.OneImageHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both as the imageView field and as the click target; its description names
    // onImageClick.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new AudioImageClickListener(this,target));
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    // layout_content is bound only for its click and is not stored in the holder.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    contentClickView = view;
    view.setOnClickListener(new AudioImageDetailClickListener(this,target));
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.OneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioDuration = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;

    super.unbind();
  }
}
