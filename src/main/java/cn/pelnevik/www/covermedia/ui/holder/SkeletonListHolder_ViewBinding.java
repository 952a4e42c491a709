/*
 * Binds the SkeletonView of a SkeletonListHolder by id, failing if it is missing or has another
 * type, and nulls it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder;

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
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skeletonView = null;
  }
}
