/*
 * Extends the base holder binding: the parent constructor binds the shared row views first, then
 * divider2 is looked up on the same root. unbind clears divider2 before delegating to the parent,
 * and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CommentAdapter$SubViewHolder_ViewBinding extends CommentAdapter$ViewHolder_ViewBinding {
  private CommentAdapter.SubViewHolder target;

  public CommentAdapter$SubViewHolder_ViewBinding(CommentAdapter.SubViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    CommentAdapter.SubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider2 = null;

    super.unbind();
  }
}
