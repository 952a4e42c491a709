/*
 * Extends the comment holder binding for the holder that replies to a comment on a dynamic. After
 * the parent binds everything, layoutNewContent is bound to the same view as the parent's
 * mLayoutNewsTitle. layout_news_content gains a goNewsDetail listener, and textView_my_comment has
 * its listener replaced by one that calls goNewsComment on this target. unbind clears the extra
 * field and both listeners before the parent's unbind runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding extends UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding {
  private UserMessageItemAdapter.UserMessageCommentReplyCommentHolder target;

  private View view2131297108;

  private View view2131297926;

  public UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding(final UserMessageItemAdapter.UserMessageCommentReplyCommentHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Two holder fields now point at one view: layoutNewContent here and the inherited
    // mLayoutNewsTitle.
    target.layoutNewContent = Utils.findRequiredViewAsType(source, R.id.layout_news_title, "field 'layoutNewContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_news_content, "method 'goNewsDetail'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_my_comment, "method 'goNewsComment'");
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsComment();
      }
    });
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageCommentReplyCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNewContent = null;

    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;

    super.unbind();
  }
}
