/*
 * Assigns the single skeletonView field of a SkeletonListHolder and fails with
 * IllegalStateException if the id is missing or is not a SkeletonView. unbind nulls the field and
 * may run only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.hongyuan.news.R;

public class SkeletonListHolder_ViewBinding implements Unbinder {
  private SkeletonListHolder target;

  public SkeletonListHolder_ViewBinding(SkeletonListHolder target, View source) {
    this.target = target;

    target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
  }

  @Override
  public void unbind() {
    SkeletonListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skeletonView = null;
  }
}
