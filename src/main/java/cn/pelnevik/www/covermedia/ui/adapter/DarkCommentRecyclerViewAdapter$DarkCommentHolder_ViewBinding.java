/*
 * Night-mode holder binding in which the parent binding fills the inherited comment fields first
 * and this one then adds the divider. unbind() clears the divider before handing off to the
 * parent.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DarkCommentRecyclerViewAdapter$DarkCommentHolder_ViewBinding extends CommentRecyclerViewAdapter$CommentHolder_ViewBinding {
  private DarkCommentRecyclerViewAdapter.DarkCommentHolder target;

  public DarkCommentRecyclerViewAdapter$DarkCommentHolder_ViewBinding(DarkCommentRecyclerViewAdapter.DarkCommentHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DarkCommentRecyclerViewAdapter.DarkCommentHolder target = this.target;
    // Throws on a second unbind() before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;

    super.unbind();
  }
}
