/*
 * Binds the seven views of a related-news row to a RelativeNewsHolder; the same binding serves
 * both row layouts the adapter creates this holder for, so both layouts must contain every id
 * looked up here. No click listeners are set at this stage, and unbind only nulls the fields and
 * the holder reference, throwing when called twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$RelativeNewsHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.RelativeNewsHolder target;

  public NewsDetailRecyclerViewAdapter$RelativeNewsHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.RelativeNewsHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    // viewEffect is kept as a plain View; the holder only sets its background resource.
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.videoTag = Utils.findRequiredViewAsType(source, R.id.imageView_video, "field 'videoTag'", ImageView.class);
    // The image, tag and info views use custom widget types, so a layout with a different class
    // under these ids fails here with an exception rather than later in bind.
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.RelativeNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.boxInfo = null;
    target.viewEffect = null;
    target.imageView = null;
    target.imageViewCrop = null;
    target.videoTag = null;
    target.tagIv = null;
  }
}
