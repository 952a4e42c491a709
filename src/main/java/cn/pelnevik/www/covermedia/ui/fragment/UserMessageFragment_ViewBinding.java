/*
 * Binds the message fragment's recycler view and background layout from the inflated source view,
 * and on unbind nulls both fields; a second unbind throws because the stored target is already
 * cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class UserMessageFragment_ViewBinding implements Unbinder {
  private UserMessageFragment target;

  public UserMessageFragment_ViewBinding(UserMessageFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given type.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutBg = null;
  }
}
