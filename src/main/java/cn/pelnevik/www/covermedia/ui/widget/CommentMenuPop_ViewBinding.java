/*
 * ButterKnife binding that looks up the required content view as a SuperEditText and stores it in
 * the fragment's field; unbind clears it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CommentMenuPop_ViewBinding implements Unbinder {
  private CommentMenuPop target;

  public CommentMenuPop_ViewBinding(CommentMenuPop target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", SuperEditText.class);
  }

  @Override
  public void unbind() {
    CommentMenuPop target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
