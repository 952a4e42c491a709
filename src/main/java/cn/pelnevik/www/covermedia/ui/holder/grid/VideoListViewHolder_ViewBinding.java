/*
 * Extends the base content binding with the image field: the superclass constructor binds the
 * inherited views first, then this constructor resolves R.id.img into mImageView.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class VideoListViewHolder_ViewBinding extends BaseContentViewHolder_ViewBinding {
  private VideoListViewHolder target;

  public VideoListViewHolder_ViewBinding(VideoListViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", BigSingleImageView.class);
  }

  @Override
  public void unbind() {
    VideoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    // Runs last, so this subclass clears its own field and target before the base binding clears
    // the inherited ones.
    super.unbind();
  }
}
