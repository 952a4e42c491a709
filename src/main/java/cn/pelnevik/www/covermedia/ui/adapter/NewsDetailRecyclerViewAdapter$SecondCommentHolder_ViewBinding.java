/*
 * Extends the comment binding for reply rows: the parent constructor binds every CommentHolder
 * field and listener, and this class then adds mContainer, which points to the same layout id as
 * mLayout but typed as ViewGroup. unbind clears mContainer before delegating, so a repeated call
 * throws here before the parent runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$SecondCommentHolder_ViewBinding extends NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding {
  private NewsDetailRecyclerViewAdapter.SecondCommentHolder secondTarget;

  public NewsDetailRecyclerViewAdapter$SecondCommentHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.SecondCommentHolder secondTarget, View source) {
    super(secondTarget, source);

    this.secondTarget = secondTarget;

    secondTarget.mContainer = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.SecondCommentHolder secondTarget = this.secondTarget;
    if (secondTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.secondTarget = null;

    secondTarget.mContainer = null;

    super.unbind();
  }
}
