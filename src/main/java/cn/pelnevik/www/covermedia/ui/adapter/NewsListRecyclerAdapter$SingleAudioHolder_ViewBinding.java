/*
 * Fills a SingleAudioHolder's image, crop image, duration, title, background and effect fields
 * from the item layout, and wires two click targets: the image calls onImageClick and the content
 * layout calls onGoDetailClick. Both clicked views are kept in fields, so unbind can detach their
 * listeners after nulling the holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.SingleAudioHolder holder;

  /**
   * Kept so unbind can remove the image's click listener; the holder's imageView field holds the
   * same view.
   */
  private View imageClickView;

  private View contentLayout;

  public NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding(NewsListRecyclerAdapter.SingleAudioHolder holder, View source) {
    this.holder = holder;

    View view;
    // One lookup serves both the field and the click binding, and the description string names
    // both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    holder.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageClickView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a quick
    // double tap calls the holder's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onImageClick();
      }
    });
    holder.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    holder.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    holder.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mAudioTitle'", TextView.class);
    holder.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
    holder.viewEffect = Utils.findRequiredView(source,R.id.view_effect, "field 'viewEffect'");
    // The content layout is bound only for its click, and no holder field receives it.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    contentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onGoDetailClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.SingleAudioHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioDuration = null;
    target.mAudioTitle = null;
    target.itemBg = null;
    target.viewEffect = null;

    // Removing the listeners drops the anonymous listeners that reference the holder, so these
    // views stop calling into it.
    imageClickView.setOnClickListener(null);
    imageClickView = null;

    contentLayout.setOnClickListener(null);
    contentLayout = null;
  }
}
