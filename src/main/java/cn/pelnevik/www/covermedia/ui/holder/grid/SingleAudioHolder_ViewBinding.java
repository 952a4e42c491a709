/*
 * Binds the six view fields of a SingleAudioHolder and attaches two click listeners: taps on
 * imageView go to onImageClick, and taps on layout_content go to onGoDetailClick. The two clicked
 * views are kept in their own fields, so unbind can detach the listeners after nulling the
 * holder's fields. unbind throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class SingleAudioHolder_ViewBinding implements Unbinder {
  private SingleAudioHolder target;

  private View imageClickView;

  private View contentView;

  public SingleAudioHolder_ViewBinding(final SingleAudioHolder target, View source) {
    this.target = target;

    View view;
    // imageView is both a field and a click target, so it is looked up once with a description
    // naming both. It is then cast separately with castView, which throws IllegalStateException if
    // it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mAudioTitle'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // Reuses the local view variable; layout_content is only a click target, so it is not stored
    // on the holder.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoDetailClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleAudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioDuration = null;
    target.mAudioTitle = null;
    target.itemBg = null;
    target.viewEffect = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
