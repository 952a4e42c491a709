/*
 * Extends the CommentHolder binding for reply rows: the parent binds every shared view and click
 * listener, then R.id.layout is looked up again as a ViewGroup. That result goes into
 * SecondCommentHolder's own mLayout, which hides the parent's field, so both fields hold the same
 * view. unbind clears that field before delegating.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CommentRecyclerViewAdapter$SecondCommentHolder_ViewBinding extends CommentRecyclerViewAdapter$CommentHolder_ViewBinding {
  private CommentRecyclerViewAdapter.SecondCommentHolder target;

  public CommentRecyclerViewAdapter$SecondCommentHolder_ViewBinding(CommentRecyclerViewAdapter.SecondCommentHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CommentRecyclerViewAdapter.SecondCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;

    super.unbind();
  }
}
