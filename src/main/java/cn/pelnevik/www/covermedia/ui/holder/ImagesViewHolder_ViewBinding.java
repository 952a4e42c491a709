/*
 * Binds the image grid of an ImagesViewHolder on top of the base content-holder binding, which the
 * superclass constructor sets up first.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ImagesViewHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private ImagesViewHolder target;

  public ImagesViewHolder_ViewBinding(ImagesViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.images_list_view, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ImagesViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The own field is cleared before the superclass releases its bindings, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}
