/*
 * Extends the base content binding for the large single-image holder. The super constructor binds
 * the shared views first, then this constructor adds the big image and the live label.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.BigOneImageHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$BigOneImageHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  /**
   * This field is separate from the base class's own private target, and each level checks and
   * clears its own.
   */
  private BigOneImageHolder target;

  public NewsListRecyclerAdapter$BigOneImageHolder_ViewBinding(BigOneImageHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.label_live, "field 'imageViewLive'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigOneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewLive = null;

    // This runs after this level's fields are cleared; the base unbind then clears the shared
    // fields.
    super.unbind();
  }
}
